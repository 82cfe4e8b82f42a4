/*
 * Dagger factory for BannerDetailPresenter. It holds a MembersInjector and one Provider for each
 * of the presenter's six constructor arguments. get reads every provider once, builds a new
 * presenter, then applies member injection. The static create method simply forwards to the
 * constructor.
 */
package com.brivator.bican.mvp.presenter.factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.found.BannerDetailContract.BannerDetailContractModel;
import com.brivator.bican.mvp.found.BannerDetailContract.BannerDetailContractView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BannerDetailPresenterFactory implements Factory<BannerDetailPresenter> {
    /**
     * Runs on each new presenter just before get returns it.
     */
    private final MembersInjector<BannerDetailPresenter> membersInjector;

    private final Provider<BannerDetailContractModel> modelProvider;

    private final Provider<BannerDetailContractView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> httpHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Null checks run only with assertions enabled; without them a null provider is stored as-is
     * and only fails on the first get.
     */
    public BannerDetailPresenterFactory(MembersInjector<BannerDetailPresenter> membersInjector, Provider<BannerDetailContractModel> modelProvider, Provider<BannerDetailContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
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
        assert httpHandlerProvider != null;
        this.httpHandlerProvider = httpHandlerProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call creates a separate presenter, because this class keeps no instance; the provider
     * values are passed in constructor order.
     */
    @Override
    public BannerDetailPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new BannerDetailPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), httpHandlerProvider.get(), appManagerProvider.get()));
    }

    /**
     * Builds a factory from the same arguments, in the same order, as the constructor.
     */
    public static Factory<BannerDetailPresenter> create(MembersInjector<BannerDetailPresenter> membersInjector, Provider<BannerDetailContractModel> modelProvider, Provider<BannerDetailContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new BannerDetailPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, appManagerProvider);
    }
}
