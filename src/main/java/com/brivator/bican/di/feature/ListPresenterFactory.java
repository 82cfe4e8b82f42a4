/*
 * Produces UserMessageContract.Model values for Dagger. get runs providePresenter, which fetches a
 * MessageModel from modelProvider, hands it to ListModule.providePresenter and rejects null.
 * create is the static way to build one, and proxyProvidePresenter calls the module with a
 * MessageModel the caller already has.
 */
package com.brivator.bican.di.feature;

import com.brivator.bican.mvp.user.UserMessageContract;
import com.brivator.bican.mvp.model.repository.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ListModule#providePresenter}.
 */
public final class ListPresenterFactory implements Factory<UserMessageContract.Model> {
    private final ListModule module;

    /**
     * Read on every get, so this factory holds no instance itself.
     */
    private final Provider<MessageModel> modelProvider;

    public ListPresenterFactory(ListModule module, Provider<MessageModel> modelProvider) {
        // Checked only when assertions are enabled; otherwise a null shows up as a
        // NullPointerException inside providePresenter.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserMessageContract.Model get() {
        return providePresenter();
    }

    public UserMessageContract.Model providePresenter() {
        return Preconditions.checkNotNull(
                module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserMessageContract.Model> create(ListModule module, Provider<MessageModel> modelProvider) {
        return new ListPresenterFactory(module, modelProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check.
     */
    public static UserMessageContract.Model proxyProvidePresenter(ListModule instance, MessageModel model) {
        return instance.providePresenter(model);
    }
}
