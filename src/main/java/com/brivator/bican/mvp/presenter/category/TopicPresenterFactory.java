/*
 * Builds TopicPresenter instances for Dagger. It holds a MembersInjector and one Provider for each
 * constructor argument. Each get() call pulls a value from every provider, constructs a new
 * presenter with them in the constructor's order, applies members injection, and returns it.
 * create is a static shortcut to the constructor.
 */
package com.brivator.bican.mvp.presenter.category;

import android.app.Application;

import com.brivator.bican.mvp.common.CommonContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All seven fields are final and set once in the constructor, so a factory's wiring is fixed once
 * it is created.
 */
public final class TopicPresenterFactory implements Factory<TopicPresenter> {
    private final MembersInjector<TopicPresenter> membersInjector;

    private final Provider<CommonContract.Model> modelProvider;

    private final Provider<CommonContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

    private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

    public TopicPresenterFactory(
            MembersInjector<TopicPresenter> membersInjector,
            Provider<CommonContract.Model> modelProvider,
            Provider<CommonContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
            Provider<com.jess.arms.integration.AppManager> cacheProvider) {
        // These assert checks run only when the JVM has assertions enabled. Without them, a null
        // provider is stored and fails with NullPointerException on the first get().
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
        assert httpConfigProvider != null;
        this.httpConfigProvider = httpConfigProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public TopicPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new TopicPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        httpConfigProvider.get(),
                        cacheProvider.get()));
    }

    /**
     * Equivalent to the constructor, but returns the result typed as the Factory interface.
     */
    public static Factory<TopicPresenter> create(
            MembersInjector<TopicPresenter> membersInjector,
            Provider<CommonContract.Model> modelProvider,
            Provider<CommonContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
            Provider<com.jess.arms.integration.AppManager> cacheProvider) {
        return new TopicPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, cacheProvider);
    }
}
