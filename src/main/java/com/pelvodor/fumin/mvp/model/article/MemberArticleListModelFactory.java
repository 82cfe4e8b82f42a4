/*
 * Creates MemberArticleListModel objects for Dagger from four held dependencies: a MembersInjector
 * and providers for the repository manager, Gson and Application. get() builds a new model from
 * the current provider values and passes it through member injection before returning it. The
 * static create only forwards its arguments to the constructor.
 */
package com.pelvodor.fumin.mvp.model.article;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final
class MemberArticleListModelFactory implements Factory < MemberArticleListModel >
{

	private final MembersInjector < MemberArticleListModel > membersInjector;
	private final Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider;
	private final Provider < Gson > gsonProvider;
	private final Provider < Application > applicationProvider;

	public MemberArticleListModelFactory(MembersInjector < MemberArticleListModel >
			                                     membersInjector , Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider , Provider < Gson > gsonProvider , Provider < Application > applicationProvider)
	{
		// These checks catch a null argument only when assertions are enabled at run time.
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
	public MemberArticleListModel get()
	{
		// The three provider values fill the model constructor in order. injectMembers then fills
		// any injectable members and returns that same instance, so each call yields a distinct,
		// fully injected model.
		return MembersInjectors.injectMembers(membersInjector , new MemberArticleListModel(
				repositoryManagerProvider.get() , gsonProvider.get() , applicationProvider.get()));
	}

	public static Factory < MemberArticleListModel > create(
			MembersInjector < MemberArticleListModel > membersInjector , Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider , Provider < Gson > gsonProvider , Provider < Application > applicationProvider)
	{
		return new MemberArticleListModelFactory(
				membersInjector , repositoryManagerProvider , gsonProvider , applicationProvider);
	}

}
