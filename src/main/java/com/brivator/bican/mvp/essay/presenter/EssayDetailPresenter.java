/*
 * Drives an essay detail screen: it loads the essay, saves essay and conclusion drafts, submits or
 * publishes a conclusion, and adds or deletes annotations. Each of these builds a string parameter
 * map, calls one model request and forwards the response to a view callback. saveConclusionEntity
 * chooses between the two private draft builders by conclusion id, so submitConclusion and
 * publishConclusion share one save path. publishConclusion chains a second request after a
 * successful save. The injected error handler and Application are handed to each
 * LoadingErrorSubscriber.
 */
package com.brivator.bican.mvp.essay.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.essay.BeautifulEssayAnnotationContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;
import com.brivator.bican.mvp.model.entity.hotread.EssayAnnotationEntity;
import com.brivator.bican.mvp.model.entity.hotread.EssayConclusionEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

@com.jess.arms.di.scope.ActivityScope
public class EssayDetailPresenter extends com.jess.arms.mvp.BasePresenter<BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel, BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView> {
    /**
     * Each request method reads errorHandler and application when it builds its subscriber, so
     * these methods are expected to run before onDestroy sets the fields to null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public EssayDetailPresenter(BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractModel model,
                                BeautifulEssayAnnotationContract.BeautifulEssayAnnotationContractView view,
                                RxErrorHandler errorHandler,
                                Application application,
                                com.jess.arms.http.imageloader.ImageLoader repositoryManager,
                                com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are released after super.onDestroy() so the destroyed presenter holds no reference to
        // them.
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * Requests the detail for essayId. The view gets showEssayDetail only for a successful
     * response whose data has non-empty content. Other outcomes either just hide loading or make
     * no view call.
     */
    public void loadEssayDetail(String essayId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("beautifulAticleId", essayId);
        // type and studentId are always sent as the fixed strings "1" and "0".
        paramsMap.put("type", 1 + "");
        paramsMap.put("studentId", 0 + "");
        mModel.requestEssayDetail(paramsMap)
                .compose(RxUtils.<BaseJson<BeautifulEssayDetailEntity>>applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BeautifulEssayDetailEntity>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson<BeautifulEssayDetailEntity> base) {
                        if (base.isSuccess()) {
                            final BeautifulEssayDetailEntity data = base.getData();
                            // A successful response with null data, or with null or empty content,
                            // is treated as having no content: loading is hidden and nothing is
                            // shown.
                            if (data == null || TextUtils.isEmpty(data.getContent())) {
                                mRootView.hideLoading();
                            } else {
                                mRootView.showEssayDetail(data);
                            }
                        } else if (base.isUnSuccessWith2005()) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Saves the essay text as a draft with status 0 through postEssayDraft. The response body is
     * not examined, so onNext reports neither success nor a failed body to the view.
     */
    public void saveEssayDraft(String essayId, String content) {
        postEssayDraft(essayId, content, 0)
                .compose(RxUtils.<BaseJson>applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(BaseJson base) {

                    }
                });
    }

    /**
     * Saves a conclusion draft under the given conclusionId, also with status 0, and likewise
     * leaves the response body unexamined.
     */
    public void saveConclusionDraft(String essayId, String content, String conclusionId) {
        postConclusionDraft(essayId, content, 0, conclusionId)
                .compose(RxUtils.<BaseJson>applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(BaseJson base) {

                    }
                });
    }


    /**
     * Saves the conclusion through saveConclusionEntity and passes the success flag and server
     * message to showSubmitResult, whatever the outcome. Unlike the draft saves, this chain is
     * composed with RxLifecycleUtils.bindLifecycle instead of RxUtils.applySchedulers.
     */
    public void submitConclusion(EssayConclusionEntity entity) {
        saveConclusionEntity(entity)
                .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson base) {
                        mRootView.showSubmitResult(base.isSuccess(), base.getMsg());
                    }
                });
    }

    /**
     * Posts a new annotation with status "0". position is only carried through to the callback. On
     * success, showAddResult gets the returned data and that position; otherwise the server
     * message goes to showMessage.
     */
    public void addAnnotation(EssayAnnotationEntity entity, final int position) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("beautifulAticleId", entity.getBeautifulId() + "");
        paramsMap.put("sourceTxt", entity.getSourceTxt());
        paramsMap.put("content", entity.getContent());
        paramsMap.put("startTxt", entity.getStartTxt() + "");
        paramsMap.put("endTxt", entity.getEndTxt() + "");
        paramsMap.put("status", "0");
        mModel.addAnnotation(paramsMap)
                .compose(RxLifecycleUtils.<BaseJson<AddAnnotationResult>>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<AddAnnotationResult>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson<AddAnnotationResult> base) {
                        if (base.isSuccess()) {
                            mRootView.showAddResult(base.getData(), position);
                        } else {
                            mRootView.showMessage(base.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes one annotation by id and reports the success flag, position and message through
     * showLikeResult.
     */
    public void deleteAnnotation(String annotationId, final int position) {
        mModel.deleteAnnotation(annotationId)
                .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson base) {
                        mRootView.showLikeResult(base.isSuccess(), position, base.getMsg());
                    }
                });
    }

    /**
     * Saves the conclusion first and, only if that save succeeds, sends likeAnnotation for
     * annotationId. showDeleteResult then receives the result of whichever request ran last.
     * Example: a failed save yields its own failed BaseJson, and the second request is never made.
     */
    public void publishConclusion(final String annotationId, EssayConclusionEntity entity) {
        saveConclusionEntity(entity)
                .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                .flatMap(new Function<BaseJson, ObservableSource<BaseJson>>() {
                    @Override
                    public ObservableSource<BaseJson> apply(BaseJson baseJson) throws Exception {
                        return publishIfSuccess(baseJson);
                    }

                    // Only continues with the second request once the conclusion was saved
                    public ObservableSource<BaseJson> publishIfSuccess(BaseJson result) throws Exception {
                        // Passing the failed save on with Observable.just keeps the chain going,
                        // so the subscriber still sees that failure and its message.
                        if (result.isSuccess()) {
                            return mModel.likeAnnotation(annotationId);
                        } else {
                            return Observable.just(result);
                        }
                    }
                })
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson base) {
                        mRootView.showDeleteResult(base.isSuccess(), base.getMsg());
                    }
                });
    }

    /**
     * Builds the essay draft parameters (essay id, status as a string, content) for
     * mModel.updateAnnotation.
     */
    private Observable<BaseJson> postEssayDraft(String essayId, String content, int status) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("beautifulAticleId", essayId);
        paramsMap.put("status", status + "");
        paramsMap.put("content", content);
        return mModel.updateAnnotation(paramsMap);
    }

    /**
     * Sends the same fields as postEssayDraft plus conclusionId, but through mModel.submitReply.
     */
    private Observable<BaseJson> postConclusionDraft(String essayId, String content, int status, String conclusionId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("beautifulAticleId", essayId);
        paramsMap.put("conclusionId", conclusionId);
        paramsMap.put("content", content);
        paramsMap.put("status", status + "");
        return mModel.submitReply(paramsMap);
    }

    private Observable<BaseJson> saveConclusionEntity(EssayConclusionEntity entity) {
        Observable<BaseJson> response;
        int replyId = entity.getId();
        // An existing conclusion is sent with its id, a new one without
        if (replyId > 0) {
            response = postConclusionDraft(entity.getBeautifulId() + "",
                    entity.getContent(), 0, replyId + "");
        } else {
            response = postEssayDraft(entity.getBeautifulId() + "",
                    entity.getContent(), 0);
        }
        return response;
    }
}
