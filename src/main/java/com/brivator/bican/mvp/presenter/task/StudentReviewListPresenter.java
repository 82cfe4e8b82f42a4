/*
 * Drives a student review screen. Each of the two request methods asks the model for an
 * observable, ties it to the view's lifecycle through RxLifecycleUtils.bindLifecycle, and
 * subscribes a LoadingErrorSubscriber. That subscriber's onNext casts the item to BaseJson and
 * turns it into view calls. requestStudentReviewList calls checkReview(id) and reports the outcome
 * to the view; requestStudentReviews fetches a filtered list and switches the empty state. Each
 * subscriber is handed the injected application and error handler, so a request made after
 * onDestroy() passes null for both.
 */
package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.task.StudentReviewContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class StudentReviewListPresenter
  extends BasePresenter<StudentReviewContract.StudentReviewModel, StudentReviewContract.StudentReviewView>
{
  private RxErrorHandler errorHandler;
  /**
   * Created on first use and then reused. Every call overwrites the same four keys, so no entries
   * are left over from an earlier call.
   */
  private HashMap<String, String> params;
  private Application application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private com.jess.arms.integration.AppManager appManager;
  
  @Inject
  public StudentReviewListPresenter(StudentReviewContract.StudentReviewModel model, StudentReviewContract.StudentReviewView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager)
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
  
  /**
   * The entity is not sent to the model. The subscriber captures it and passes it unchanged to
   * showReviewResult, together with json.isSuccess() and json.getMsg(). This request always asks
   * the subscriber to show loading.
   */
  public void requestStudentReviewList(String id, final StudentReviewListEntity entity)
  {
    ((StudentReviewContract.StudentReviewModel)this.mModel).checkReview(id).compose(com.brivator.bican.app.rx.RxLifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new LoadingErrorSubscriber(this.application, this.errorHandler, this.mRootView, true)
    {
      @Override
      public void onNext(@NonNull Object object)
      {
        handleResponse((BaseJson)object);
      }
      
      public void handleResponse(@NonNull BaseJson json)
      {
        ((StudentReviewContract.StudentReviewView)StudentReviewListPresenter.this.mRootView).showReviewResult(json.isSuccess(), json.getMsg(), entity);
      }
    });
  }
  
  public void requestStudentReviews(String studentId, int isComment, String startDate, String endDate, boolean showLoading)
  {
    if (this.params == null) {
      this.params = new HashMap<>();
    }
    this.params.put("studentId", studentId);
    // isComment travels as a decimal string, so 1 becomes "1". Note that this key is capitalised,
    // unlike the other three.
    this.params.put("IsComment", "" + isComment);
    this.params.put("startDate", startDate);
    this.params.put("endDate", endDate);
    ((StudentReviewContract.StudentReviewModel)this.mModel).getStudentReviewList(this.params).compose(RxLifecycleUtils.bindLifecycle(this.mRootView)).subscribe(new LoadingErrorSubscriber(this.application, this.errorHandler, this.mRootView, showLoading)
    {
      @Override
      public void onNext(@NonNull Object object)
      {
        handleResponse((BaseJson)object);
      }
      
      public void handleResponse(@NonNull BaseJson<List<StudentReviewListEntity>> json)
      {
        // On success the list is handed to the view first, and then the empty view follows its
        // size: zero items shows it, any items hide it. A non-success response only shows the
        // empty view. Both paths end with stopRefreshing(), so the refresh indicator stops even
        // when the server reports failure.
        if (json.isSuccess())
        {
          List<StudentReviewListEntity> reviews = json.getData();
          ((StudentReviewContract.StudentReviewView)StudentReviewListPresenter.this.mRootView).showStudentReviewList(reviews);
          if (reviews.size() <= 0) {
            ((StudentReviewContract.StudentReviewView)StudentReviewListPresenter.this.mRootView).showEmpty();
          } else {
            ((StudentReviewContract.StudentReviewView)StudentReviewListPresenter.this.mRootView).hideEmpty();
          }
        }
        else
        {
          ((StudentReviewContract.StudentReviewView)StudentReviewListPresenter.this.mRootView).showEmpty();
        }
        ((StudentReviewContract.StudentReviewView)StudentReviewListPresenter.this.mRootView).stopRefreshing();
      }
    });
  }
}
