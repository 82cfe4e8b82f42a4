/*
 * Loads a paged product list into a view and keeps track of the next page to ask for. Each
 * loadProductList call sends pageStart and pageRows to the model as string parameters. On a
 * successful response it passes the items to showProductList, toggles the empty layout and sets
 * the no-more flag. pageStart is state kept between calls and only moves forward after a response,
 * so two calls made before either response arrives both ask for the same page.
 */
package com.pelvodor.fumin.mvp.presenter.product2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ProductListContract;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductListEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ProductListPresenter extends com.jess.arms.mvp.BasePresenter<ProductListContract.Model, ProductListContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    @Inject
    public ProductListPresenter(ProductListContract.Model model, ProductListContract.View2 rootView,
                                RxErrorHandler handler, Application application,
                                com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



    /**
     * isRefresh is final because the subscriber reads it later, both for showProductList and for
     * the empty layout on failure; showLoading only goes to the subscriber.
     */
    public void loadProductList(final boolean isRefresh, boolean showLoading) {
        // A refresh resets pageStart to 1 so the first page is requested. Otherwise pageStart goes
        // out unchanged as the pageStart parameter, with pageRows as the pageRows parameter.
        if (isRefresh) {pageStart = 1;}
        HashMap<String, String> param = new HashMap<>();
        param.put("pageStart", pageStart + "");
        param.put("pageRows", pageRows + "");
        mModel.loadProductList(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<PelvoDorProductListEntity>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<BasePage<PelvoDorProductListEntity>> basePageBaseJson) {
                        if (basePageBaseJson.isSuccess()) {
                            BasePage<PelvoDorProductListEntity> page = basePageBaseJson.getData();
                            List<PelvoDorProductListEntity> list =page.getList();
                            // The view receives the list even when it is empty; getList must not
                            // return null, since size is called on it next.
                            mRootView.showProductList(list, isRefresh);
                            // An empty page after the first still calls hideEmpty, and then sets
                            // no-more below.
                            if (pageStart == 1 && list.size() <= 0) {// 首页 且没有 数据，则显示空布局
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }

                            // pageStart moves on only when the page had items and pageCount is
                            // above it. For example, pageCount 2 and pageStart 1 gives pageStart 2
                            // and more data. At pageStart 2 it stays 2 and no-more is set, so a
                            // later load repeats page 2.
                            if ((list.size() > 0) && page.getPageCount() > pageStart) {//检测是否还有更多数据
                                pageStart++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else if (pageStart == 1 && ! isRefresh) {
                            mRootView.showEmpty();
                        }
                                // Runs after success and failure responses alike, but not on a
                                // request error, since onError is not overridden here.
                                mRootView.stopRefreshing();

                    }


                });
    }

}
