/*
 * Makes WriteArticleModel objects for Dagger. Its four held dependencies are a MembersInjector and
 * providers for the repository manager, Gson and Application. get() constructs a new model from
 * the current provider values and returns it after member injection. create is a static route to
 * the constructor.
 */
package com.pelvodor.fumin.mvp.model.article;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final
class WriteArticleModelFactory implements Factory < WriteArticleModel >
{

	private final MembersInjector < WriteArticleModel > membersInjector;
	private final Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider;
	private final Provider < Gson > gsonProvider;
	private final Provider < Application > applicationProvider;

	public WriteArticleModelFactory(MembersInjector < WriteArticleModel >
			                                membersInjector , Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider , Provider < Gson > gsonProvider , Provider < Application > applicationProvider)
	{
		// The asserts guard against null arguments only when the JVM has assertions enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert repositoryManagerProvider != null;
		this.repositoryManagerProvider = repositoryManagerProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public WriteArticleModel get()
	{
		// The constructor receives the repository manager, Gson and Application in that order.
		// injectMembers returns the same model after injection, and no instance is reused between
		// calls.
		return MembersInjectors.injectMembers(membersInjector , new WriteArticleModel(
				repositoryManagerProvider.get() , gsonProvider.get() , applicationProvider.get()));
	}

	public static Factory < WriteArticleModel > create(
			MembersInjector < WriteArticleModel > membersInjector , Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider , Provider < Gson > gsonProvider , Provider < Application > applicationProvider)
	{
		return new WriteArticleModelFactory(
				membersInjector , repositoryManagerProvider , gsonProvider , applicationProvider);
	}

}
