package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.contract.task.EmptyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no request logic. It only keeps the injected collaborators until onDestroy() drops them.
 */
@com.jess.arms.di.scope.ActivityScope
public class DetailPresenter
  extends BasePresenter<EmptyContract.EmptyModel, EmptyContract.EmptyView>
{
  private com.jess.arms.integration.AppManager appManager;
  private Application application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private RxErrorHandler errorHandler;
  
  @Inject
  public DetailPresenter(EmptyContract.EmptyModel model, EmptyContract.EmptyView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager)
  {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }
  
  /**
   * After super.onDestroy(), the four references are nulled, so any later dereference of them throws.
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
