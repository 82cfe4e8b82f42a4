package com.brivator.bican.mvp.contract.mine.wallet;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.ui.adapter.p.OwnFlowerAdapter;

import io.reactivex.Observable;

/**
 * ================================================
 * @Description:钱包Contract
 *
 * 1、在 Contract 接口中统一管理
 * 2、View 和 Model 需要实现的方法都在这里定义
 * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 * <p>
 * ================================================
 */
public interface WalletContract {
    interface WalletView extends IView {

        void showWalletInfo(WalletMessage wallet);

        /**
         * The view receives a prepared adapter rather than raw data.
         */
        void setWalletAdapter(OwnFlowerAdapter ownFlowerAdapter);

        void showEmptyFlowers();

        void showEmptyWallet();

        /** The gift list is shown: the presenter's name for showEmptyWallet. */
        default void showFlowerList() {
            showEmptyWallet();
        }
    }

    interface WalletModel extends IModel {

        /**
         * It takes no arguments, so the caller does not choose which wallet is fetched.
         */
        Observable<BaseJson<WalletMessage>> getWalletInfo();
    }
}
