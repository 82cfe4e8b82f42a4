/*
 * Loads the paged task list and the task description for the WriteTaskContract view.
 * requestTaskList keeps paging state in pageIndex and in a params map it reuses between calls. A
 * refresh goes back to page 1, each successful non-empty page below pageCount advances pageIndex,
 * and setNoMore2 tells the view whether more pages exist. requestTaskDescription fetches one
 * description for the current UserSession role type. Both requests subscribe through a
 * lifecycle-bound LoadingErrorSubscriber with loading turned off, and both call stopRefreshing()
 * after every response.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.task.WriteTaskContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.TaskListEntity;
import com.brivator.bican.mvp.model.entity.task.WriteTaskDescriptionEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.DateUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class TaskListPresenter
  extends BasePresenter<WriteTaskContract.WriteTaskModel, WriteTaskContract.WriteTaskView>
{
  /**
   * pageRows is fixed at 10. pageIndex is the next page to request, and it starts at 1.
   */
  private int pageRows = 10;
  private int pageIndex = 1;
  private RxErrorHandler errorHandler;
  private HashMap<String, String> params;
  private Application application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private com.jess.arms.integration.AppManager appManager;
  
  @Inject
  public TaskListPresenter(WriteTaskContract.WriteTaskModel model, WriteTaskContract.WriteTaskView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager)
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
  
  public void requestTaskList(final boolean refresh)
  {
    if (this.params == null) {
      this.params = new HashMap<>();
    }
    // Only a refresh rewinds to page 1. A load-more call sends whatever pageIndex the last
    // successful page left behind.
    if (refresh) {
      this.pageIndex = 1;
    }
    this.params.put("pageStart", "" + this.pageIndex);
    this.params.put("pageRows", "" + this.pageRows);
    ((WriteTaskContract.WriteTaskModel)this.mModel).getTaskList(this.params).compose(RxLifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new LoadingErrorSubscriber(this.application, this.errorHandler, this.mRootView, false)
    {
      @Override
      public void onNext(@NonNull Object object)
      {
        handleTaskPage((BaseJson)object);
      }
      
      public void handleTaskPage(@NonNull BaseJson<BasePage<TaskListEntity>> json)
      {
        // On a non-success response, the list and the paging state stay untouched. The empty view
        // is shown only for a non-refresh request while pageIndex is still 1.
        if (json.isSuccess())
        {
          BasePage<TaskListEntity> page = json.getData();
          List<TaskListEntity> tasks = page.getList();
          // Pruning runs only on refresh, which always loads page 1, and it happens before the
          // list reaches the view.
          if (refresh) {
            TaskListPresenter.this.removeExpiredTask(tasks);
          }
          ((WriteTaskContract.WriteTaskView)TaskListPresenter.this.mRootView).showTaskList(tasks, refresh);
          // The empty view appears only for an empty first page. An empty later page hides it,
          // which keeps the rows already displayed visible.
          if ((TaskListPresenter.this.pageIndex == 1) && (tasks.size() <= 0)) {
            ((WriteTaskContract.WriteTaskView)TaskListPresenter.this.mRootView).showEmpty();
          } else {
            ((WriteTaskContract.WriteTaskView)TaskListPresenter.this.mRootView).hideEmpty();
          }
          // For example, with pageCount 3 and 10 tasks on page 1, pageIndex becomes 2 and more
          // pages are allowed. On page 3 the test 3 > 3 fails, so setNoMore2(true) is called and
          // pageIndex stays at 3.
          if ((tasks.size() > 0) && (page.getPageCount() > TaskListPresenter.this.pageIndex))
          {
            TaskListPresenter.this.pageIndex++;
            ((WriteTaskContract.WriteTaskView)TaskListPresenter.this.mRootView).setNoMore2(false);
          }
          else
          {
            ((WriteTaskContract.WriteTaskView)TaskListPresenter.this.mRootView).setNoMore2(true);
          }
        }
        else if ((TaskListPresenter.this.pageIndex == 1) && (!refresh))
        {
          ((WriteTaskContract.WriteTaskView)TaskListPresenter.this.mRootView).showEmpty();
        }
        ((WriteTaskContract.WriteTaskView)TaskListPresenter.this.mRootView).stopRefreshing();
      }
    });
  }
  
  /**
   * Sends UserSession.getRoleType() to the model and shows no loading indicator.
   */
  public void requestTaskDescription()
  {
    ((WriteTaskContract.WriteTaskModel)this.mModel).getWriteTaskDescription(UserSession.getRoleType()).compose(RxLifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new LoadingErrorSubscriber(this.application, this.errorHandler, this.mRootView, false)
    {
      @Override
      public void onNext(Object object)
      {
        handleTaskDescription((BaseJson)object);
      }
      
      public void handleTaskDescription(BaseJson<WriteTaskDescriptionEntity> json)
      {
        // The description is shown only on success, but stopRefreshing() runs either way.
        if (json.isSuccess()) {
          ((WriteTaskContract.WriteTaskView)TaskListPresenter.this.mRootView).showWriteTaskDescription(json.getData());
        }
        ((WriteTaskContract.WriteTaskView)TaskListPresenter.this.mRootView).stopRefreshing();
      }
    });
  }
  
  // Drops the first task once the end of its last day has passed.
  private void removeExpiredTask(List<TaskListEntity> tasks)
  {
    // Only the first element is checked. Its end time gets " 23:59:59" appended before being
    // compared with now. The removal changes the same list that is later passed to showTaskList,
    // so that list must be mutable.
    if ((tasks != null) && (!tasks.isEmpty()) && (!DateUtils.isAfterNow(tasks.get(0).getEndTime() + " 23:59:59"))) {
      tasks.remove(0);
    }
  }
}
