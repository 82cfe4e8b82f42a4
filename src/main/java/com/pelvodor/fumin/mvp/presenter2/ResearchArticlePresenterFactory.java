/*
 * Builds ResearchArticlePresenter objects for Dagger from six providers and a MembersInjector.
 * get() draws the model, view, error handler, Application, image loader and app manager from their
 * providers in constructor order. It then builds a new presenter and runs member injection on it
 * before returning it. The static create passes its seven arguments straight to the constructor,
 * so both routes yield the same factory.
 */
package com.pelvodor.fumin.mvp.presenter2;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.BaseContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final
class ResearchArticlePresenterFactory implements Factory < ResearchArticlePresenter >
{

	/**
	 * Runs after construction to fill any injectable members of the new presenter.
	 */
	private final MembersInjector < ResearchArticlePresenter > membersInjector;
	/**
	 * The model and view providers supply the two values the base presenter is given.
	 */
	private final Provider < BaseContract.Model > modelProvider;
	private final Provider < BaseContract.View2 > viewProvider;
	private final Provider < RxErrorHandler > errorHandlerProvider;
	private final Provider < Application > applicationProvider;
	private final Provider < ImageLoader > imageLoaderProvider;
	private final Provider < com.jess.arms.integration.AppManager > appManagerProvider;

	public ResearchArticlePresenterFactory(MembersInjector < ResearchArticlePresenter >
			                                       membersInjector , Provider < BaseContract.Model > modelProvider , Provider < BaseContract.View2 > viewProvider , Provider < RxErrorHandler > errorHandlerProvider , Provider < Application > applicationProvider , Provider < ImageLoader > imageLoaderProvider , Provider < com.jess.arms.integration.AppManager > appManagerProvider)
	{
		// Each assert rejects a null argument only when assertions are enabled. Without them a
		// null is stored, and get() later throws when it calls that provider.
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

	@Override
	public ResearchArticlePresenter get()
	{
		// Provider order must match the presenter constructor: model, view, error handler,
		// Application, image loader, app manager. Swapping two providers of the same type would
		// compile but pass the wrong object. A new presenter is made on each call.
		return MembersInjectors.injectMembers(membersInjector , new ResearchArticlePresenter(
				modelProvider.get() , viewProvider.get() , errorHandlerProvider.get() , applicationProvider.get() , imageLoaderProvider.get() , appManagerProvider.get()));
	}

	public static Factory < ResearchArticlePresenter > create(
			MembersInjector < ResearchArticlePresenter > membersInjector , Provider < BaseContract.Model > modelProvider , Provider < BaseContract.View2 > viewProvider , Provider < RxErrorHandler > errorHandlerProvider , Provider < Application > applicationProvider , Provider < ImageLoader > imageLoaderProvider , Provider < com.jess.arms.integration.AppManager > appManagerProvider)
	{
		// The arguments are forwarded in the same order the constructor declares.
		return new ResearchArticlePresenterFactory(
				membersInjector , modelProvider , viewProvider , errorHandlerProvider , applicationProvider , imageLoaderProvider , appManagerProvider);
	}

}
