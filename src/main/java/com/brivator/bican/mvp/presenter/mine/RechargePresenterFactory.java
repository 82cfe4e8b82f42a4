/*
 * Creates RechargePresenter objects for Dagger out of six Providers, one per constructor argument,
 * and a MembersInjector. Each get() builds a new presenter from fresh provider values, applies
 * member injection and returns it; no instance is stored in the factory.
 */
package com.brivator.bican.mvp.presenter.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract.RechargeModel;
import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract.RechargeView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
	/**
	 * Applied to every new presenter through MembersInjectors.injectMembers, which returns that
	 * same presenter.
	 */
	private final MembersInjector<RechargePresenter> membersInjector;
	
	/**
	 * Provides the recharge model handed to BasePresenter by the presenter constructor.
	 */
	private final Provider<RechargeModel> modelProvider;
	
	private final Provider<RechargeView> viewProvider;
	
	private final Provider<RxErrorHandler> errorHandlerProvider;
	
	private final Provider<Application> applicationProvider;
	
	/**
	 * Source of the presenter's ImageLoader argument, stored there as cache.
	 */
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;
	
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	
	public RechargePresenterFactory(MembersInjector<RechargePresenter> membersInjector,
	                                Provider<RechargeModel> modelProvider,
	                                Provider<RechargeView> viewProvider,
	                                Provider<RxErrorHandler> errorHandlerProvider,
	                                Provider<Application> applicationProvider,
	                                Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
	                                Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		// These checks run only when assertions are on (-ea); otherwise a null provider is
		// accepted and fails later in get().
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
	public RechargePresenter get() {
		// Builds a separate presenter on every call.
		return createInstance();
	}
	
	/**
	 * Static alternative to the constructor that yields the factory typed as Factory.
	 */
	public static Factory<RechargePresenter> create(
		MembersInjector<RechargePresenter> membersInjector,
		Provider<RechargeModel> modelProvider,
		Provider<RechargeView> viewProvider,
		Provider<RxErrorHandler> errorHandlerProvider,
		Provider<Application> applicationProvider,
		Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
		Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new RechargePresenterFactory(
			membersInjector,
			modelProvider,
			viewProvider,
			errorHandlerProvider,
			applicationProvider,
			cacheProvider,
			appManagerProvider);
	}
	
	public RechargePresenter createInstance() {
		// Provider values are passed in constructor order: model, view, error handler,
		// application, image loader, app manager.
		return MembersInjectors.injectMembers(
			membersInjector,
			new RechargePresenter(
				modelProvider.get(),
				viewProvider.get(),
				errorHandlerProvider.get(),
				applicationProvider.get(),
				cacheProvider.get(),
				appManagerProvider.get()));
	}
}
