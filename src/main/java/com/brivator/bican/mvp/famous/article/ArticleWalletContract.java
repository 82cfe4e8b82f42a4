/*
 * Declares a paged article list with paid access. The model lists or searches articles from a
 * parameter map, reads the wallet and pays for an article, each as an RxJava Observable over
 * BaseJson. The view's abstract handlers cover the list, the reward dialog, opening an article,
 * wallet errors and payment results. Many defaults forward to these handlers, some through two
 * steps, so overriding an intermediate default changes every name that passes through it.
 */
package com.brivator.bican.mvp.famous.article;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import framework.base.BaseListView;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ArticleWalletContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseListView {
        void showMessage(String msg);
        //钱包消息
        default void showWalletMessage(WalletMessage completionEntity, boolean isRefresh , FamousArticleListEntity unPlayedTask) { showRewardDialog(completionEntity, isRefresh, unPlayedTask); }
        /**
         * need is passed on as onRewardPaid's success flag.
         */
        default void showPayResult(boolean need,String msg , FamousArticleListEntity unPlayedTask) { onRewardPaid(need, msg, unPlayedTask); }
        default void showArticle(FamousArticleListEntity unPlayedTask) { openArticleDetail(unPlayedTask); }
        /**
         * Goes to viewArticleDetail rather than openArticleDetail, which showArticle uses.
         */
        default void requestPay(FamousArticleListEntity unPlayedTask) { viewArticleDetail(unPlayedTask); }
        void showArticles(List<FamousArticleListEntity> completionEntity , boolean isRefresh);

        /** canPay: the wallet holds the reward. */
        void showRewardDialog(WalletMessage walletMessage, boolean canPay, FamousArticleListEntity article);

        void openArticleDetail(FamousArticleListEntity article);

        /** An article the reader has rewarded already. */
        void viewArticleDetail(FamousArticleListEntity article);

        void showWalletError(String msg);

        void onRewardPaid(boolean success, String msg, FamousArticleListEntity article);

        default void showList(List<FamousArticleListEntity> articles, boolean isRefresh) {
            showArticles(articles, isRefresh);
        }

        default void showRewardDialog(FamousArticleListEntity article) {
            // Does not reach the abstract three-argument showRewardDialog. It goes through
            // requestPay to viewArticleDetail, so overriding requestPay changes it.
            requestPay(article);
        }

        default void showErrorMessage(String msg) {
            showWalletError(msg);
        }

        default void showRewardConfirm(WalletMessage walletMessage, boolean canPay, FamousArticleListEntity article) {
            // Two steps: showWalletMessage, then the abstract three-argument showRewardDialog.
            // canPay passes through showWalletMessage's isRefresh slot.
            showWalletMessage(walletMessage, canPay, article);
        }

        default void showRewardResult(boolean success, String msg, FamousArticleListEntity article) {
            // Two steps: showPayResult, then onRewardPaid. success passes through showPayResult's
            // need parameter.
            showPayResult(success, msg, article);
        }
    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<FamousArticleListEntity>>> getArticleList(HashMap<String,String> params);
        Observable<BaseJson<WalletMessage>> getWalletMessage();
        Observable<BaseJson<BasePage<FamousArticleListEntity>>> searchArticleList(HashMap<String,String> params);
        Observable<BaseJson> payArticle(HashMap<String,String> params);
    }
}
