/*
 * Builds ArticleColumnListModel objects for Dagger. It keeps one Provider for each constructor
 * argument plus a MembersInjector. Each get() takes a value from every provider, constructs the
 * model, then runs member injection on it. create is a static shortcut to the constructor.
 */
package com.pelvodor.fumin.mvp.model.article;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final
class ArticleColumnListModelFactory implements Factory < ArticleColumnListModel >
{

	private final MembersInjector < ArticleColumnListModel > membersInjector;
	private final Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider;
	private final Provider < Gson > gsonProvider;
	private final Provider < Application > applicationProvider;

	public ArticleColumnListModelFactory(MembersInjector < ArticleColumnListModel >
			                                     membersInjector , Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider , Provider < Gson > gsonProvider , Provider < Application > applicationProvider)
	{
		// Each assert rejects a null dependency only when the JVM runs with assertions enabled.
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
	public ArticleColumnListModel get()
	{
		// Providers are asked in constructor order: repository manager, Gson, Application.
		// injectMembers returns the same model once its members are injected, and a new model is
		// built on every call.
		return MembersInjectors.injectMembers(membersInjector , new ArticleColumnListModel(
				repositoryManagerProvider.get() , gsonProvider.get() , applicationProvider.get()));
	}

	public static Factory < ArticleColumnListModel > create(
			MembersInjector < ArticleColumnListModel > membersInjector , Provider < com.jess.arms.integration.IRepositoryManager > repositoryManagerProvider , Provider < Gson > gsonProvider , Provider < Application > applicationProvider)
	{
		return new ArticleColumnListModelFactory(
				membersInjector , repositoryManagerProvider , gsonProvider , applicationProvider);
	}

}
