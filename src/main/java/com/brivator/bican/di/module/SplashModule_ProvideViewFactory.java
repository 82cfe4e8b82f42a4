/*
 * Returns the TopicUploadContract view stored in a SplashModule. get and provideView reject null,
 * while proxyProvideView returns the value unchecked.
 */
package com.brivator.bican.di.module;

import com.brivator.bican.mvp.contract.topic.TopicUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory {
    private final SplashModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public SplashModule_ProvideViewFactory(SplashModule module) {
        assert module != null;
        this.module = module;
    }

    public TopicUploadContract.TopicUploadView provideView() {
        // SplashModule.provideView returns its constructor argument, so a module built with a null
        // view makes every call here throw.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TopicUploadContract.TopicUploadView> create(SplashModule module) {
        return new SplashModule_ProvideViewFactory(module);
    }


    public static TopicUploadContract.TopicUploadView proxyProvideView(SplashModule instance) {
        return instance.provideView();
    }
}
