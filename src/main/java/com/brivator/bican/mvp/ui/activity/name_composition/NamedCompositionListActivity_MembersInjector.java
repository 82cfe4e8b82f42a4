/*
 * Gives NamedCompositionListActivity its FoundCompositionPresenter. create wraps a presenter
 * provider in a new injector, and each injectMembers call passes the activity and that provider on
 * to the base-activity injector, which is shared with the other activity injectors.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.brivator.bican.mvp.presenter.post.FoundCompositionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NamedCompositionListActivity_MembersInjector implements MembersInjector<NamedCompositionListActivity> {
	/**
	 * The same provider is reused for every activity this injector serves.
	 */
	private final Provider<FoundCompositionPresenter> presenterProvider;

	public NamedCompositionListActivity_MembersInjector(Provider<FoundCompositionPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<NamedCompositionListActivity> create(Provider<FoundCompositionPresenter> presenterProvider) {
		return new NamedCompositionListActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(NamedCompositionListActivity instance) {
		// Injecting into a null activity throws NullPointerException and never reaches the base
		// injector.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
		}
	}

}
