/*
 * Builds SettingsPresenter2 instances as a Dagger Factory. The constructor keeps a MembersInjector
 * and one Provider per presenter constructor argument. get() reads each provider, constructs a new
 * presenter with those values and runs the members injector on it before returning it.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.EmptyContractW;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenterFactory2 implements Factory<SettingsPresenter2> {
    private final MembersInjector<SettingsPresenter2> membersInjector;
    /**
     * Holds the Model provider even though the field name says view. get() passes its value as the
     * presenter's model, and modelProvider supplies the View2 view.
     */
    private final Provider<EmptyContractW.Model> viewProvider;
    private final Provider<EmptyContractW.View2> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public SettingsPresenterFactory2(MembersInjector<SettingsPresenter2> membersInjector, Provider<EmptyContractW.Model> viewProvider, Provider<EmptyContractW.View2> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The asserts are checked only when assertions are enabled in the JVM. With them off, a
        // null provider is kept and only throws when get() dereferences it.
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
     * Each call returns a new presenter, because no instance is stored. Provider values are
     * fetched on every call in the presenter constructor's parameter order.
     */
    @Override
    public SettingsPresenter2 get() {
        return MembersInjectors.injectMembers(this.membersInjector, new SettingsPresenter2(this.viewProvider.get(),
                this.modelProvider.get(), this.errorHandlerProvider.get(),
                this.applicationProvider.get(), this.imageLoaderProvider.get(),
                this.appManagerProvider.get()));
    }

    /**
     * Static entry point that just forwards its arguments to the constructor unchanged.
     */
    public static Factory<SettingsPresenter2> create(MembersInjector<SettingsPresenter2> membersInjector,
                                                   Provider<EmptyContractW.Model> viewProvider,
                                                   Provider<EmptyContractW.View2> modelProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new SettingsPresenterFactory2(membersInjector, viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
