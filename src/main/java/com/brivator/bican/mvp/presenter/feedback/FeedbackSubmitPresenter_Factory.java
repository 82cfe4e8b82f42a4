/*
 * Dagger factory that creates a new FeedbackSubmitPresenter each time get() is called. It holds
 * one provider per constructor argument plus a members injector, draws a value from each provider
 * in constructor order, and runs member injection on the new instance before returning it.
 */
package com.brivator.bican.mvp.presenter.feedback;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.setting.SettingSaveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackSubmitPresenter_Factory implements Factory<FeedbackSubmitPresenter> {
    /**
     * Applied to every instance after construction.
     */
    private final MembersInjector<FeedbackSubmitPresenter> membersInjector;
    /**
     * Supplies the settings-save model, passed first to the constructor.
     */
    private final Provider<SettingSaveContract.SettingSaveModel> presenterProvider;
    /**
     * Supplies the settings-save view, passed second to the constructor.
     */
    private final Provider<SettingSaveContract.SettingSaveView> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FeedbackSubmitPresenter_Factory(MembersInjector<FeedbackSubmitPresenter> membersInjector, Provider<SettingSaveContract.SettingSaveModel> presenterProvider, Provider<SettingSaveContract.SettingSaveView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts are skipped unless assertions are enabled at runtime; a null provider then
        // only shows up as a failure inside get().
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
    public FeedbackSubmitPresenter get() {
        // A fresh value is taken from every provider on each call, so nothing is cached between
        // calls to get().
        return MembersInjectors.injectMembers(membersInjector, new FeedbackSubmitPresenter(presenterProvider.get(), modelProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Builds the factory exactly as the constructor does, returned through the Factory interface.
     */
    public static Factory<FeedbackSubmitPresenter> create(MembersInjector<FeedbackSubmitPresenter> membersInjector, Provider<SettingSaveContract.SettingSaveModel> presenterProvider, Provider<SettingSaveContract.SettingSaveView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FeedbackSubmitPresenter_Factory(membersInjector, presenterProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
