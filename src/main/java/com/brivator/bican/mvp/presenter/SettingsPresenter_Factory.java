/*
 * Builds SettingsPresenter instances on request from the injector. The factory holds a
 * MembersInjector and one Provider per constructor argument. On each get() it reads every provider
 * once in constructor order, makes a new SettingsPresenter, applies member injection and returns
 * it. Since no instance is stored, each call yields its own presenter. The static create method
 * offers the same construction as the constructor.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.ShareContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    /**
     * Applied to each fresh SettingsPresenter so its injectable members are set after the
     * constructor runs.
     */
    private final MembersInjector<SettingsPresenter> membersInjector;

    /**
     * Kept in the SettingsPresenter constructor's parameter order, which createPresenter follows
     * when it passes values by position.
     */
    private final Provider<ShareContract.Model> modelProvider;

    private final Provider<ShareContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Gives the ImageLoader argument, and imageLoaderProvider gives the AppManager argument,
     * following the constructor parameter names.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public SettingsPresenter_Factory(
            MembersInjector<SettingsPresenter> membersInjector,
            Provider<ShareContract.Model> modelProvider,
            Provider<ShareContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Active only when the JVM runs with assertions enabled. Without them, a null provider is
        // stored and fails on the first get().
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
     * Forwards to createPresenter, so callers receive a newly built presenter every time.
     */
    @Override
    public SettingsPresenter get() {
        return createPresenter();
    }

    /**
     * Each provider's get() runs once per presenter. Whether a value is shared between presenters
     * depends on that provider.
     */
    public SettingsPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SettingsPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Static equivalent of the constructor, returned through the Factory<SettingsPresenter>
     * interface.
     */
    public static Factory<SettingsPresenter> create(
            MembersInjector<SettingsPresenter> membersInjector,
            Provider<ShareContract.Model> modelProvider,
            Provider<ShareContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new SettingsPresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider);
    }
}
