/*
 * Submits a score for an annotation and shows the outcome: submitReview passes the annotation id,
 * score and modify flag to the model's fetchComposition and forwards the response's success flag
 * and message to showComposeResult. onDestroy drops the injected helpers after the base class has
 * torn down.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.brivator.bican.mvp.composition2.ComposeContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class NoteRatingPresenter
  extends com.jess.arms.mvp.BasePresenter<ComposeContract.ComposeModel, ComposeContract.ComposeView> {

  private RxErrorHandler errorHandler;
  private Application           application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private com.jess.arms.integration.AppManager appManager;

  @Inject public NoteRatingPresenter(ComposeContract.ComposeModel model, ComposeContract.ComposeView rootView,
    RxErrorHandler errorHandler,
    Application application,
    com.jess.arms.http.imageloader.ImageLoader imageLoader,
    com.jess.arms.integration.AppManager appManager) {
    super(model, rootView);

    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public void submitReview(String annotationId, int score, int isNeedModify) {
    // The three arguments reach the model unchanged, and the subscriber is built with its flag set
    // to true.
    mModel.fetchComposition(annotationId, score, isNeedModify)
      .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
        @Override public void onNext(@NonNull Object o) {
          // The raw BaseJson cast accepts any payload; only isSuccess and getMsg are read.
          handleResponse((BaseJson) o);
        }

        public void handleResponse(@NonNull BaseJson json) {
          NoteRatingPresenter.this.mRootView.showComposeResult(json.isSuccess(), json.getMsg());
        }
      });
  }
}
