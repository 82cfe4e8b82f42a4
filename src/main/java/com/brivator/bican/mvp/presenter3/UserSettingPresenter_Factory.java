/*
 * Produces UserSettingPresenter objects for Dagger 2. Each get call draws one value from each of
 * its six providers and hands them to the presenter constructor in declared order. It then applies
 * the members injector to the new instance and returns it. The providers and injector, set once by
 * the constructor, are the only state, so get may be called repeatedly and always constructs a new
 * presenter. Whether those presenters share their model, view or other dependencies is decided by
 * the providers supplied. create is a static entry point that forwards to the constructor.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.EmptyContractY;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSettingPresenter_Factory implements Factory<UserSettingPresenter> {
    /**
     * Used by get on each new presenter, after the constructor, to fill members marked for
     * injection.
     */
    private final MembersInjector<UserSettingPresenter> membersInjector;
    private final Provider<EmptyContractY.Model> modelProvider;
    private final Provider<EmptyContractY.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public UserSettingPresenter_Factory(
            MembersInjector<UserSettingPresenter> membersInjector,
            Provider<EmptyContractY.Model> modelProvider, Provider<EmptyContractY.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Java assertions are skipped unless enabled at runtime, in which case a null argument is
        // simply stored.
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
    public UserSettingPresenter get() {
        // The order model, view, error handler, application, image loader, app manager must match
        // the UserSettingPresenter constructor; injectMembers returns that same object.
        return MembersInjectors.injectMembers(
                membersInjector,
                new UserSettingPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        imageLoaderProvider.get()));
    }

    public static Factory<UserSettingPresenter> create(
            MembersInjector<UserSettingPresenter> membersInjector, Provider<EmptyContractY.Model> modelProvider,
            Provider<EmptyContractY.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Gives the same object the constructor would, typed as Factory so callers only see get.
        return new UserSettingPresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider);
    }
}
