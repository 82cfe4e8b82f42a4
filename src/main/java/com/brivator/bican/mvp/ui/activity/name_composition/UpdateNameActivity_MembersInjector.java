/*
 * Gives UpdateNameActivity its UploadPostPresenter. The provider is stored when create is called,
 * and each injectMembers call forwards the activity and that provider to the shared base-activity
 * injector.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter.post.UploadPostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateNameActivity_MembersInjector implements MembersInjector<UpdateNameActivity> {
	private final Provider<UploadPostPresenter> presenterProvider;

	public UpdateNameActivity_MembersInjector(Provider<UploadPostPresenter> presenterProvider) {
		// This only checks when Java assertions are enabled.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<UpdateNameActivity> create(Provider<UploadPostPresenter> presenterProvider) {
		return new UpdateNameActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(UpdateNameActivity instance) {
		// A null target throws NullPointerException instead of being passed to the base injector.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
		}
	}

}
