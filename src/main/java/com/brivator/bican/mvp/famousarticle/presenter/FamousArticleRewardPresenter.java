/*
 * Loads paged article lists and runs the paid-reward flow for a single article. loadList picks
 * between a general list request and a per-teacher search, then feeds each page to the view while
 * keeping a 1-based pageNum. handleRewardClick decides, from the article and the session, whether
 * to open the article, show the reward dialog, ask for login, or fetch the wallet and offer a
 * confirm step with an affordable flag. rewardArticle then sends the payment and hands its
 * outcome, together with the article, back to the view.
 */
package com.brivator.bican.mvp.famousarticle.presenter;

import android.app.Application;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.famous.article.ArticleWalletContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class FamousArticleRewardPresenter extends com.jess.arms.mvp.BasePresenter<ArticleWalletContract.Model, ArticleWalletContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    /**
     * Rows per request, sent as pageRows.
     */
    private int pageSize = 10;
    /**
     * 1-based page requested next, shared by both list branches.
     */
    private int pageNum = 1;

    @Inject
    public FamousArticleRewardPresenter(ArticleWalletContract.Model model, ArticleWalletContract.View2 rootView, RxErrorHandler handler, Application application,
                                        com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // 销毁时释放引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }


    /**
     * @Description 获取文章列表
     * @param teacherId 0普通地请求，≠0特定的老师获取自己的文章列表
     */
    public void loadList(final boolean isRefresh, final boolean showProgress, int teacherId) {
        if (isRefresh) pageNum = 1;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageStart", "" + pageNum);
        params.put("pageRows", "" + pageSize);
        // The wildcard type lets the observable from either model call be assigned here. The
        // subscriber treats both as a raw BaseJson.
        Observable<? extends BaseJson> observable;
        // Any teacherId of 0 or below takes the general branch with status "1". A positive id
        // sends teacherId instead of status and calls searchArticleList.
        if(teacherId <= 0) {
            params.put("status", "1");
            observable = mModel.getArticleList(params);
        } else {
            params.put("teacherId", "" + teacherId);
            observable = mModel.searchArticleList(params);
        }
        observable
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(BaseJson json) {
                        handleList(json);
                    }

                    public void handleList(BaseJson<BasePage<FamousArticleListEntity>> json) {
                        if(json.isSuccess()) {
                            BasePage<FamousArticleListEntity> basePage = json.getData();
                            List<FamousArticleListEntity> dataList = basePage.getList();
                            // Called even for an empty page, so a refresh with no rows still
                            // reaches the view.
                            mRootView.showList(dataList, isRefresh);
                            if (pageNum == 1 && dataList.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // pageNum moves on only after a non-empty page with more pages left.
                            // For example, with pageCount 2, finishing page 2 leaves pageNum at 2
                            // and marks no-more.
                            if (dataList.size() > 0 && basePage.getPageCount() > pageNum) {
                                ++pageNum;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // On failure, only the first non-refresh load switches the view to
                            // empty.
                            if(pageNum == 1 && !isRefresh) {
                                mRootView.showEmpty();
                            }
                        }
                        mRootView.stopRefreshing();
                    }
                });

    }


    /**
     * @Description 点赏文章
     */
    public void handleRewardClick(final FamousArticleListEntity article) {
        // A null article is ignored without any view call.
        if(article == null) return;

        // Free articles and the user's own articles open directly, before the paid and login
        // checks, so neither needs a wallet lookup.
        if(article.isArticleFree() || UserSession.isCurrentUserId(article.getMemberId())) {
            mRootView.showArticle(article);
            return;
        }
        // An article already paid for goes straight to the reward dialog without a wallet request.
        if(article.hadGiveMoney()) {
            mRootView.showRewardDialog(article);
            return;
        }


        // Login is required only from this point on, for the wallet request. On false the user
        // just gets the please_login message.
        if(!AppRouter.ensureLoggedIn()) {
            mRootView.showMessage(application.getString(R.string.please_login));
            return;
        }


        //获取钱包信息
        mModel.getWalletMessage().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        handleWallet(json);
                    }

                    public void handleWallet(@NonNull BaseJson<WalletMessage> json) {
                        if(json.isSuccess()) {
                            WalletMessage walletMessage = json.getData();
                            // A successful response without wallet data is reported with the
                            // server message, the same as a failed one.
                            if(walletMessage == null) {
                                mRootView.showErrorMessage(json.getMsg());
                            } else {
                                double money = walletMessage.getMoney();
                                //检查余额。
                                if(article.getRewardMoney() <= money) {
                                    mRootView.showRewardConfirm(walletMessage, true, article);
                                } else {
                                    mRootView.showRewardConfirm(walletMessage, false, article);
                                }
                            }

                        } else {
                            mRootView.showErrorMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * @Description 点赏文章
     */
    public void rewardArticle(String articleId, int rewardDiamond, final FamousArticleListEntity article) {
        HashMap<String, String> data = new HashMap<>();
        // String concatenation turns a null articleId into the text "null" rather than throwing.
        data.put("articleId", "" + articleId);// 文章id
        data.put("amount", "" + rewardDiamond); //打赏金额
        data.put("type", "0");
        data.put("role", "2");
        mModel.payArticle(data)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson json) {
                        handleReward(json);
                    }

                    public void handleReward(BaseJson json) {

                        // The success flag, the server message and the same article object go back
                        // together, whether or not the payment succeeded.
                        mRootView.showRewardResult(json.isSuccess(), json.getMsg(), article);
                    }
                });
    }
}
