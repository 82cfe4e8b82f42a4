/*
 * Dagger factory for BannerListPresenter. The constructor stores a members injector and six
 * providers. Each get() call goes through newInstance, which asks every provider for a value,
 * builds a new presenter with those values and lets the members injector finish it. create only
 * wraps the constructor.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.BannerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BannerListPresenterFactory implements Factory<BannerListPresenter> {
    /**
     * Finishes each presenter after construction by performing any member injection it declares.
     */
    private final MembersInjector<BannerListPresenter> membersInjector;

    /**
     * Kept as providers so values are looked up per presenter rather than fixed when the factory
     * is built.
     */
    private final Provider<BannerContract.Model> modelProvider;
    private final Provider<BannerContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public BannerListPresenterFactory(
            MembersInjector<BannerListPresenter> membersInjector,
            Provider<BannerContract.Model> modelProvider,
            Provider<BannerContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Assertions are off unless enabled at run time, so these lines may not reject null; a
        // null provider would then fail on its first get call in newInstance.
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
    public BannerListPresenter get() {
        return newInstance();
    }

    /**
     * Provider values are taken in the same order as the presenter constructor's parameters, and
     * the result of injectMembers is returned.
     */
    public BannerListPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new BannerListPresenter(modelProvider.get(), viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
    }

    /**
     * Only forwards its arguments, so the constructor's checks and field assignments apply
     * unchanged.
     */
    public static Factory<BannerListPresenter> create(
            MembersInjector<BannerListPresenter> membersInjector,
            Provider<BannerContract.Model> modelProvider,
            Provider<BannerContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new BannerListPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
