/*
 * Presenter for a wallet screen that fetches the balance, checks a list of InvitedReport amounts
 * against it, and submits that list with a total. loadWalletMessage caches the last successful
 * WalletMessage in walletMessage and shows its money value. hasEnoughBalance relies on sumAmounts
 * and allAmountsNonNegative checks signs, but submitReports calls neither check itself. Every
 * request goes through applySchedulers and a LoadingErrorSubscriber with progress enabled.
 */
package com.brivator.bican.mvp.wallet;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.reward.InvitedRewardContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：钱包啊</p>
*/
@com.jess.arms.di.scope.ActivityScope
public class WalletPresenter extends com.jess.arms.mvp.BasePresenter<InvitedRewardContract.InvitedRewardContractModel, InvitedRewardContract.InvitedRewardContractView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.integration.AppManager appManager;
    private ImageLoader repositoryManager;
    /**
     * Null until a successful load, and null again if a successful response carries no data; read
     * through getWalletMessage.
     */
    WalletMessage walletMessage;
    public WalletMessage getWalletMessage() {
        return walletMessage;
    }

    @Inject
    public WalletPresenter(InvitedRewardContract.InvitedRewardContractModel model, InvitedRewardContract.InvitedRewardContractView rootView,
                                    RxErrorHandler handler, Application application, ImageLoader repositoryManager,
                                    com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }
    public void loadWalletMessage(){
        mModel.requestWalletMessage()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleWalletMessage((BaseJson) o);
                    }

                    public void handleWalletMessage(@NonNull BaseJson<WalletMessage> json) {
                        if(json.isSuccess()){
                            // Defaults to 0, so a success with null data still shows a zero
                            // balance.
                            double money=0;
                            if(json.getData()!=null)
                                money = json.getData().getMoney();
                            walletMessage=json.getData();
                            mRootView.showBalance(money);
                        }else{
                            // On failure, walletMessage keeps its previous value and only the
                            // server message is shown.
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }

    /**
     * 余额是否够用
     */
    public boolean hasEnoughBalance(List<InvitedReport> mData,double balance) {
        // Equal amounts count as enough: balance 50.0 against amounts 20 and 30 sums to 50 and
        // returns true. A null or empty list sums to 0.
        return balance >= sumAmounts(mData);
    }
    /**
     * A null or empty list returns true. Otherwise the loop stops at the first negative amount and
     * returns false; zero amounts pass.
     */
    public boolean allAmountsNonNegative(List<InvitedReport> mData){
        if (mData != null && !mData.isEmpty()) {
            for (InvitedReport record : mData) {
                if(record.getAmount()<0)
                    return false;
            }
        }
        return true;
    }
    /**
     * 列表总额
     */
    public int sumAmounts(List<InvitedReport> mData) {
        // Amounts are accumulated into an int, and a null list yields 0.
        int sum = 0;
        if (mData != null) {
            for (InvitedReport record : mData)
                sum += record.getAmount();
        }
        return sum;
    }
    /**
     * total and mData are sent as given; nothing here checks that total equals sumAmounts(mData).
     */
    public void submitReports(int total,List<InvitedReport> mData) {
        mModel.requestRewardSubmit(total,mData)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<Object>(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleSubmitResult((BaseJson) o);
                    }

                    public void handleSubmitResult(@NonNull BaseJson json) {
                        if(json.isSuccess()){
                            // Only success reaches showSubmitState, always with true; a failure
                            // shows the server message instead.
                            mRootView.showSubmitState(true);
                        }else{
                            mRootView.showMessage(json.getMsg());
                        }
                    }
                });
    }
}
