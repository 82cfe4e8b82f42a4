/*
 * Loads a student's paged reading-task list and the reading-task description for a
 * ReadTaskContract view. requestTaskList keeps paging state in pageNumber across calls: a refresh
 * restarts at page 1, and each successful non-empty page with more pages remaining advances it.
 * The next non-refresh call therefore fetches the following page. Replies arrive as raw objects
 * that onNext casts to BaseJson before handleResponse updates the view and ends refreshing. The
 * helper fields used by the subscribers are released in onDestroy.
 */
package com.brivator.bican.mvp.presenter.task.read;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.readtask.ReadTaskContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.task.ReadTaskDescriptionEntity;
import com.brivator.bican.mvp.model.entity.task.StudentReadTaskListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.DateUtils;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class StudentReadTaskPresenter extends BasePresenter<ReadTaskContract.ReadTaskModel, ReadTaskContract.ReadTaskView> {

    /**
     * Rows per page, sent as pageRows; never changed in this class.
     */
    private int  pageSize=10;
    /**
     * One-based page to request next, sent as pageStart; reset by a refresh and advanced only in
     * handleResponse.
     */
    private int  pageNumber=1;
    private RxErrorHandler errorHandler; //解决请求异常的Rx帮助类
    private Application application;  //上下文
    private com.jess.arms.http.imageloader.ImageLoader appConfig;
    private com.jess.arms.integration.AppManager cacheConfig;

    @Inject
    public StudentReadTaskPresenter(ReadTaskContract.ReadTaskModel model,
                                    ReadTaskContract.ReadTaskView rootView,
                                    RxErrorHandler handler,
                                    Application application,
                                    com.jess.arms.http.imageloader.ImageLoader imageLoader,
                                    com.jess.arms.integration.AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appConfig = imageLoader;
        this.cacheConfig = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheConfig = null;
        this.appConfig = null;
        this.application = null;
    }

    /**
     * 加载任务列表
     * @param refresh 是否从第一页重新加载
     */
    public void requestTaskList(boolean refresh) {

        HashMap<String, String> params = new HashMap<>();
        if(refresh) {
            // A refresh discards paging progress so the first page is fetched again.
            pageNumber=1;
        }
        // pageStart carries the page number itself, not a row offset; with pageSize 10, page 3 is
        // sent as pageStart=3 and pageRows=10.
        params.put("pageStart",""+pageNumber);
        params.put("pageRows",""+pageSize);
        mModel.getStudentReadTaskList(params).compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView,false) {
                    @Override
                    public void onNext(@NonNull Object basePageBaseJson) {
                        // This cast checks only the outer BaseJson type at runtime; the page and
                        // entity types are not checked.
                        BaseJson<BasePage<StudentReadTaskListEntity>> json = (BaseJson<BasePage<StudentReadTaskListEntity>>) basePageBaseJson;
                        handleResponse(json);
                    }


                          public void handleResponse(@NonNull BaseJson<BasePage<StudentReadTaskListEntity>> json) {
                              if (json.isSuccess()) {

                                  BasePage<StudentReadTaskListEntity> page = json.getData();
                                  if (page!=null){

                                      // page.getList() must be non-null, since size() is called on
                                      // it below.
                                      List<StudentReadTaskListEntity> list = page.getList();
                                      // On a refresh the first returned item is removed before
                                      // display while its week still runs: the current task
                                      // shows above the list. A non-refresh load keeps every
                                      // item.
                                      if(refresh && list.size()>=1 && DateUtils.isAfterNow(list.get(0).getEndTime() + " 23:59:59")){

                                          list.remove(0);
                                      }

                                      mRootView.showStudentReadTaskList(list,  refresh);

                                      // The empty check uses the list after that removal, so a
                                      // refreshed page holding only the current task shows empty.
                                      if(pageNumber==1 && list.size()<=0){
                                          mRootView.showEmpty();
                                      }else{
                                          mRootView.hideEmpty();

                                      }

                                      // Worked example: with pageNumber 1, pageCount 3 and a
                                      // non-empty list, pageNumber becomes 2 and setNoMore2(false)
                                      // is called. At pageNumber 3 with pageCount 3 the test
                                      // fails, pageNumber stays 3 and setNoMore2(true) is called.
                                      // An empty page also ends paging.
                                      if(list.size()>0 &&  page.getPageCount()>pageNumber){
                                          pageNumber++;
                                          mRootView.setNoMore2(false);
                                      }else{
                                          mRootView.setNoMore2(true);
                                      }

                                  }
                              }else{
                                  // A failed reply shows the empty state only on a first-page,
                                  // non-refresh load; a failed refresh changes nothing but the
                                  // refreshing state.
                                  if(pageNumber==1 && !refresh){//第一页
                                      mRootView.showEmpty();
                                  }
                              }

                              // Reached after every delivered reply, including one with a null
                              // page, so the refreshing state ends whenever onNext runs.
                              mRootView.stopRefreshing();
                          }

                });
    }

    /**
     * 获取任务描述
     */
    public void requestTaskDescription() {
        // Requests the description with argument 1, whereas TeacherTaskPresenter calls
        // getWriteTaskDescription with 0. This call binds with RxUtils rather than
        // RxLifecycleUtils.
        mModel.getReadTaskDescription(1)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, mRootView,false) {
                    @Override
                    public void  onNext(Object taskDescriptionEntityBaseJson) {
                        BaseJson<ReadTaskDescriptionEntity> json = (BaseJson<ReadTaskDescriptionEntity>) taskDescriptionEntityBaseJson;
                        handleResponse(json);
                    }


                          public void handleResponse(BaseJson<ReadTaskDescriptionEntity> json) {
                              if (json.isSuccess()) {
                                  // On success, getData() is forwarded without a null check; a
                                  // failure shows nothing but still stops refreshing.
                                  mRootView.showReadTaskDescription(json.getData());
                              }

                              mRootView.stopRefreshing();

                          }

                });

    }

}
