/*
 * Builds AppUpdatePresenter objects for dependency injection. It keeps one Provider for each
 * presenter constructor argument and a MembersInjector. Each get() asks every provider for a
 * value, constructs a new presenter, runs the members injector on it and returns it. This class
 * caches nothing, so every get() yields a separate presenter. The static create method builds the
 * factory from the same seven arguments as the constructor.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.UpdateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppUpdatePresenter_Factory implements Factory<AppUpdatePresenter> {
    /**
     * Runs after construction to fill any injectable members of the new presenter.
     */
    private final MembersInjector<AppUpdatePresenter> membersInjector;

    /**
     * Providers are stored in the presenter constructor's parameter order, and createPresenter
     * reads them in that order.
     */
    private final Provider<UpdateContract.Model> modelProvider;

    private final Provider<UpdateContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * This provider supplies the ImageLoader argument, and imageLoaderProvider supplies the
     * AppManager argument. Each matches the constructor parameter of the same name.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public AppUpdatePresenter_Factory(
            MembersInjector<AppUpdatePresenter> membersInjector,
            Provider<UpdateContract.Model> modelProvider,
            Provider<UpdateContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // These asserts run only when JVM assertions are enabled. Otherwise a null provider is
        // stored and fails with NullPointerException on the first get().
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

    /**
     * Delegates to createPresenter, so each get() builds a fresh instance.
     */
    @Override
    public AppUpdatePresenter get() {
        return createPresenter();
    }

    /**
     * Every provider's get() is called once per presenter. Whether that returns a new or a shared
     * object depends on the provider.
     */
    public AppUpdatePresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new AppUpdatePresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Static shortcut for the constructor, returned as the Factory interface type.
     */
    public static Factory<AppUpdatePresenter> create(
            MembersInjector<AppUpdatePresenter> membersInjector,
            Provider<UpdateContract.Model> modelProvider,
            Provider<UpdateContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new AppUpdatePresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider);
    }
}
