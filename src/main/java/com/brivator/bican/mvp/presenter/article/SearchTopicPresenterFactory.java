/*
 * Builds SearchTopicPresenter instances for Dagger. It holds one Provider for each constructor
 * argument, plus a MembersInjector. Each get() call asks every provider for a value, passes those
 * values to the presenter constructor in its declared order, runs the members injector on the new
 * object, and returns it. create is a static shortcut that calls the constructor with the same
 * seven arguments.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.TopicSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The fields are final and assigned once in the constructor, so the wiring of a factory cannot
 * change after it is built.
 */
public final class SearchTopicPresenterFactory implements Factory<SearchTopicPresenter> {
    private final MembersInjector<SearchTopicPresenter> membersInjector;

    private final Provider<TopicSearchContract.Model> modelProvider;

    private final Provider<TopicSearchContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

    private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

    public SearchTopicPresenterFactory(
            MembersInjector<SearchTopicPresenter> membersInjector,
            Provider<TopicSearchContract.Model> modelProvider,
            Provider<TopicSearchContract.View2> viewProvider,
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
    public SearchTopicPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SearchTopicPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        httpConfigProvider.get(),
                        cacheProvider.get()));
    }

    /**
     * Equivalent to calling the constructor, but returns the result typed as the Factory
     * interface.
     */
    public static Factory<SearchTopicPresenter> create(
            MembersInjector<SearchTopicPresenter> membersInjector,
            Provider<TopicSearchContract.Model> modelProvider,
            Provider<TopicSearchContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
            Provider<com.jess.arms.integration.AppManager> cacheProvider) {
        return new SearchTopicPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, cacheProvider);
    }
}
