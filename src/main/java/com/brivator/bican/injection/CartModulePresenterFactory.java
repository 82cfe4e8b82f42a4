/*
 * Produces the ContentContract.ContentModel for Dagger by pulling a TopicModel from the stored
 * provider and passing it through CartModule.providePresenter, which returns that same object. get
 * adds a null check on the result; proxyProvidePresenter calls the module directly with an
 * existing TopicModel and has no check.
 */
package com.brivator.bican.injection;

import com.brivator.bican.mvp.composition2.ContentContract;
import com.brivator.bican.mvp.model.review3.TopicModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModulePresenterFactory
        implements Factory<ContentContract.ContentModel> {
    private final CartModule module;
    private final Provider<TopicModel> provider;

    public CartModulePresenterFactory(CartModule paramCartModule, Provider<TopicModel> paramProvider) {
        // These asserts run only with assertions enabled; without them a null module or provider
        // fails on the first get instead.
        assert (paramCartModule != null);
        module = paramCartModule;
        assert (paramProvider != null);
        provider = paramProvider;
    }

    @Override
    public ContentContract.ContentModel get() {
        return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContentContract.ContentModel> create(CartModule paramCartModule, Provider<TopicModel> paramProvider) {
        return new CartModulePresenterFactory(paramCartModule, paramProvider);
    }

    public static ContentContract.ContentModel proxyProvidePresenter(CartModule paramCartModule, TopicModel paramTopicModel) {
        return paramCartModule.providePresenter(paramTopicModel);
    }
}
