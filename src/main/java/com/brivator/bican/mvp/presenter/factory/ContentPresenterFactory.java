/*
 * Dagger factory for ContentPresenter. It stores a MembersInjector and six providers matching the
 * presenter's constructor. Each get call reads all six providers, constructs a new presenter, and
 * passes it through member injection before returning it. The static create method is a plain
 * forward to the constructor.
 */
package com.brivator.bican.mvp.presenter.factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.found.SecondaryContract.SecondaryContractModel;
import com.brivator.bican.mvp.found.SecondaryContract.SecondaryContractView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContentPresenterFactory implements Factory<ContentPresenter> {
    /**
     * Applied to every presenter that get constructs.
     */
    private final MembersInjector<ContentPresenter> membersInjector;

    private final Provider<SecondaryContractModel> modelProvider;

    private final Provider<SecondaryContractView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> httpHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The null assertions only run when assertions are enabled; otherwise a null is kept and
     * surfaces at the first get.
     */
    public ContentPresenterFactory(MembersInjector<ContentPresenter> membersInjector, Provider<SecondaryContractModel> modelProvider, Provider<SecondaryContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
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
     * Nothing is cached, so every call yields a distinct presenter built from fresh provider
     * values.
     */
    @Override
    public ContentPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ContentPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), httpHandlerProvider.get(), appManagerProvider.get()));
    }

    /**
     * Same result as invoking the constructor with these arguments in the same order.
     */
    public static Factory<ContentPresenter> create(MembersInjector<ContentPresenter> membersInjector, Provider<SecondaryContractModel> modelProvider, Provider<SecondaryContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ContentPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, appManagerProvider);
    }
}
