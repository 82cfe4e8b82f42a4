/*
 * Creates GiftConvertPresenter objects for Dagger. It holds one Provider for each presenter
 * constructor argument and a MembersInjector; every get() reads each provider once, builds a fresh
 * presenter, injects its members and returns it, keeping no instance of its own.
 */
package com.brivator.bican.mvp.presenter.mine;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract.GiftConvertModel;
import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract.GiftConvertView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftConvertPresenterFactory implements Factory<GiftConvertPresenter> {
	/**
	 * Run on each new presenter by MembersInjectors.injectMembers, which hands back the same
	 * object.
	 */
	private final MembersInjector<GiftConvertPresenter> membersInjector;
	
	/**
	 * Provides the conversion model that the presenter passes up to BasePresenter.
	 */
	private final Provider<GiftConvertModel> modelProvider;
	
	private final Provider<GiftConvertView> viewProvider;
	
	private final Provider<RxErrorHandler> errorHandlerProvider;
	
	private final Provider<Application> applicationProvider;
	
	/**
	 * Feeds the presenter's ImageLoader parameter, kept there in its cache field.
	 */
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;
	
	private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	
	public GiftConvertPresenterFactory(MembersInjector<GiftConvertPresenter> membersInjector,
	                                   Provider<GiftConvertModel> modelProvider,
	                                   Provider<GiftConvertView> viewProvider,
	                                   Provider<RxErrorHandler> errorHandlerProvider,
	                                   Provider<Application> applicationProvider,
	                                   Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
	                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		// The asserts only fire with assertions enabled (-ea); without that a null provider is
		// stored and only fails when get() runs.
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
	public GiftConvertPresenter get() {
		// Each call returns a newly built presenter.
		return createInstance();
	}
	
	/**
	 * Static form of the constructor that returns the factory as a Factory.
	 */
	public static Factory<GiftConvertPresenter> create(
		MembersInjector<GiftConvertPresenter> membersInjector,
		Provider<GiftConvertModel> modelProvider,
		Provider<GiftConvertView> viewProvider,
		Provider<RxErrorHandler> errorHandlerProvider,
		Provider<Application> applicationProvider,
		Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
		Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new GiftConvertPresenterFactory(
			membersInjector,
			modelProvider,
			viewProvider,
			errorHandlerProvider,
			applicationProvider,
			cacheProvider,
			appManagerProvider);
	}
	
	public GiftConvertPresenter createInstance() {
		// Arguments follow the constructor's order of model, view, error handler, application,
		// image loader and app manager; member injection runs after construction.
		return MembersInjectors.injectMembers(
			membersInjector,
			new GiftConvertPresenter(
				modelProvider.get(),
				viewProvider.get(),
				errorHandlerProvider.get(),
				applicationProvider.get(),
				cacheProvider.get(),
				appManagerProvider.get()));
	}
}
