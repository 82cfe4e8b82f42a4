/*
 * Dagger Factory that builds FamousLinkPresenter. It holds a Provider for each constructor
 * argument and a MembersInjector. Each get() reads every provider, calls the constructor and then
 * applies the members injector to the new instance. create is a static shortcut to the constructor
 * with the same arguments.
 */
package com.brivator.bican.mvp.presenter.famous.link;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.link.FamousLinkContract.FamousLinkContractModel;
import com.brivator.bican.mvp.famous.link.FamousLinkContract.FamousLinkContractView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousLinkPresenterFactory implements Factory<FamousLinkPresenter> {
    /**
     * Run on every new presenter after construction, for members injected outside the constructor.
     */
    private final MembersInjector<FamousLinkPresenter> membersInjector;
    private final Provider<FamousLinkContractModel> modelProvider;
    private final Provider<FamousLinkContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FamousLinkPresenterFactory(MembersInjector<FamousLinkPresenter> membersInjector, Provider<FamousLinkContractModel> modelProvider, Provider<FamousLinkContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks run only when Java assertions are enabled. Without them a null provider
        // shows up only when get() calls it.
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
    public FamousLinkPresenter get() {
        // A new presenter is built on each call. The provider values must keep the constructor's
        // order: model, view, error handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(membersInjector, new FamousLinkPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));

    }

    /**
     * Passes its arguments unchanged to the constructor.
     */
    public static Factory<FamousLinkPresenter> create(MembersInjector<FamousLinkPresenter> membersInjector, Provider<FamousLinkContractModel> modelProvider, Provider<FamousLinkContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FamousLinkPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
