/*
 * Gives NamedCompositionActivity its TopicWriteListPresenter. create wraps a presenter provider in
 * a new injector, and each injectMembers call passes the activity and that provider on to the
 * base-activity injector.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.brivator.bican.mvp.presenter.post.TopicWriteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NamedCompositionActivity_MembersInjector implements MembersInjector<NamedCompositionActivity> {
	private final Provider<TopicWriteListPresenter> presenterProvider;

	public NamedCompositionActivity_MembersInjector(Provider<TopicWriteListPresenter> presenterProvider) {
		// This check only runs when Java assertions are enabled. Otherwise a null provider is
		// stored as given.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<NamedCompositionActivity> create(Provider<TopicWriteListPresenter> presenterProvider) {
		return new NamedCompositionActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(NamedCompositionActivity instance) {
		// A null activity throws NullPointerException before the provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
		}
	}

}
