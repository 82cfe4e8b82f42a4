/*
 * Loads teacher task history in pages. It has two entry points that differ only in the model call,
 * getTeacherWriteTaskList or getTeacherReadTaskList, and both share one pageIndex and one
 * handleTaskPage. Each request builds a fresh params map holding the page, a page size of 10 and
 * type "3", and passes that map to the filter's packageTeacherHistoryTaskRequestParams before
 * subscribing through a lifecycle-bound LoadingErrorSubscriber. handleTaskPage then updates the
 * list, the empty view and the no-more flag, and always finishes with stopRefreshing().
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.task.TeacherTaskContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class TeacherTaskListPresenter
  extends BasePresenter<TeacherTaskContract.TeacherTaskModel, TeacherTaskContract.TeacherTaskView>
{
  private int pageRows = 10;
  /**
   * Both list requests share this field. Switching between the write and read lists without
   * refresh=true therefore continues from the page the other list reached.
   */
  private int pageIndex = 1;
  private RxErrorHandler errorHandler;
  private Application application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private com.jess.arms.integration.AppManager appManager;
  
  @Inject
  public TeacherTaskListPresenter(TeacherTaskContract.TeacherTaskModel model, TeacherTaskContract.TeacherTaskView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager)
  {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
  
  public void requestWriteTaskList(UserFilterEntity filter, final boolean refresh, boolean showLoading)
  {
    // A new map is built for each call, so keys put into it for one request never carry over into
    // the next.
    HashMap params = new HashMap<>();
    if (refresh) {
      this.pageIndex = 1;
    }
    params.put("pageStart", "" + this.pageIndex);
    params.put("pageRows", "" + this.pageRows);
    params.put("type", "3");
    // filter must not be null. This call runs after the paging and type keys are put, so any of
    // those keys it writes replaces the value set above.
    filter.packageTeacherHistoryTaskRequestParams(params);
    ((TeacherTaskContract.TeacherTaskModel)this.mModel).getTeacherWriteTaskList(params).compose(RxLifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new LoadingErrorSubscriber(this.application, this.errorHandler, this.mRootView, showLoading)
    {
      @Override
      public void onNext(@NonNull Object object)
      {
        handleResponse((BaseJson)object);
      }
      
      public void handleResponse(@NonNull BaseJson<BasePage<TeacherTaskListEntity>> json)
      {
        // refresh is captured from the request and passed on, both to showTeacherTaskList and to
        // the failure branch of handleTaskPage.
        TeacherTaskListPresenter.this.handleTaskPage(json, refresh);
      }
    });
  }
  
  /**
   * This is identical to requestWriteTaskList except for the model call. Both feed handleTaskPage,
   * so the paging rules are the same.
   */
  public void requestReadTaskList(UserFilterEntity filter, final boolean refresh, boolean showLoading)
  {
    HashMap params = new HashMap<>();
    if (refresh) {
      this.pageIndex = 1;
    }
    params.put("pageStart", "" + this.pageIndex);
    params.put("pageRows", "" + this.pageRows);
    params.put("type", "3");
    filter.packageTeacherHistoryTaskRequestParams(params);
    ((TeacherTaskContract.TeacherTaskModel)this.mModel).getTeacherReadTaskList(params).compose(RxLifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new LoadingErrorSubscriber(this.application, this.errorHandler, this.mRootView, showLoading)
    {
      @Override
      public void onNext(@NonNull Object object)
      {
        handleResponse((BaseJson)object);
      }
      
      public void handleResponse(@NonNull BaseJson<BasePage<TeacherTaskListEntity>> json)
      {
        TeacherTaskListPresenter.this.handleTaskPage(json, refresh);
      }
    });
  }
  
  private void handleTaskPage(BaseJson<BasePage<TeacherTaskListEntity>> json, boolean refresh)
  {
    // On a non-success response nothing about paging changes. The empty view is shown only for a
    // non-refresh request while pageIndex is still 1.
    if (json.isSuccess())
    {
      BasePage<TeacherTaskListEntity> page = json.getData();
      List<TeacherTaskListEntity> tasks = page.getList();
      ((TeacherTaskContract.TeacherTaskView)this.mRootView).showTeacherTaskList(tasks, refresh);
      // Only an empty first page shows the empty view. An empty later page hides it instead.
      if ((this.pageIndex == 1) && (tasks.size() <= 0)) {
        ((TeacherTaskContract.TeacherTaskView)this.mRootView).showEmpty();
      } else {
        ((TeacherTaskContract.TeacherTaskView)this.mRootView).hideEmpty();
      }
      // For example, with pageCount 2 and tasks on page 1, pageIndex becomes 2 and
      // setNoMore2(false) is called. Page 2 then fails 2 > 2, so setNoMore2(true) is called and
      // the index stays at 2. An empty page ends paging even when pageCount is larger.
      if ((tasks.size() > 0) && (page.getPageCount() > this.pageIndex))
      {
        this.pageIndex += 1;
        ((TeacherTaskContract.TeacherTaskView)this.mRootView).setNoMore2(false);
      }
      else
      {
        ((TeacherTaskContract.TeacherTaskView)this.mRootView).setNoMore2(true);
      }
    }
    else if ((this.pageIndex == 1) && (!refresh))
    {
      ((TeacherTaskContract.TeacherTaskView)this.mRootView).showEmpty();
    }
    ((TeacherTaskContract.TeacherTaskView)this.mRootView).stopRefreshing();
  }
}
