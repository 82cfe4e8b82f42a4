/*
 * Builds ChannelDetailPresenter objects for Dagger from seven dependencies fixed at construction:
 * one MembersInjector and six Providers. Each get() delegates to createInstance, which pulls one
 * value from every provider, constructs a new presenter with them and then runs the members
 * injector on it. The static create method is a shorthand for the constructor and takes the same
 * arguments in the same order.
 */
package com.brivator.bican.mvp.channel;

import android.app.Application;

import com.brivator.bican.mvp.contract.misc.ChannelDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements the raw Factory type, so get() is typed as Object and a caller that wants a
 * ChannelDetailPresenter must cast the result.
 */
public final class ChannelDetailPresenterFactory implements Factory {
    private final MembersInjector<ChannelDetailPresenter> membersInjector;
    private final Provider<ChannelDetailContract.Model> modelProvider;
    private final Provider<ChannelDetailContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Nothing is cached here. Every call builds a fresh presenter and asks each provider again.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    public ChannelDetailPresenterFactory(MembersInjector<ChannelDetailPresenter> membersInjector,
                                         Provider<ChannelDetailContract.Model> modelProvider,
                                         Provider<ChannelDetailContract.View> viewProvider,
                                         Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<Application> applicationProvider,
                                         Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                         Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks run only when the JVM has assertions enabled. Without that, a null is
        // stored as given and surfaces later as a NullPointerException inside createInstance.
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
     * Provider values are fetched left to right in constructor-parameter order. If one provider
     * throws, no presenter is built and the members injector never runs.
     */
    public ChannelDetailPresenter createInstance() {
        // injectMembers hands the newly constructed presenter to membersInjector and returns that
        // same instance, so members are applied only after the constructor has finished.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ChannelDetailPresenter(
                        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()
                        , imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Creates a factory for creating ChannelDetailPresenter instances.
     */
    public static Factory<ChannelDetailPresenter> create(MembersInjector<ChannelDetailPresenter> membersInjector,
                                                         Provider<ChannelDetailContract.Model> repositoryProvider,
                                                         Provider<ChannelDetailContract.View> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                         Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The second argument is named repositoryProvider here but fills the modelProvider slot.
        // Arguments are matched purely by position, so swapping two providers of the same type
        // would not be caught.
        return new ChannelDetailPresenterFactory(membersInjector, repositoryProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
