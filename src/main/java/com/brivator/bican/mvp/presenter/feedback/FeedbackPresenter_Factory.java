/*
 * Dagger factory that creates a new FeedbackPresenter on each get() call from six providers and a
 * members injector. Each call draws fresh values from the providers in constructor order and runs
 * member injection on the result before returning it.
 */
package com.brivator.bican.mvp.presenter.feedback;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.setting.SettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
    private final MembersInjector<FeedbackPresenter> membersInjector;
    /**
     * Supplies the settings model, the first constructor argument.
     */
    private final Provider<SettingContract.SettingModel> presenterProvider;
    /**
     * Supplies the settings view, the second constructor argument.
     */
    private final Provider<SettingContract.SettingView> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FeedbackPresenter_Factory(MembersInjector<FeedbackPresenter> membersInjector, Provider<SettingContract.SettingModel> presenterProvider, Provider<SettingContract.SettingView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks only fire with assertions enabled; without them a null provider is only
        // noticed when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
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

    @Override
    public FeedbackPresenter get() {
        // The presenter is built first and then handed to the members injector, so injected fields
        // are filled only after the constructor returns.
        return MembersInjectors.injectMembers(membersInjector, new FeedbackPresenter(presenterProvider.get(), modelProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Static form of the constructor, typed as Factory.
     */
    public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector, Provider<SettingContract.SettingModel> presenterProvider, Provider<SettingContract.SettingView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FeedbackPresenter_Factory(membersInjector, presenterProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
