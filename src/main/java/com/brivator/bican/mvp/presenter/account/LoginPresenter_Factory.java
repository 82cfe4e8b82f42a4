/*
 * Builds LoginPresenter instances for Dagger from one Provider per constructor argument plus a
 * MembersInjector. Each get() call asks every provider for a value, constructs a new presenter
 * with those values in constructor order, then runs member injection on it before returning it.
 * create is the static entry point that wires the same seven arguments into a new factory.
 */
package com.brivator.bican.mvp.presenter.account;

import android.app.Application;

import com.brivator.bican.mvp.contract.feedback.ReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory {
    /**
     * Applied by get() after the constructor finishes, so members are injected only once the
     * presenter already holds its constructor arguments.
     */
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<ReportContract.ReportModel> loginModelProvider;
    private final Provider<ReportContract.ReportView> loginViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public LoginPresenter_Factory(
            MembersInjector<LoginPresenter> membersInjector,
            Provider<ReportContract.ReportModel> loginModelProvider,
            Provider<ReportContract.ReportView> loginViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later with a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
        assert loginViewProvider != null;
        this.loginViewProvider = loginViewProvider;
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
    public LoginPresenter get() {
        // Every call builds a fresh presenter, and the provider values must follow the
        // constructor's parameter order: model, view, error handler, application, image loader,
        // app manager.
        return MembersInjectors.injectMembers(
                membersInjector,
                new LoginPresenter(
                        loginModelProvider.get(),
                        loginViewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        appManagerProvider.get()));
    }

    public static Factory<LoginPresenter> create(
            MembersInjector<LoginPresenter> membersInjector,
            Provider<ReportContract.ReportModel> loginModelProvider,
            Provider<ReportContract.ReportView> loginViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Takes the same arguments in the same order as the constructor and forwards them
        // unchanged, so it goes through the same assertion checks.
        return new LoginPresenter_Factory(
                membersInjector,
                loginModelProvider,
                loginViewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }
}
