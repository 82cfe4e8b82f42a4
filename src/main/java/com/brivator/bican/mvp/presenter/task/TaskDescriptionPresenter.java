package com.brivator.bican.mvp.presenter.task;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.mvp.contract.task.EmptyTaskContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has no request methods. It only keeps the injected collaborators until a() clears them.
 */
@com.jess.arms.a.c.a_2
public class TaskDescriptionPresenter
  extends b<EmptyTaskContract.EmptyTaskModel, EmptyTaskContract.EmptyTaskView>
{
  private com.jess.arms.b.c appManager;
  private Application application;
  private com.jess.arms.http.a.c imageLoader;
  private RxErrorHandler errorHandler;
  
  @Inject
  public TaskDescriptionPresenter(EmptyTaskContract.EmptyTaskModel model, EmptyTaskContract.EmptyTaskView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager)
  {
    super(model, view);
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }
  
  /**
   * After super.a(), the four fields are set to null, so using them afterwards throws.
   */
  @Override
  public void a()
  {
    super.a();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
