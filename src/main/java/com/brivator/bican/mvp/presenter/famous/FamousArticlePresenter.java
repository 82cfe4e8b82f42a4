/*
 * Drives an article detail screen by loading the article, toggling its collected state, deciding
 * whether the reader may open a paid article, and sending a reward payment. Each action calls the
 * injected model, adapts the resulting stream to the view, and handles the reply in a
 * LoadingErrorSubscriber built from the application, error handler and view. Results go back only
 * through View2 callbacks. The injected collaborators stay set from construction until onDestroy
 * clears them, so every action must run before onDestroy, because the subscribers receive these
 * fields.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.famous.FamousDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousDetailEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class FamousArticlePresenter extends BasePresenter<FamousDetailContract.Model,FamousDetailContract.View2> {
    /**
     * Set once by the constructor and cleared in onDestroy. As assigned, imageLoader holds the
     * AppManager and httpHandler holds the ImageLoader, so keep that pairing when touching the
     * constructor or the factory.
     */
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager imageLoader;
    private ImageLoader httpHandler;
    private Application application;
    @Inject
    public FamousArticlePresenter(FamousDetailContract.Model model, FamousDetailContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader httpHandler, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The local references are dropped only afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.httpHandler = null;
        this.application = null;
    }


    //加载文章详情
    public void loadArticleDetail(String articleId){
        // The last constructor argument is true here, as in the wallet and reward calls, while
        // toggleCollect passes false.
        mModel.loadDetail(articleId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true){

                    @Override
                    public void onNext(Object value) {
                        // The raw element is cast to BaseJson. A non-success reply triggers no
                        // view callback, so the screen keeps whatever it showed before.
                        handleDetail((BaseJson) value);
                    }

                    public void handleDetail(BaseJson<FamousDetailEntity> baseJson){
                        if(baseJson.isSuccess()){
                            FamousDetailEntity entity = baseJson.getData();
                            mRootView.showDetail(entity);
                        }
                    }
                });
    }


    public void toggleCollect(String articleId,String collect){
        // The current state is inverted into a request code: collect "0" sends "2", and any other
        // value sends "1". The collect argument must be non-null, or equals throws before any
        // request is made. This call is bound with RxLifecycleUtils and safeSubscribe instead of
        // RxUtils.applySchedulers.
        mModel.collectArticle(articleId,collect.equals("0")? "2" : "1")
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .safeSubscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,false){

                    @Override
                    public void onNext(@NonNull Object value) {
                        handleCollect((BaseJson) value);
                    }

                    public void handleCollect(@NonNull BaseJson baseJson){
                        // Called for both success and failure. It passes the unchanged collect
                        // value the caller sent, not the inverted code, so the view derives the
                        // new state itself.
                        mRootView.onCollectResult(baseJson.isSuccess(),collect,baseJson.getMsg());

                    }
                });

    }

    //检测付费阅读
    public void checkArticlePurchase(final FamousArticleListEntity article){
        // A null article is ignored silently, and the view gets no callback.
        if(article != null){
            // Free articles and the reader's own articles are opened with no network call and no
            // login check.
            if(article.isArticleFree() || UserSession.isCurrentUserId(article.getMemberId())){//免费或本人文章
                mRootView.onArticleFree(article);
            } else {
                if(article.hadGiveMoney()){//已付费
                    mRootView.onArticlePaid(article);
                } else {//未付费
                    // The login check comes only after the free and already-paid cases, so those
                    // still open for a logged-out reader. When it fails, no wallet request is
                    // sent.
                    if(!AppRouter.ensureLoggedIn()){//未登录
                        mRootView.showMessage(application.getString(R.string.please_login));
                    } else {//已登录
                        mModel.loadWallet()
                                .compose(RxUtils.applySchedulers(mRootView))
                                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true) {

                                    @Override
                                    public void onNext(@NonNull Object value) {
                                        handleWallet((BaseJson) value);
                                    }

                                    public void handleWallet(@NonNull BaseJson<WalletMessage> baseJson){
                                        if(baseJson.isSuccess()){
                                            WalletMessage wallet = baseJson.getData();
                                            // A successful reply with no data is still shown as a
                                            // message rather than passed on as a wallet.
                                            if(wallet == null){
                                                mRootView.showMessage(baseJson.getMsg());
                                            } else {
                                                double currentAmount = wallet.getMoney();
                                                // An equal balance counts as enough. With a reward
                                                // of 5 and a balance of 5.0 the flag is true. With a
                                                // reward of 6 and a balance of 5.5 it is false, and
                                                // the view still gets the wallet and the article
                                                // either way.
                                                if(article.getRewardMoney() <= currentAmount){//余额足够
                                                    mRootView.onWalletChecked(wallet,true,article);
                                                } else {
                                                    mRootView.onWalletChecked(wallet,false,article);
                                                }
                                            }

                                        } else {
                                            mRootView.showMessage(baseJson.getMsg());
                                        }
                                    }


                                });
                    }
                }
            }
        }
    }


    //打赏文章
    public void rewardArticle(String articleId,int rewardMoney,final FamousArticleListEntity article){
        // Values are built with "" + value, so a null articleId is sent as the text "null". The
        // type and role entries are fixed for every reward sent from here.
        HashMap<String,String> params = new HashMap<>();
        params.put("articleId","" + articleId);
        params.put("amount","" + rewardMoney);
        params.put("type","0");
        params.put("role","2");

        mModel.reward(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true){

                    @Override
                    public void onNext(Object value) {
                        handleReward((BaseJson) value);
                    }

                    public void handleReward(BaseJson baseJson){
                        // The article passed in is handed back unchanged, so the view knows which
                        // item the result belongs to. This runs for failures as well, with the
                        // server message.
                        mRootView.onRewardResult(baseJson.isSuccess(),baseJson.getMsg(),article);

                    }
                });


    }




}
