/*
 * Produces ResearchArticleListModel objects for Dagger. The constructor stores a MembersInjector
 * and three providers. Each get() reads every provider, builds a fresh model, and runs member
 * injection on it before returning. The static create wraps the same four arguments in a new
 * factory.
 */
package com.pelvodor.fumin.mvp.model.article;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final
class ResearchArticleListModelFactory implements Factory < ResearchArticleListModel >
{

	private final MembersInjector < ResearchArticleListModel > membersInjector;
	private final Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider;
	private final Provider < Gson > gsonProvider;
	private final Provider < Application > applicationProvider;

	public ResearchArticleListModelFactory(MembersInjector < ResearchArticleListModel >
			                                       membersInjector , Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider , Provider < Gson > gsonProvider , Provider < Application > applicationProvider)
	{
		// Each null check is an assert and so only fires when assertions are switched on.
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
	public ResearchArticleListModel get()
	{
		// The repository manager, Gson and Application are read from their providers in that
		// order. The model that injectMembers returns is the one just constructed, now with its
		// members injected.
		return MembersInjectors.injectMembers(membersInjector , new ResearchArticleListModel(
				repositoryManagerProvider.get() , gsonProvider.get() , applicationProvider.get()));
	}

	public static Factory < ResearchArticleListModel > create(
			MembersInjector < ResearchArticleListModel > membersInjector , Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider , Provider < Gson > gsonProvider , Provider < Application > applicationProvider)
	{
		return new ResearchArticleListModelFactory(
				membersInjector , repositoryManagerProvider , gsonProvider , applicationProvider);
	}

}
