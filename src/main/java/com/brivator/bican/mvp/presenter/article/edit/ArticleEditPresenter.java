/*
 * Drives an article editor screen: it validates and sends article fields through the model's
 * saveArticle call as a draft or a published article, loads an existing article's detail, deletes
 * an article and supplies a fixed punctuation list. Each network method builds its arguments,
 * binds the request to mRootView with RxUtils.bindToLifecycle and subscribes a
 * LoadingErrorSubscriber. That subscriber's onNext casts the response to the expected BaseJson
 * type and routes success or failure to a view callback. saveDraft and publishArticle share
 * validateArticle and build the same map, differing in which checks they skip, the status value
 * and how the view hears the outcome. onDestroy clears the injected fields, so no request method
 * should run after it.
 */
package com.brivator.bican.mvp.presenter.article.edit;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ArticleEditPresenter extends com.jess.arms.mvp.BasePresenter<FamousArticleDetailContract.FamousArticleDetailContractModel,
        FamousArticleDetailContract.FamousArticleDetailContractView> {
    /**
     * The error handler and application are passed to every LoadingErrorSubscriber this presenter
     * creates.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ArticleEditPresenter(FamousArticleDetailContract.FamousArticleDetailContractModel model,
                                FamousArticleDetailContract.FamousArticleDetailContractView view,
                                RxErrorHandler errorHandler,
                                Application application,
                                ImageLoader httpHandler,
                                com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.appManager = appManager;
    }

    /**
     * Calls the base teardown first, then nulls the injected references; a subscriber built after
     * this would receive a null handler and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    /**
     * Validation skips the content check, so a draft with empty content is still sent, while an
     * empty title always stops it; with onlyTip true a failed check returns silently. Example:
     * title "A", empty content, rewardMoney 0 and ignoreReward false fails on the amount check and
     * sends nothing.
     */
    public void saveDraft(boolean onlyTip, int articleId, int parentId,
                          String title, String introduction, String content, int rewardMoney, boolean ignoreReward) {

        boolean validate = validateArticle(title, content, rewardMoney, true, ignoreReward, onlyTip);
        if (!validate) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // Ids of zero or below leave the articleId key out of the request entirely.
        if (articleId > 0) {
            params.put("articleId", articleId + "");
        }

        params.put("parentId", parentId + "");
        // Concatenation turns a null into the text "null"; the title is non-empty here, but
        // introduction and, for drafts, content are not checked for null.
        params.put("title", title + "");
        params.put("introduction", introduction + "");
        params.put("content", content + "");
        // Zero or negative amounts are clamped, e.g. -5 is sent as "0"; this case only gets past
        // validation when ignoreReward is true.
        params.put("rewardMoney", (rewardMoney <= 0 ? 0 : rewardMoney) + "");
        params.put("status", "0");

        mModel.saveArticle(params)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, !onlyTip) {
                    @Override
                    public void onNext(Object baseJson) {
                        // The cast assumes saveArticle emits BaseJson<SaveArticalResult>; any
                        // other type throws ClassCastException here.
                        handleResult((BaseJson<SaveArticalResult>) baseJson);
                    }

                    public void handleResult(BaseJson<SaveArticalResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Both outcomes echo onlyTip to the view, together with the result
                            // data on success or the server message on failure.
                            ArticleEditPresenter.this.mRootView.showSaveResult(onlyTip, baseJson.getData());
                        } else {
                            ArticleEditPresenter.this.mRootView.showSaveFailure(onlyTip, baseJson.getMsg());
                        }
                    }
                });

    }

    /**
     * Runs every check: content is always required, the amount is required unless ignoreReward is
     * set, and messages are never suppressed. The request map matches a draft's except that status
     * is "1".
     */
    public void publishArticle(int articleId, int parentId,
                               String title, String introduction, String content, int rewardMoney, boolean ignoreReward) {

        boolean validate = validateArticle(title, content, rewardMoney, false, ignoreReward, false);
        if (!validate) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        if (articleId > 0) {
            params.put("articleId", articleId + "");
        }

        params.put("parentId", parentId + "");
        params.put("title", title + "");
        params.put("introduction", introduction + "");
        params.put("content", content + "");
        params.put("rewardMoney", (rewardMoney > 0 ? rewardMoney : 0) + "");
        params.put("status", "1");

        mModel.saveArticle(params)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object baseJson) {
                        handleResult((BaseJson<SaveArticalResult>) baseJson);
                    }

                    public void handleResult(BaseJson<SaveArticalResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success the view reports the publish and closes.
                            ArticleEditPresenter.this.mRootView.showSubmitSuccess();
                        } else {
                            // A server-side failure reaches the view through showLoadError with
                            // the server's message.
                            ArticleEditPresenter.this.mRootView.showLoadError(baseJson.getMsg());
                        }
                    }
                });

    }

    // 依次校验标题、金额、内容；onlyTip 为 true 时不弹出提示
    private boolean validateArticle(String title, String content, int rewardMoney,
                                    boolean skipContentInvalid, boolean skipRewardInvalid, boolean onlyTip) {
        // Checks stop at the first failure, so at most one message is shown; e.g. an empty title
        // with a zero amount reports only the title message.
        boolean validate = true;
        if (TextUtils.isEmpty(title)) {
            validate = false;
            if (!onlyTip) {
                mRootView.showMessage("文章标题不能为空");
            }
        } else if (!skipRewardInvalid && rewardMoney <= 0) {
            validate = false;
            if (!onlyTip) {
                mRootView.showMessage("请设置一个合理的金额");
            }
        } else if (!skipContentInvalid && TextUtils.isEmpty(content)) {
            validate = false;
            if (!onlyTip) {
                mRootView.showMessage("文章内容不能为空");
            }
        }
        return validate;
    }

    /**
     * Builds a new list of eight fixed marks on each call and hands it to the view's showImages;
     * no request is made.
     */
    public void loadPunctuationMarks() {
        List<String> punctuationMarks = new ArrayList<>();
        punctuationMarks.add("，");
        punctuationMarks.add("。");
        punctuationMarks.add(";");
        punctuationMarks.add("!");
        punctuationMarks.add("?");
        punctuationMarks.add("、");
        punctuationMarks.add("……");
        punctuationMarks.add("--");
        mRootView.showImages(punctuationMarks);
    }

    public void loadArticleDetail(int articleId) {
        // Ids of zero or below return without any request and without any call on mRootView.
        if (articleId <= 0) {
            return;
        }
        mModel.requestArticleDetail(articleId + "")
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object baseJson) {
                        handleResult((BaseJson<TeacherFamousArticleDetailEntity>) baseJson);
                    }

                    public void handleResult(BaseJson<TeacherFamousArticleDetailEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            ArticleEditPresenter.this.mRootView.showArticleDetail(baseJson.getData());
                        } else {
                            ArticleEditPresenter.this.mRootView.showToast(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Ids of zero or below return with no request and no view call.
     */
    public void deleteArticle(int articleId) {
        if (articleId <= 0) {
            return;
        }
        mModel.deleteArticle(articleId + "")
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object baseJson) {
                        handleResult((BaseJson) baseJson);
                    }

                    public void handleResult(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            ArticleEditPresenter.this.mRootView.showDeleteResult(true, baseJson.getMsg());
                        } else {
                            ArticleEditPresenter.this.mRootView.showDeleteResult(false, baseJson.getMsg());
                        }
                    }

                    // After the base error handling, the view still gets a false showDeleteResult
                    // with the error's message, so both a failed response and a stream error
                    // report failure.
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        ArticleEditPresenter.this.mRootView.showDeleteResult(false, error.getMessage());
                    }
                });
    }
}
