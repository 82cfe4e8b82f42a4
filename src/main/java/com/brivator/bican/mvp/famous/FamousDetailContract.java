package com.brivator.bican.mvp.famous;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousDetailEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * showWalletMessage, requestPay, showPayResult and payArticle repeat the signatures in
 * ArticleWalletContract.
 */
public interface FamousDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showMessage(final String msg);
        void showArticle(FamousArticleListEntity unPlayedTask);
        void requestPay(FamousArticleListEntity unPlayedTask);
        void showWalletMessage(WalletMessage completionEntity, boolean isRefresh , FamousArticleListEntity unPlayedTask);
        void showDetail(FamousDetailEntity detail);
        /**
         * The collect String is returned alongside the success flag and message.
         */
        void showCollectResult(boolean need, final String msg, String collect);
        void showPayResult(boolean need, final String msg , FamousArticleListEntity unPlayedTask);
    }

    interface Model extends IModel {
        Observable<BaseJson<FamousDetailEntity>> loadDetail(String id);
        /**
         * status is a String, matching the collect value given to showCollectResult.
         */
        Observable<BaseJson> changeCollectStatus(String id, String status);
        Observable<BaseJson> payArticle(HashMap<String,String> params);
        Observable<BaseJson<WalletMessage>> getWalletMessage();
    }
}
