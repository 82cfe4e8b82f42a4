/*
 * Supplies EditPenNameActivity with a NicknamePresenter. The static create wraps the provider, and
 * injectMembers passes the activity and provider on to the base activity injector, which sets the
 * presenter field.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brivator.bican.mvp.presenter3.NicknamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter of EditPenNameActivity.
 */
public final class EditPenNameActivityMembersInjector implements MembersInjector<EditPenNameActivity> {
    private final Provider<NicknamePresenter> mPresenterProvider;

    public EditPenNameActivityMembersInjector(Provider<NicknamePresenter> mPresenterProvider) {
        // This check is skipped unless assertions are enabled, so a null provider can still be
        // kept.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditPenNameActivity> create(Provider<NicknamePresenter> mPresenterProvider) {
        return new EditPenNameActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditPenNameActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The null test above means this line is only reached with a real activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
