/*
 * Declares the contract for a teacher detail screen. The model loads the detail, changes a follow
 * status, sends a reward from a parameter map and reads the wallet, each as an RxJava Observable
 * over BaseJson. The view receives the detail, follow and reward results, wallet errors, and
 * requests to open an article freely or as rewarded. Default methods on both sides forward a
 * second name to one abstract member, with the arguments in the same order.
 */
package com.brivator.bican.mvp.famous;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousDetailEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import io.reactivex.Observable;

import java.util.HashMap;

public interface FamousDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showMessage(final String msg);
        void openArticle(FamousArticleListEntity article);
        void openRewardedArticle(FamousArticleListEntity article);
        void showRewardDialog(WalletMessage walletMessage, boolean isRewarded, FamousArticleListEntity article);
        void showTeacherDetail(FamousDetailEntity detail);
        void onFollowResult(boolean success, String collect, String errorMessage);
        /**
         * Also carries the article the reward concerned, so the handler can tell which item it was
         * for.
         */
        void onRewardResult(boolean success, String errorMessage, FamousArticleListEntity article);

        void showWalletError(String error);

        // the presenter's names for the calls above
        default void onArticleFree(FamousArticleListEntity article) {
            openArticle(article);
        }

        default void onArticlePaid(FamousArticleListEntity article) {
            openRewardedArticle(article);
        }

        default void onWalletChecked(WalletMessage wallet, boolean enough, FamousArticleListEntity article) {
            // The enough flag is handed to showRewardDialog as isRewarded.
            showRewardDialog(wallet, enough, article);
        }

        default void showDetail(FamousDetailEntity detail) {
            showTeacherDetail(detail);
        }

        default void onCollectResult(boolean success, String collect, String errorMessage) {
            // Forwards to onFollowResult, so a collect result and a follow result reach the same
            // handler.
            onFollowResult(success, collect, errorMessage);
        }
    }

    interface Model extends IModel {
        Observable<BaseJson<FamousDetailEntity>> loadDetail(String id);
        Observable<BaseJson> changeAttention(String id, String status);
        Observable<BaseJson> offerReward(HashMap<String,String> params);
        Observable<BaseJson<WalletMessage>> getPropertyInfo();

        // the presenter's names for the calls above
        default Observable<BaseJson> collectArticle(String id, String status) {
            // Same request as changeAttention; overriding changeAttention changes what
            // collectArticle sends.
            return changeAttention(id, status);
        }

        default Observable<BaseJson> reward(HashMap<String, String> params) {
            return offerReward(params);
        }

        default Observable<BaseJson<WalletMessage>> loadWallet() {
            return getPropertyInfo();
        }
    }
}
