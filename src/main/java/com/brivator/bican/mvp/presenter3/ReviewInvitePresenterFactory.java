/*
 * Builds ReviewInvitePresenter2 instances as a Dagger Factory. The constructor stores one Provider
 * per presenter constructor argument plus a MembersInjector. Each get() call then pulls a value
 * from every provider, constructs a new presenter and runs the members injector on it before
 * returning it.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.ReviewInviteListPageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewInvitePresenterFactory implements Factory<ReviewInvitePresenter2> {
    private final MembersInjector<ReviewInvitePresenter2> membersInjector;
    /**
     * Holds the Model provider, whose value becomes the presenter's model argument. The View2
     * provider is held in modelProvider and supplies the view argument.
     */
    private final Provider<ReviewInviteListPageContract.Model> viewProvider;
    private final Provider<ReviewInviteListPageContract.View2> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ReviewInvitePresenterFactory(MembersInjector<ReviewInvitePresenter2> membersInjector, Provider<ReviewInviteListPageContract.Model> viewProvider, Provider<ReviewInviteListPageContract.View2> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and only fails with a NullPointerException when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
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
     * Nothing is cached here, so every call builds a separate presenter. The arguments are read
     * from the providers in constructor order: model, view, error handler, application, image
     * loader, app manager.
     */
    @Override
    public ReviewInvitePresenter2 get() {
        return MembersInjectors.injectMembers(this.membersInjector, new ReviewInvitePresenter2(this.viewProvider.get(),
                this.modelProvider.get(), this.errorHandlerProvider.get(),
                this.applicationProvider.get(), this.imageLoaderProvider.get(),
                this.appManagerProvider.get()));
    }

    /**
     * Static shorthand for the constructor, taking the same arguments in the same order.
     */
    public static Factory<ReviewInvitePresenter2> create(MembersInjector<ReviewInvitePresenter2> membersInjector,
                                                   Provider<ReviewInviteListPageContract.Model> viewProvider,
                                                   Provider<ReviewInviteListPageContract.View2> modelProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ReviewInvitePresenterFactory(membersInjector, viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
