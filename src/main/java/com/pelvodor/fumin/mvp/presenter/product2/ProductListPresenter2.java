/*
 * Loads the product list one page at a time and passes each page to the view. requestProductList
 * sends the current pageStart and pageRows to the model, applies the shared scheduler transform
 * and handles the reply in a LoadingErrorSubscriber. pageStart keeps its value between calls. A
 * refresh resets it to 1, and each successful page that is not the last moves it forward, so
 * repeated calls step through the pages. onDestroy drops the injected references once the screen
 * is gone.
 */
package com.pelvodor.fumin.mvp.presenter.product2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ProductPageContract;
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
public class ProductListPresenter2 extends com.jess.arms.mvp.BasePresenter<ProductPageContract.Model, ProductPageContract.View2> {
	private RxErrorHandler errorHandler;
	private Application    application;
	private com.jess.arms.http.imageloader.ImageLoader imageLoader;
	private com.jess.arms.integration.AppManager     appManager;

	/**
	 * The model and view go to the base presenter; the other four arguments stay in fields until
	 * onDestroy.
	 */
	@Inject
	public ProductListPresenter2(ProductPageContract.Model model, ProductPageContract.View2 rootView, RxErrorHandler handler,
	                            Application application, com.jess.arms.http.imageloader.ImageLoader loader, com.jess.arms.integration.AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.imageLoader = loader;
		this.appManager = appManager;
	}

	/**
	 * Clears the stored references after the base cleanup, so a request started later passes a
	 * null application and error handler to its subscriber.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * refresh restarts paging at page 1 and is also passed to showProductPage; updateProgress goes
	 * to the subscriber unchanged.
	 */
	public void requestProductList(final boolean refresh, final boolean updateProgress) {
		if (refresh) {
			pageStart = 1;
		}

		HashMap<String, String> param = new HashMap<>();
		// Both paging values are sent as decimal strings, so pageStart 2 with pageRows 10 becomes
		// "2" and "10".
		param.put("pageStart", pageStart + "");
		param.put("pageRows", pageRows + "");
		mModel.loadProductPage(param)
						.compose(RxUtils.applySchedulers(mRootView))
						.subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<PelvoDorProductListEntity>>>(application, errorHandler, mRootView, updateProgress) {
							@Override
							public void onNext(BaseJson<BasePage<PelvoDorProductListEntity>> response) {
								handleResult(response);
							}

							public void handleResult(BaseJson<BasePage<PelvoDorProductListEntity>> response) {

								if (response.isSuccess()) {
									BasePage<PelvoDorProductListEntity> page_ = response.getData();
									List<PelvoDorProductListEntity> teacherEntityList_ = page_.getList();
									mRootView.showProductPage(teacherEntityList_, refresh);
									// The empty state is shown only for an empty first page; an
									// empty later page calls hideEmpty instead.
									if (pageStart == 1 && teacherEntityList_.size() <= 0) {
										mRootView.showEmpty();
									}else{
										mRootView.hideEmpty();
									}
									// An empty page or the last page means nothing more to load
									if (teacherEntityList_.size() <= 0 || page_.getPageCount() <= pageStart) {
										mRootView.setNoMore2(true);
									} else {
										// For example, with getPageCount() 3 and pageStart 2 this
										// is not the last page, so pageStart becomes 3; on the
										// next call 3 <= 3 sets no-more and pageStart stays 3.
										pageStart++;
										mRootView.setNoMore2(false);
									}
								} else {
									// A failed reply leaves pageStart unchanged, so the next call
									// asks for the same page again; the empty state appears here
									// only for a non-refresh load of page 1.
									if (pageStart == 1 && !refresh) {
										mRootView.showEmpty();
									}
								}

								// Runs for every reply that reaches onNext, whether or not
								// isSuccess() held.
								mRootView.stopRefreshing();
							}
						});
	}
}
