/*
 * Dagger Factory for SettingsPresenter, typed on SettingsContract. It stores a members injector
 * and a provider for each of the six constructor arguments. Calling get() builds a new presenter
 * from fresh provider values, then runs member injection on it. The static create method returns a
 * new factory around the given providers. Every get() produces a distinct instance.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.mine.SettingsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are final and set once in the constructor, so the factory never changes after
 * creation.
 */
public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
    private final MembersInjector<SettingsPresenter> membersInjector;
    private final Provider<SettingsContract.Model> modelProvider;
    private final Provider<SettingsContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public SettingsPresenterFactory(MembersInjector<SettingsPresenter> membersInjector,
                                    Provider<SettingsContract.Model> modelProvider, Provider<SettingsContract.View> viewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        // Each assert is enforced only when assertions are enabled; otherwise a null argument is
        // stored as it is.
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

    @Override
    public SettingsPresenter get() {
        // Returns the result of createInstance, which is a new presenter on every call.
        return createInstance();
    }

    public SettingsPresenter createInstance() {
        // The model, view, error handler, application, image loader and app manager are read from
        // their providers in constructor order. The new presenter then passes through
        // MembersInjectors.injectMembers, which returns it.
        return MembersInjectors.injectMembers(membersInjector, new SettingsPresenter(modelProvider.get(),
                viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(),
                imageLoaderProvider.get(), appManagerProvider.get()));

    }

    /**
     * Convenience constructor wrapper whose parameters match the constructor's exactly.
     */
    public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> membersInjector,
                                              Provider<SettingsContract.Model> modelProvider, Provider<SettingsContract.View> viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                              Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        return new SettingsPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
