/*
 * Builds HotTopicPresenter objects for Dagger from a MembersInjector and six Providers, with the
 * view typed as HotTopicListContract.View2. get() goes through createInstance, which draws one
 * value from each provider, constructs a fresh presenter with them and then runs the members
 * injector on it. The static create method forwards to the constructor with identical argument
 * order.
 */
package com.brivator.bican.mvp.hottopic;

import android.app.Application;

import com.brivator.bican.mvp.hottopic.read.HotTopicListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because the raw Factory type is used, get() returns Object, and callers must cast to
 * HotTopicPresenter.
 */
public final class HotTopicPresenterFactory implements Factory {
    private final MembersInjector<HotTopicPresenter> membersInjector;
    private final Provider<HotTopicListContract.Model> modelProvider;
    private final Provider<HotTopicListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Every call yields a new HotTopicPresenter with its own state, because createInstance always
     * constructs one and never reuses an earlier instance.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    public HotTopicPresenterFactory(MembersInjector<HotTopicPresenter> membersInjector,
                                    Provider<HotTopicListContract.Model> modelProvider,
                                    Provider<HotTopicListContract.View2> viewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                    Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These assertions only run with assertions enabled. Otherwise a null provider is accepted
        // and throws NullPointerException once createInstance calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Providers are read in constructor-parameter order, and a throwing provider prevents both
     * construction and members injection.
     */
    public HotTopicPresenter createInstance() {
        // Members injection runs on the already constructed presenter, and injectMembers returns
        // that same instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new HotTopicPresenter(
                        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()
                        , imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Creates a factory for creating HotTopicPresenter instances.
     */
    public static Factory<HotTopicPresenter> create(MembersInjector<HotTopicPresenter> membersInjector,
                                                    Provider<HotTopicListContract.Model> repositoryProvider,
                                                    Provider<HotTopicListContract.View2> viewProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                    Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The model provider, named repositoryProvider here, is forwarded in the second position.
        // The View2 provider must stay third to match the constructor.
        return new HotTopicPresenterFactory(membersInjector, repositoryProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
