/*
 * Backs the mentor-link screen: loadFamousLinks fetches the current link list, and submitAccounts
 * sends up to three account strings and reports the outcome. The two requests share no state. Each
 * is bound to the view's lifecycle and watched by a LoadingErrorSubscriber that shows loading and
 * uses the injected Application and RxErrorHandler. onDestroy drops those helpers, so calls made
 * after it give the subscriber nulls.
 */
package com.brivator.bican.mvp.presenter.famous.link;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.link.FamousLinkContract.FamousLinkContractModel;
import com.brivator.bican.mvp.famous.link.FamousLinkContract.FamousLinkContractView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousLinkListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @desc 设置导师链接
 */
@ActivityScope
public class FamousLinkPresenter extends BasePresenter<FamousLinkContractModel, FamousLinkContractView> {
    /**
     * The injected helpers are kept only to build each request's subscriber.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public FamousLinkPresenter(FamousLinkContractModel model, FamousLinkContractView rootView,
                               RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the helper references held here are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



    /**
     * Only a successful reply reaches the view; a failed reply gets nothing here beyond what the
     * subscriber does.
     */
    public void loadFamousLinks(){
        mModel.loadLinkList().compose(RxUtils.bindLifecycle(mRootView)).
                subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object t) {
                        // onNext gets a plain Object, so the reply is cast to the list shape
                        // loadLinkList returns.
                        handleLinkList((BaseJson<List<FamousLinkListEntity>>)t);
                    }

                    public void handleLinkList(BaseJson<List<FamousLinkListEntity>> json){
                        if(json.isSuccess()) FamousLinkPresenter.this.mRootView.showLinkList(json.getData());
                    }
                });
    }


    /**
     * Returns without a request when all three strings are null or empty.
     */
    public void submitAccounts(String wxAccounts, String microblogAccounts, String blogAccounts){
        if(TextUtils.isEmpty(wxAccounts) && TextUtils.isEmpty(microblogAccounts) && TextUtils.isEmpty(blogAccounts))return;

        // Only non-empty accounts are added, so the server gets only the keys that were filled.
        // Example: wxAccounts "abc" with the others empty sends just {wxAccounts=abc}.
        HashMap<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(wxAccounts))params.put("wxAccounts", wxAccounts);
        if(!TextUtils.isEmpty(microblogAccounts))params.put("microblogAccounts", microblogAccounts);
        if(!TextUtils.isEmpty(blogAccounts))params.put("blogAccounts", blogAccounts);

        mModel.submitLink(params).compose(RxUtils.bindLifecycle(mRootView)).
                subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object t) {
                        // The raw BaseJson type is enough because only the success flag and
                        // message are read.
                        handleSubmitResult((BaseJson)t);
                    }

                    public void handleSubmitResult(BaseJson result){
                        // Success flag and message go to the view together, whatever the result.
                        FamousLinkPresenter.this.mRootView.showSubmitResult(result.isSuccess(), result.getMsg());
                    }
                });
    }



}
