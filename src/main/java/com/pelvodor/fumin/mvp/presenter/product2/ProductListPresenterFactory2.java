/*
 * Builds ProductListPresenter2 instances for dependency injection. The constructor stores one
 * provider for each presenter constructor argument, plus a members injector. get delegates to
 * createInstance, which takes a value from every provider, calls the presenter constructor and
 * then runs the members injector on the new object. create is a static shortcut that returns the
 * same factory the constructor would.
 */
package com.pelvodor.fumin.mvp.presenter.product2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.review.ProductPageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no cached instance, so each get() call constructs a new presenter and queries every
 * provider again.
 */
public final class ProductListPresenterFactory2 implements Factory<ProductListPresenter2> {
	public ProductListPresenterFactory2(MembersInjector<ProductListPresenter2> membersInjector, Provider<ProductPageContract.Model> modelProvider, Provider<ProductPageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		// These asserts are checked only when the JVM runs with assertions enabled; otherwise a
		// null argument is stored and fails only later, at get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert errorHandlerProvider != null;
		this.errorHandlerProvider = errorHandlerProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
		assert appManagerProvider != null;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * All fields are final and assigned once in the constructor declared above them.
	 */
	private final MembersInjector<ProductListPresenter2>    membersInjector;
	private final Provider<ProductPageContract.Model> modelProvider;
	private final Provider<ProductPageContract.View2> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application>    applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader>   imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager>     appManagerProvider;

	@Override
	public ProductListPresenter2 get() {
		return createInstance();
	}

	public ProductListPresenter2 createInstance() {
		// Providers are queried in the constructor's parameter order: model, view, error handler,
		// application, image loader, app manager; member injection runs only after the constructor
		// returns.
		return MembersInjectors.injectMembers(membersInjector, new ProductListPresenter2(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * Declared to return the Factory interface, so callers depend only on get().
	 */
	public static Factory<ProductListPresenter2> create(MembersInjector<ProductListPresenter2> membersInjector, Provider<ProductPageContract.Model> modelProvider, Provider<ProductPageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new ProductListPresenterFactory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

}
