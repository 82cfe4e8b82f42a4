/*
 * Produces ProfilePresenter instances for the injector. It stores a MembersInjector and a Provider
 * for each of the presenter's constructor parameters. Every get() collects one value per provider
 * in constructor order, constructs a new ProfilePresenter, lets the members injector fill it and
 * returns it. The factory keeps no presenter, so repeated get() calls yield distinct objects.
 * create() builds the factory from the same arguments as the constructor.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.ReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    /**
     * Run on each new ProfilePresenter to set injectable members after construction.
     */
    private final MembersInjector<ProfilePresenter> membersInjector;

    /**
     * The providers line up with ProfilePresenter's constructor parameters in order, which
     * createPresenter depends on.
     */
    private final Provider<ReportContract.Model> modelProvider;

    private final Provider<ReportContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Provides the ImageLoader argument, while imageLoaderProvider provides the AppManager
     * argument, matching the parameter names.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public ProfilePresenter_Factory(
            MembersInjector<ProfilePresenter> membersInjector,
            Provider<ReportContract.Model> modelProvider,
            Provider<ReportContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Enforced only with assertions on. Otherwise a null provider is accepted and fails when
        // get() first reads it.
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
     * Returns createPresenter(), so every call builds a new instance.
     */
    @Override
    public ProfilePresenter get() {
        return createPresenter();
    }

    /**
     * One get() per provider for each presenter built. Whether those values are shared is decided
     * by the providers.
     */
    public ProfilePresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ProfilePresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Static shortcut around the constructor that exposes the result as Factory<ProfilePresenter>.
     */
    public static Factory<ProfilePresenter> create(
            MembersInjector<ProfilePresenter> membersInjector,
            Provider<ReportContract.Model> modelProvider,
            Provider<ReportContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new ProfilePresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider);
    }
}
