/*
 * Drives a composition-detail screen. Each request method takes an Observable from mModel, binds
 * it to the view's lifecycle with RxLifecycleUtils.bindLifecycle(mRootView), and subscribes with a
 * LoadingErrorSubscriber built from the injected Application and RxErrorHandler. It then reports
 * the outcome through mRootView callbacks. loadCompositionDetail chains two requests, using the
 * user-relation result to choose a flag for the detail request. submitConclusionAndAnnotations
 * combines all annotation updates and the conclusion request with zip, and calls likeComposition
 * only when none of them failed. Private helpers turn CompositionAnnotation and
 * CompositionConclusion objects into string parameter maps, where a boolean selects the status
 * value.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;
import android.text.TextUtils;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.composition2.CompositionDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.user.UserRelationShip;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionAnnotation;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionConclusion;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class CompositionPresenter extends com.jess.arms.mvp.BasePresenter<CompositionDetailContract.CompositionDetailModel, CompositionDetailContract.CompositionDetailView> {
    private HashMap<String, String> annotationParams;
    /**
     * Shared by every addAnnotation call: the same map instance is overwritten key by key and then
     * handed to mModel.addAnnotation.
     */
    private HashMap<String, String> annotationUpdateParams;
    /**
     * Reused across calls of submitConclusionAndAnnotations, which clears and refills it, so it
     * holds only the requests of the latest submission.
     */
    private List<Observable<BaseJson>> pendingRequests;
    /**
     * Passed into each LoadingErrorSubscriber and set to null in onDestroy, so a subscriber
     * created after destruction receives null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader cache;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public CompositionPresenter(CompositionDetailContract.CompositionDetailModel model,
                                CompositionDetailContract.CompositionDetailView view,
                                RxErrorHandler errorHandler,
                                Application application,
                                com.jess.arms.http.imageloader.ImageLoader cache,
                                com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.cache = cache;
        this.appManager = appManager;
    }

    /**
     * Calls super.onDestroy() first, then drops the four references held since construction. Any later
     * callback that reads them sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.cache = null;
        this.application = null;
    }

    /**
     * The relation result decides the detail request, and flatMap keeps both in one chain, so an
     * error from either request reaches the same LoadingErrorSubscriber.
     */
    public void loadCompositionDetail(String compositionId) {
        this.mModel.fetchUserRelation(compositionId)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .flatMap(new Function<BaseJson, Observable<BaseJson<CompositionDetailInfo>>>() {
                    @Override
                    public Observable<BaseJson<CompositionDetailInfo>> apply(@NonNull BaseJson baseJson) throws Exception {
                        final Observable<BaseJson<CompositionDetailInfo>> json;
                        if (baseJson.isSuccess()) {
                            final UserRelationShip userRelationShip = (UserRelationShip) baseJson.getData();
                            // The relation is shown before the detail request is sent, so the view
                            // receives it even if the detail request later fails.
                            CompositionPresenter.this.mRootView.showUserRelation(userRelationShip);
                            // A class teacher sends "1" as the second argument and anyone else
                            // sends "0"; for example, isClassTeacher() true gives
                            // fetchCompositionDetail(compositionId, "1").
                            json = CompositionPresenter.this.mModel.fetchCompositionDetail(compositionId, userRelationShip.isClassTeacher() ? "1" : "0");
                        } else {
                            // On failure no detail request is made. An empty BaseJson that carries
                            // only the relation's status is passed on, so handleDetail branches on
                            // that status.
                            final BaseJson<CompositionDetailInfo> data = new BaseJson<CompositionDetailInfo>();
                            data.setStatus(baseJson.getStatus());
                            json = Observable.just(data);
                        }
                        return json;
                    }
                })
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // The unchecked cast relies on the flatMap above, which is typed to emit
                        // BaseJson<CompositionDetailInfo>.
                        handleDetail((BaseJson<CompositionDetailInfo>) o);
                    }

                    public void handleDetail(@NonNull BaseJson<CompositionDetailInfo> resultJson) {
                        if (resultJson.isSuccess()) {
                            final CompositionDetailInfo data = resultJson.getData();
                            // Success with null data or blank content ends the load-more state and
                            // shows nothing, because TextUtils.isEmpty treats null and "" alike.
                            if (data == null || TextUtils.isEmpty(data.getContent())) {
                                CompositionPresenter.this.mRootView.finishLoadMore();
                            } else {
                                final List<CompositionAnnotation> annotations = data.getArticleAnnotationList();
                                // Three callbacks fire in this order with the same data. The last
                                // one receives the annotation list exactly as returned, with no
                                // null check here.
                                CompositionPresenter.this.mRootView.showCompositionUpdated(data);
                                CompositionPresenter.this.mRootView.showCompositionDetail(data);
                                CompositionPresenter.this.mRootView.showAnnotations(annotations);
                            }
                        } else if (resultJson.isUnSuccessWith2005()) {
                            CompositionPresenter.this.mRootView.finishLoadMore();
                        } else {
                            CompositionPresenter.this.mRootView.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Only a successful result reaches the view. A failed BaseJson produces no view callback from
     * this method.
     */
    public void loadTopicDetail(String topicId) {
        this.mModel.fetchTopicDetail(topicId)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleTopicDetail((BaseJson<TopicDetail>) o);
                    }

                    public void handleTopicDetail(@NonNull BaseJson<TopicDetail> resultJson) {
                        if (resultJson.isSuccess()) {
                            final TopicDetail topicDetail = resultJson.getData();
                            CompositionPresenter.this.mRootView.showTopicDetail(topicDetail);
                        }
                    }
                });
    }

    // 同时提交全部批注与结论，全部成功后再发送最后的请求
    public void submitConclusionAndAnnotations(final CompositionConclusion conclusion,
                                               final List<CompositionAnnotation> annotationList,
                                               final String compositionId,
                                               final String flag) {
        // The field list is reused, so it is emptied first to drop the requests of a previous
        // submission.
        if (pendingRequests != null) {
            pendingRequests.clear();
        }

        // A null or empty list adds no annotation requests; zip then waits on the conclusion
        // request alone.
        if (annotationList != null && !annotationList.isEmpty()) {
            if (pendingRequests == null) {
                pendingRequests = new ArrayList<>();
            }
            for (CompositionAnnotation annotation : annotationList) {
                // Each annotation becomes an updateComposition request with status "1", through
                // buildAnnotationParams(annotation, false). Nothing is sent until zip subscribes.
                Observable<BaseJson> json = createAnnotationRequest(annotation);
                pendingRequests.add(json);
            }
        }

        // Needed when no list was created earlier because there were no annotations.
        if (pendingRequests == null) {
            pendingRequests = new ArrayList<>();
        }
        // The conclusion goes in last, with deletable false (status "1"), so it takes the final
        // index of the zip array.
        Observable<BaseJson> requestConclusion = requestConclusion(conclusion, false);
        pendingRequests.add(requestConclusion);

        // zip waits for one result from every request and passes them as an Object[] in list
        // order. For example, two annotations plus the conclusion give three entries.
        Observable.zip(pendingRequests, new Function<Object[], BaseJson>() {
            @Override
            public BaseJson apply(@NonNull Object[] objects) throws Exception {
                BaseJson resultJson = null;
                // Returns the first failed result in list order. With three entries where only the
                // second fails, that second BaseJson is returned and the third is not checked.
                for (Object item : objects) {
                    resultJson = (BaseJson) item;
                    if (!resultJson.isSuccess()) {
                        return resultJson;
                    }
                }
                // Only when every entry passed is a new BaseJson built with a fixed status and
                // message, replacing the individual results.
                resultJson = new BaseJson<>();
                resultJson.setStatus("000000");
                resultJson.setMsg("请求成功");
                return resultJson;
            }
        })
                .flatMap(new Function<BaseJson, ObservableSource<BaseJson>>() {
                    @Override
                    public ObservableSource<BaseJson> apply(@NonNull BaseJson baseJson) throws Exception {
                        // A failed combined result skips likeComposition and goes straight to the
                        // view. Otherwise likeComposition(compositionId, flag) is the final
                        // request, and its result is what the view sees.
                        if (!baseJson.isSuccess()) {
                            return Observable.just(baseJson);
                        }
                        return CompositionPresenter.this.mModel.likeComposition(compositionId, flag);
                    }
                })
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(@NonNull BaseJson baseJson) {
                        // The view receives the success flag and message of whichever BaseJson
                        // arrived: either the first failure or likeComposition's result.
                        CompositionPresenter.this.mRootView.showResult(baseJson.isSuccess(), baseJson.getMsg());
                    }
                });
    }

    /**
     * Sends only the conclusion, built with deletable true (status "0"), through the same helper
     * the batched submission uses, and reports the result through showDeleteResult.
     */
    public void submitConclusion(CompositionConclusion conclusion, List<CompositionAnnotation> annotationList) {
        Observable<BaseJson> requestConclusion = requestConclusion(conclusion, true);
        requestConclusion.compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(@NonNull BaseJson baseJson) {
                        CompositionPresenter.this.mRootView.showDeleteResult(baseJson.isSuccess(), baseJson.getMsg());
                    }
                });
    }

    /**
     * position is not sent to the model; it is handed back to showCommentResult together with the
     * outcome.
     */
    public void deleteAnnotation(String annotationId, final int position) {
        this.mModel.deleteComposition(annotationId)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(@NonNull BaseJson baseJson) {
                        CompositionPresenter.this.mRootView.showCommentResult(baseJson.isSuccess(), position, baseJson.getMsg());
                    }
                });
    }

    public void updateAnnotation(CompositionAnnotation annotation) {
        // Built with deletable true, so this single update carries status "0", while the batched
        // updates carry "1".
        HashMap<String, String> params = buildAnnotationParams(annotation, true);
        this.mModel.updateComposition(params)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(@NonNull BaseJson baseJson) {
                        CompositionPresenter.this.mRootView.showLikeResult(baseJson.isSuccess(), baseJson.getMsg());
                    }
                });
    }

    /**
     * Unlike buildAnnotationParams, this map is keyed by articleId rather than annotationId and
     * always carries status "0".
     */
    public void addAnnotation(CompositionAnnotation annotation, final int position) {
        if (annotationUpdateParams == null) {
            annotationUpdateParams = new HashMap<>();
        }
        // Because the map is reused, every call overwrites these same six keys. The "" + prefix
        // turns the getter values into strings.
        annotationUpdateParams.put("articleId", "" + annotation.getArticleId());
        annotationUpdateParams.put("sourceTxt", annotation.getSourceTxt());
        annotationUpdateParams.put("content", annotation.getContent());
        annotationUpdateParams.put("startTxt", "" + annotation.getStartTxt());
        annotationUpdateParams.put("endTxt", "" + annotation.getEndTxt());
        annotationUpdateParams.put("status", "0");

        this.mModel.addAnnotation(annotationUpdateParams)
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson<AddAnnotationResult>) o);
                    }

                    public void handleResult(@NonNull BaseJson<AddAnnotationResult> resultJson) {
                        // On success the returned AddAnnotationResult and the caller's position go
                        // to the view; on failure only the server message is shown as a toast.
                        if (resultJson.isSuccess()) {
                            CompositionPresenter.this.mRootView.showAnnotationAdded(resultJson.getData(), position);
                        } else {
                            CompositionPresenter.this.mRootView.showToastText(resultJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Used only by the batched submission. Nothing is subscribed here, so the request runs only
     * when zip subscribes.
     */
    private Observable<BaseJson> createAnnotationRequest(CompositionAnnotation annotation) {
        HashMap<String, String> params = buildAnnotationParams(annotation, false);
        return this.mModel.updateComposition(params);
    }

    /**
     * deletable maps to the status value: true gives "0" and false gives "1". Each call builds a
     * new map, unlike addAnnotation.
     */
    private HashMap<String, String> buildAnnotationParams(CompositionAnnotation annotation, boolean deletable) {
        HashMap<String, String> params = new HashMap<>();
        params.put("annotationId", "" + annotation.getAnnotationId());
        params.put("sourceTxt", annotation.getSourceTxt());
        params.put("content", annotation.getContent());
        params.put("startTxt", "" + annotation.getStartTxt());
        params.put("endTxt", "" + annotation.getEndTxt());
        params.put("status", (deletable ? 0 : 1) + "");
        return params;
    }

    /**
     * Passes the conclusion parameters to mModel.deleteAnnotation without subscribing, so callers
     * decide when the request runs.
     */
    private Observable<BaseJson> requestConclusion(CompositionConclusion conclusion, boolean deletable) {
        return this.mModel.deleteAnnotation(buildConclusionParams(conclusion, deletable));
    }

    private HashMap<String, String> buildConclusionParams(CompositionConclusion conclusion,
                                                          boolean deletable) {
        HashMap<String, String> params = new HashMap<>();
        params.put("basicLevel", conclusion.getBasicLevel());
        params.put("expressLevel", conclusion.getExpressLevel());
        params.put("developLevel", conclusion.getDevelopmentLevel());
        params.put("fraction", "" + conclusion.getArticleFraction());
        params.put("articleId", "" + conclusion.getArticleId());
        // Uses the same status mapping as buildAnnotationParams: deletable true gives "0" and
        // false gives "1".
        params.put("status", deletable ? "0" : "1");
        params.put("proposal", conclusion.getProposal());
        // The three scores are optional. A negative value such as -1 leaves its key out of the
        // map, while 0 and above are sent as strings.
        if (conclusion.getBasicContentScore() >= 0) {
            params.put("basicContentScore", "" + conclusion.getBasicContentScore());
        }
        if (conclusion.getBasicExpressScore() >= 0) {
            params.put("basicExpressScore", "" + conclusion.getBasicExpressScore());
        }
        if (conclusion.getDevelomentScore() >= 0) {
            params.put("develomentScore", "" + conclusion.getDevelomentScore());
        }
        return params;
    }
}
