/*
 * Creates UserInfoPresenter2 objects for Dagger 2. When get is called, it takes a value from each
 * of the six providers, calls the presenter constructor with them in its parameter order, and runs
 * the members injector on the new object before returning it. The factory keeps only what its
 * constructor received, so every get builds a new presenter. How many model, view or other
 * dependency objects exist across those presenters depends on the providers passed in. create
 * wraps the constructor so callers receive the Factory interface.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.AvatarUploadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter2> {
    /**
     * Fills members marked for injection on each presenter after get has constructed it.
     */
    private final MembersInjector<UserInfoPresenter2> membersInjector;
    private final Provider<AvatarUploadContract.Model> modelProvider;
    private final Provider<AvatarUploadContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public UserInfoPresenter_Factory(
            MembersInjector<UserInfoPresenter2> membersInjector,
            Provider<AvatarUploadContract.Model> modelProvider,
            Provider<AvatarUploadContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Checked only when Java assertions are enabled; with them disabled a null argument is
        // stored without complaint.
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
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public UserInfoPresenter2 get() {
        // Values are fetched in constructor order: model, view, error handler, application, image
        // loader, app manager. injectMembers returns the instance it was given.
        return MembersInjectors.injectMembers(
                membersInjector,
                new UserInfoPresenter2(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        imageLoaderProvider.get()
                )
        );
    }

    public static Factory<UserInfoPresenter2> create(
            MembersInjector<UserInfoPresenter2> membersInjector, Provider<AvatarUploadContract.Model> modelProvider,
            Provider<AvatarUploadContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Forwards every argument unchanged to the constructor.
        return new UserInfoPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }
}
