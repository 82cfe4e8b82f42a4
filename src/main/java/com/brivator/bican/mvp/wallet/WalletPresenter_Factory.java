/*
 * Dagger factory that assembles a WalletPresenter. The constructor or the static create method
 * stores a members injector plus six providers. get reads each provider once, passes the values to
 * the WalletPresenter constructor, applies member injection and returns the result. No instance is
 * held, so each presenter from get starts with its own walletMessage of null.
 */
package com.brivator.bican.mvp.wallet;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.reward.InvitedRewardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
    /**
     * Completes each presenter after construction via MembersInjectors.injectMembers, which hands
     * back the same instance.
     */
    private final MembersInjector<WalletPresenter> membersInjector;

    /**
     * Supplies the InvitedRewardContract model that provides the wallet request and the
     * reward-submit request.
     */
    private final Provider<InvitedRewardContract.InvitedRewardContractModel> modelProvider;

    private final Provider<InvitedRewardContract.InvitedRewardContractView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Provides the ImageLoader that the presenter keeps under the field name repositoryManager.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public WalletPresenter_Factory(
            MembersInjector<WalletPresenter> membersInjector,
            Provider<InvitedRewardContract.InvitedRewardContractModel> modelProvider,
            Provider<InvitedRewardContract.InvitedRewardContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These null checks depend on JVM assertions being enabled; without them a null provider
        // is accepted and only fails inside get.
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
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WalletPresenter get() {
        // Values are drawn in the WalletPresenter constructor's order: model, view, error handler,
        // application, image loader, app manager.
        return MembersInjectors.injectMembers(
                membersInjector,
                new WalletPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static alternative to the constructor, taking the same seven arguments in the same order.
     */
    public static Factory<WalletPresenter> create(
            MembersInjector<WalletPresenter> membersInjector,
            Provider<InvitedRewardContract.InvitedRewardContractModel> modelProvider,
            Provider<InvitedRewardContract.InvitedRewardContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new WalletPresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }
}
