/*
 * Backs the invite-review screen: it pages through one invited member's article list, turns the
 * chosen articles into a JSON review request, and loads wallet details, passing each server reply
 * to the view. The paging state in pageNum and pageRows is kept between calls to requestArticles,
 * so a pull-to-refresh call restarts from page one and later load-more calls continue from where
 * the last good page stopped. Each request is bound to the view's lifecycle through
 * RxUtils.bindLifecycle and observed by a LoadingErrorSubscriber built from the injected
 * Application and RxErrorHandler. onDestroy clears those helpers, so a request started after it
 * hands nulls to the subscriber.
 */
package com.brivator.bican.mvp.presenter.famous.invite;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractModel;
import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherDTO;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewResultEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @desc 邀请评阅 提交评阅
 */
@ActivityScope
public class InviteReviewPresenter extends BasePresenter<InviteFamousTeacherReviewContractModel, InviteFamousTeacherReviewContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Fixed page size, sent as "pageRows" on every list request.
     */
    private int pageRows = 10;   //  一页数量
    /**
     * Next page to ask for, starting at 1; it moves forward only after a good, non-empty page that
     * is not the last one.
     */
    private int pageNum = 1;     //  当前页码  pageStart

    /**
     * The injected helpers are kept only so each request can build its LoadingErrorSubscriber.
     */
    @Inject
    public InviteReviewPresenter(InviteFamousTeacherReviewContractModel model, InviteFamousTeacherReviewContractView rootView,
                                 RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the helper references held here are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * @desc 请求文章列表数据
     */
    public void requestArticles(int inviteMemId, boolean pullToRefresh, boolean showLoading) {
        // A load-more call keeps pageNum, so it asks for the page after the last one that arrived.
        if (pullToRefresh) pageNum = 1;  //  下拉刷新  重置页码
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "" + pageNum);
        params.put("pageRows", "" + pageRows);
        params.put("inviteMemberId", "" + inviteMemId);

        // The lifecycle binding ties the request to the view, and the subscriber shows loading
        // only when showLoading is true.
        mModel.requestArticleList(params).compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(Object t) {
                        // onNext gets a plain Object, so the reply is cast to the paged article
                        // shape this model call returns.
                        handleArticleList((BaseJson<BasePage<InviteFamousTeacherReviewArticleListEntity>>) t);
                    }

                    public void handleArticleList(BaseJson<BasePage<InviteFamousTeacherReviewArticleListEntity>> result) {
                        if (result.isSuccess()) {
                            BasePage<InviteFamousTeacherReviewArticleListEntity> basePage = result.getData();
                            List<InviteFamousTeacherReviewArticleListEntity> articles = basePage.getList();
                            // The page's articles go to the view together with the pullToRefresh
                            // flag of this call.
                            InviteReviewPresenter.this.mRootView.showArticleList(articles, pullToRefresh);

                            //   空视图处理
                            if (pageNum == 1 && articles.size() <= 0) InviteReviewPresenter.this.mRootView.showEmpty();
                            else InviteReviewPresenter.this.mRootView.hideEmpty();

                            //  判断是否加载全部
                            if (articles.size() > 0 && basePage.getPageCount() > pageNum) {
                                pageNum++;
                                InviteReviewPresenter.this.mRootView.setNoMore2(false);
                            } else {
                                InviteReviewPresenter.this.mRootView.setNoMore2(true);
                            }

                        } else {  //  数据加载失败
                            // The empty view shows only for a first-page load that was not a
                            // refresh. pageNum is unchanged, so a retry asks for the same page.
                            if (pageNum == 1 && !pullToRefresh) InviteReviewPresenter.this.mRootView.showEmpty();
                        }
                        // This sits outside the success test, so the indicators stop after a
                        // failed reply as well.
                        InviteReviewPresenter.this.mRootView.stopRefreshing();  //  关闭下拉刷新 、上拉加载动画
                    }
                });
    }

    /**
     * @desc 提交评阅结果
     */
    public void submitReviews(int inviteMemId, SparseArray<InviteFamousTeacherReviewArticleListEntity> items) {
        // buildReviewJson has already shown the error for an empty selection and returned "", so
        // no request is made.
        String jsonArticles = buildReviewJson(items);
        if (TextUtils.isEmpty(jsonArticles)) return;
        mModel.requestReviewResult("" + inviteMemId, jsonArticles)
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object t) {
                        handleSubmitResult((BaseJson<InviteFamousTeacherReviewResultEntity>) t);
                    }

                    public void handleSubmitResult(BaseJson<InviteFamousTeacherReviewResultEntity> result) {
                        if (result.isSuccess()) {
                            // The result is sent back with the same selection that was submitted.
                            InviteReviewPresenter.this.mRootView.showReviewResult(result.getData(), items);
                        } else {
                            // The server's own message is shown when the submit reply is not a
                            // success.
                            InviteReviewPresenter.this.mRootView.showError(result.getMsg());
                        }
                    }
                });
    }


    /**
     * Turns the selection into a JSON array holding one DTO for each article: its id, its
     * getWenbiCount value and the constant 2. For a null or empty selection it shows an error on
     * the view and returns "".
     */
    public String buildReviewJson(SparseArray<InviteFamousTeacherReviewArticleListEntity> items) {
        String jsonArticles = "";
        if (items == null || items.size() == 0) mRootView.showError("请选择需要评阅的文章");
        else {
            List<InviteFamousTeacherDTO> articles = new ArrayList<>();
            // SparseArray.valueAt walks entries in ascending key order, so the JSON follows key
            // order, not the order of selection.
            for (int i = 0; i < items.size(); i++) {
                InviteFamousTeacherReviewArticleListEntity article = items.valueAt(i);
                InviteFamousTeacherDTO dto = new InviteFamousTeacherDTO(article.getId(), article.getWenbiCount(), 2);
                articles.add(dto);
            }

            // The TypeToken gives Gson the full List<InviteFamousTeacherDTO> type for serialising.
            jsonArticles = new Gson().toJson(articles, new TypeToken<List<InviteFamousTeacherDTO>>() {
            }.getType());
        }

        return jsonArticles;
    }


    /**
     * @desc 加载钱包信息
     */
    public void loadWalletMessage() {
        // A loading indicator is always shown for this request.
        mModel.requestWalletMessage().compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object t) {
                        handleWalletMessage((BaseJson<WalletMessage>) t);
                    }

                    public void handleWalletMessage(BaseJson<WalletMessage> result) {
                        // Data, success flag and message go to the view together, even on failure.
                        InviteReviewPresenter.this.mRootView.showWallet(result.getData(), result.isSuccess(), result.getMsg());
                    }
                });
    }
}
