/*
 * Builds ReviewInvitePresenter objects for Dagger 2. Each call to get reads one value from each of
 * six providers and passes them to the presenter constructor in parameter order. It then runs the
 * members injector on the new object and returns it. The providers and injector are fixed at
 * construction and are the factory's only state, so get can be called any number of times. Each
 * call makes a new presenter, while whether the dependencies are shared depends on the providers
 * given. create is a static shortcut to the constructor.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.ReviewInviteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenter_Factory implements Factory<ReviewInvitePresenter> {
    /**
     * Runs on each new presenter after construction to fill any members marked for injection;
     * constructor arguments come from the providers below.
     */
    private final MembersInjector<ReviewInvitePresenter> membersInjector;
    private final Provider<ReviewInviteContract.Model> modelProvider;
    private final Provider<ReviewInviteContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public AccountPresenter_Factory(
            MembersInjector<ReviewInvitePresenter> membersInjector,
            Provider<ReviewInviteContract.Model> modelProvider,
            Provider<ReviewInviteContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Java assert statements only run when assertions are enabled, so with them off a null
        // argument is stored as given and is not caught here.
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
    public ReviewInvitePresenter get() {
        // MembersInjectors.injectMembers injects the presenter's members and returns that same
        // instance, so member injection always happens after the constructor has run.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ReviewInvitePresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        imageLoaderProvider.get()
                )
        );
    }

    public static Factory<ReviewInvitePresenter> create(
            MembersInjector<ReviewInvitePresenter> membersInjector, Provider<ReviewInviteContract.Model> modelProvider,
            Provider<ReviewInviteContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Same as calling the constructor; the result is typed as Factory so callers only rely on
        // get.
        return new AccountPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }
}
