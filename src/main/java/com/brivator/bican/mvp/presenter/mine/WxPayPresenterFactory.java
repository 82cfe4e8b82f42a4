/*
 * Creates WxPayPresenter objects for Dagger from a MembersInjector and one Provider per
 * constructor argument. Each get() takes a fresh value from every provider, constructs a new
 * presenter, injects its members and returns it, with nothing cached in the factory.
 */
package com.brivator.bican.mvp.presenter.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract.WxPayModel;
import com.brivator.bican.mvp.contract.mine.wallet.WxPayContract.WxPayView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WxPayPresenterFactory implements Factory<WxPayPresenter> {
	/**
	 * MembersInjectors.injectMembers applies it to each new presenter and returns that presenter.
	 */
	private final MembersInjector<WxPayPresenter> membersInjector;
	
	/**
	 * Provides the pay model the presenter gives to BasePresenter.
	 */
	private final Provider<WxPayModel> modelProvider;
	
	private final Provider<WxPayView> viewProvider;
	
	private final Provider<RxErrorHandler> errorHandlerProvider;
	
	private final Provider<Application> applicationProvider;
	
	/**
	 * Provides the ImageLoader argument that the presenter keeps as cache.
	 */
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;
	
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	
	public WxPayPresenterFactory(MembersInjector<WxPayPresenter> membersInjector,
	                             Provider<WxPayModel> modelProvider,
	                             Provider<WxPayView> viewProvider,
	                             Provider<RxErrorHandler> errorHandlerProvider,
	                             Provider<Application> applicationProvider,
	                             Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
	                             Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		// The asserts act only under -ea; otherwise a null provider is stored and fails on the
		// first get().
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
	public WxPayPresenter get() {
		// A new presenter per call.
		return createInstance();
	}
	
	/**
	 * Static counterpart of the constructor, returned as a Factory.
	 */
	public static Factory<WxPayPresenter> create(
		MembersInjector<WxPayPresenter> membersInjector,
		Provider<WxPayModel> modelProvider,
		Provider<WxPayView> viewProvider,
		Provider<RxErrorHandler> errorHandlerProvider,
		Provider<Application> applicationProvider,
		Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
		Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new WxPayPresenterFactory(
			membersInjector,
			modelProvider,
			viewProvider,
			errorHandlerProvider,
			applicationProvider,
			cacheProvider,
			appManagerProvider);
	}
	
	public WxPayPresenter createInstance() {
		// Values go in the constructor's order: model, view, error handler, application, image
		// loader, app manager.
		return MembersInjectors.injectMembers(
			membersInjector,
			new WxPayPresenter(
				modelProvider.get(),
				viewProvider.get(),
				errorHandlerProvider.get(),
				applicationProvider.get(),
				cacheProvider.get(),
				appManagerProvider.get()));
	}
}
