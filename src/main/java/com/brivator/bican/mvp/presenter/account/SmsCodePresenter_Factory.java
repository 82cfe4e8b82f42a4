/*
 * Builds SmsCodePresenter instances for Dagger from one Provider per constructor argument plus a
 * MembersInjector. Each get() call pulls a value from every provider, constructs a new presenter
 * in constructor order, applies member injection to it and returns it; create wraps the same seven
 * arguments in a new factory.
 */
package com.brivator.bican.mvp.presenter.account;

import android.app.Application;

import com.brivator.bican.mvp.contract.feedback.FeedbackContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmsCodePresenter_Factory implements Factory {
    /**
     * Runs through MembersInjectors.injectMembers after construction, so member injection sees a
     * presenter whose constructor arguments are already set.
     */
    private final MembersInjector<SmsCodePresenter> membersInjector;
    /**
     * The model and view providers feed the first two constructor arguments, which the presenter
     * hands to its BasePresenter superclass.
     */
    private final Provider<FeedbackContract.FeedbackModel> smsCodeModelProvider;
    private final Provider<FeedbackContract.FeedbackView> smsCodeViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public SmsCodePresenter_Factory(
            MembersInjector<SmsCodePresenter> membersInjector,
            Provider<FeedbackContract.FeedbackModel> smsCodeModelProvider,
            Provider<FeedbackContract.FeedbackView> smsCodeViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Java assert checks are active only when assertions are enabled at run time; without them
        // a null argument is stored and the failure surfaces on the first get() call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert smsCodeModelProvider != null;
        this.smsCodeModelProvider = smsCodeModelProvider;
        assert smsCodeViewProvider != null;
        this.smsCodeViewProvider = smsCodeViewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SmsCodePresenter get() {
        // No instance is cached here: two get() calls give two presenters, each with whatever its
        // providers return at that moment.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SmsCodePresenter(
                        smsCodeModelProvider.get(),
                        smsCodeViewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        appManagerProvider.get()));
    }

    public static Factory<SmsCodePresenter> create(
            MembersInjector<SmsCodePresenter> membersInjector,
            Provider<FeedbackContract.FeedbackModel> smsCodeModelProvider,
            Provider<FeedbackContract.FeedbackView> smsCodeViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Forwards its seven arguments unchanged to the constructor, so it shares the
        // constructor's assertion checks.
        return new SmsCodePresenter_Factory(
                membersInjector,
                smsCodeModelProvider,
                smsCodeViewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }
}
