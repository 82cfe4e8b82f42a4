package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.task.EmptyTaskContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has no request methods. It only keeps the injected collaborators until onDestroy() clears them.
 */
@com.jess.arms.di.scope.ActivityScope
public class TaskDescriptionPresenter
  extends BasePresenter<EmptyTaskContract.EmptyTaskModel, EmptyTaskContract.EmptyTaskView>
{
  private com.jess.arms.integration.AppManager appManager;
  private Application application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private RxErrorHandler errorHandler;
  
  @Inject
  public TaskDescriptionPresenter(EmptyTaskContract.EmptyTaskModel model, EmptyTaskContract.EmptyTaskView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager)
  {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }
  
  /**
   * After super.onDestroy(), the four fields are set to null, so using them afterwards throws.
   */
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
