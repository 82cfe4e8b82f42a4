/*
 * Sends a text annotation to the server, either as an update through updateNote or as a new
 * comment through createNote. Both turn a NoteInfo into a string map of annotation id, selected
 * text, comment, start and end offsets and status, submit it through a different model call, and
 * report the success flag and server message through showSubmitResult. Requests are bound to the
 * view's lifecycle with RxLifecycleUtils and run through LoadingErrorSubscriber with its flag set
 * to false.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import com.jaeger.library.entity.NoteDetailInfo;
import com.jaeger.library.entity.NoteInfo;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.composition2.SubmitContract;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class NoteDetailPresenter
  extends com.jess.arms.mvp.BasePresenter<SubmitContract.SubmitModel, SubmitContract.SubmitView> {

  /**
   * Reused across updateNote calls: created on first use and then overwritten, since each fill
   * writes the same six keys.
   */
  private HashMap<String, String> params;

  private RxErrorHandler errorHandler;
  private Application           application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private com.jess.arms.integration.AppManager appManager;

  @Inject public NoteDetailPresenter(SubmitContract.SubmitModel model, SubmitContract.SubmitView rootView,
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

  public void updateNote(NoteInfo note) {
    // Passes true, which fillParams turns into status "0".
    fillParams(note, true);

    mModel.submitAnnotation(params)
      .compose(RxLifecycleUtils.bindLifecycle(mRootView))
      .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
        @Override public void onNext(@NonNull Object o) {
          // The raw BaseJson cast accepts any payload; only the success flag and message are read.
          handleResponse((BaseJson) o);
        }

        public void handleResponse(@NonNull BaseJson json) {
          NoteDetailPresenter.this.mRootView.showSubmitResult(json.isSuccess(), json.getMsg());
        }
      });
  }

  private void fillParams(NoteInfo note, boolean isApproved) {
    // Lazy creation means the first update allocates the map and later updates reuse it.
    if (params == null) params = new HashMap<>();

    // The note must carry a non-null detail; a null detail throws NullPointerException on the next
    // put.
    NoteDetailInfo detail = note.getNoteDetailInfo();
    // The numeric id and offsets become strings through concatenation, so an offset of 42 is sent
    // as "42".
    params.put("annotationId", note.getAnnotationId() + "");
    params.put("sourceTxt", detail.getSelectedContent());
    params.put("content", detail.getComment());
    params.put("startTxt", note.getStartOffSet() + "");
    params.put("endTxt", note.getEndOffSet() + "");
    // isApproved true gives "0" and false gives "1"; this class only ever passes true.
    params.put("status", isApproved ? 0 + "" : 1 + "");
  }

  public void createNote(NoteInfo note) {
    // A local map, separate from the params field, so a create never disturbs the map that updates
    // reuse; status is fixed at "0", the same value an update sends.
    HashMap<String, String> params = new HashMap<>();

    NoteDetailInfo detail = note.getNoteDetailInfo();
    params.put("annotationId", note.getAnnotationId() + "");
    params.put("sourceTxt", detail.getSelectedContent());
    params.put("content", detail.getComment());
    params.put("startTxt", note.getStartOffSet() + "");
    params.put("endTxt", note.getEndOffSet() + "");
    params.put("status", "0");

    mModel.submitComment(params)
      .compose(RxLifecycleUtils.bindLifecycle(mRootView))
      .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
        @Override public void onNext(@NonNull Object o) {
          handleResponse((BaseJson) o);
        }

        public void handleResponse(@NonNull BaseJson json) {
          NoteDetailPresenter.this.mRootView.showSubmitResult(json.isSuccess(), json.getMsg());
        }
      });
  }
}
