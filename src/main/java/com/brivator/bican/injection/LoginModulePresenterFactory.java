/*
 * Yields the EmptyContract.EmptyModel for Dagger by taking a NoticeModel from the stored provider
 * and running it through LoginModule.providePresenter, which returns the same object. get checks
 * the result for null; proxyProvidePresenter skips the provider and the check, using the
 * NoticeModel it is given.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.EmptyContract;
import com.brivator.bican.mvp.model.review3.NoticeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModulePresenterFactory
        implements Factory<EmptyContract.EmptyModel> {
    private final LoginModule module;
    private final Provider<NoticeModel> provider;

    public LoginModulePresenterFactory(LoginModule paramLoginModule, Provider<NoticeModel> paramProvider) {
        assert (paramLoginModule != null);
        module = paramLoginModule;
        assert (paramProvider != null);
        provider = paramProvider;
    }

    @Override
    public EmptyContract.EmptyModel get() {
        // If the provider yields null, providePresenter passes it through and this throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EmptyContract.EmptyModel> create(LoginModule paramLoginModule, Provider<NoticeModel> paramProvider) {
        return new LoginModulePresenterFactory(paramLoginModule, paramProvider);
    }

    public static EmptyContract.EmptyModel proxyProvidePresenter(LoginModule paramLoginModule, NoticeModel paramNoticeModel) {
        return paramLoginModule.providePresenter(paramNoticeModel);
    }
}
