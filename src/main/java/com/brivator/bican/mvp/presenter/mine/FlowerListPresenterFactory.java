/*
 * Creates FlowerListPresenter objects for Dagger from one Provider per constructor argument plus a
 * MembersInjector. Each get() asks every provider for a value, constructs a new presenter, runs
 * member injection on it and returns it; the factory itself caches nothing.
 */
package com.brivator.bican.mvp.presenter.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.wallet.WalletContract.WalletModel;
import com.brivator.bican.mvp.contract.mine.wallet.WalletContract.WalletView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlowerListPresenterFactory implements Factory<FlowerListPresenter> {
	/**
	 * MembersInjectors.injectMembers runs this on the new presenter and returns that same
	 * presenter.
	 */
	private final MembersInjector<FlowerListPresenter> membersInjector;
	
	/**
	 * Provides the model that the presenter hands to its BasePresenter constructor.
	 */
	private final Provider<WalletModel> modelProvider;
	
	private final Provider<WalletView> viewProvider;
	
	private final Provider<RxErrorHandler> errorHandlerProvider;
	
	private final Provider<Application> applicationProvider;
	
	/**
	 * Supplies the presenter's ImageLoader argument, which the presenter stores as cache.
	 */
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;
	
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	
	public FlowerListPresenterFactory(MembersInjector<FlowerListPresenter> membersInjector,
	                                  Provider<WalletModel> modelProvider,
	                                  Provider<WalletView> viewProvider,
	                                  Provider<RxErrorHandler> errorHandlerProvider,
	                                  Provider<Application> applicationProvider,
	                                  Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
	                                  Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		// These asserts only check when assertions are enabled with -ea; otherwise a null provider
		// is kept and fails on the first get().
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
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert appManagerProvider != null;
		this.appManagerProvider = appManagerProvider;
	}
	
	@Override
	public FlowerListPresenter get() {
		// No caching here: each call builds a separate presenter.
		return createInstance();
	}
	
	/**
	 * Static counterpart of the constructor, returning the new factory typed as the Factory
	 * interface.
	 */
	public static Factory<FlowerListPresenter> create(
		MembersInjector<FlowerListPresenter> membersInjector,
		Provider<WalletModel> modelProvider,
		Provider<WalletView> viewProvider,
		Provider<RxErrorHandler> errorHandlerProvider,
		Provider<Application> applicationProvider,
		Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
		Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new FlowerListPresenterFactory(
			membersInjector,
			modelProvider,
			viewProvider,
			errorHandlerProvider,
			applicationProvider,
			cacheProvider,
			appManagerProvider);
	}
	
	public FlowerListPresenter createInstance() {
		// Providers are read in the presenter constructor's parameter order: model, view, error
		// handler, application, image loader, app manager.
		return MembersInjectors.injectMembers(
			membersInjector,
			new FlowerListPresenter(
				modelProvider.get(),
				viewProvider.get(),
				errorHandlerProvider.get(),
				applicationProvider.get(),
				cacheProvider.get(),
				appManagerProvider.get()));
	}
}
