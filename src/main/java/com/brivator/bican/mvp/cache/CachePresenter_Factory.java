/*
 * Dagger factory that builds a CachePresenter from six providers and then applies a members
 * injector to the new instance. create and the constructor take the same arguments in the same
 * order. get pulls one value from every provider, passes them to the presenter constructor in its
 * parameter order, and returns the injected instance. No instance is kept here, so each get call
 * builds a new presenter.
 */
package com.brivator.bican.mvp.cache;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.report.ReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CachePresenter_Factory implements Factory<CachePresenter> {
    /**
     * Applied after construction through MembersInjectors.injectMembers, which returns the same
     * presenter it was given.
     */
    private final MembersInjector<CachePresenter> membersInjector;

    private final Provider<ReportContract.ReportContractModel> modelProvider;

    private final Provider<ReportContract.ReportContractView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the ImageLoader that the presenter stores under the name repositoryManager.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public CachePresenter_Factory(
            MembersInjector<CachePresenter> membersInjector,
            Provider<ReportContract.ReportContractModel> modelProvider,
            Provider<ReportContract.ReportContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Java assert statements only run when assertions are enabled. With them off, a null
        // provider is stored and fails only when get dereferences it.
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
    public CachePresenter get() {
        // Provider order must match the CachePresenter constructor: model, view, error handler,
        // application, image loader, app manager.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CachePresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor with the same seven arguments.
     */
    public static Factory<CachePresenter> create(
            MembersInjector<CachePresenter> membersInjector,
            Provider<ReportContract.ReportContractModel> modelProvider,
            Provider<ReportContract.ReportContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CachePresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }
}
