/*
 * Dagger factory for HomePresenter. It stores a MembersInjector and a provider for each
 * constructor argument. get reads all providers, builds a new presenter and runs member injection
 * on it before returning it. create forwards its arguments unchanged to the constructor.
 */
package com.brivator.bican.mvp.presenter.factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.found.FoundContract.FoundContractModel;
import com.brivator.bican.mvp.found.FoundContract.FoundContractView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    /**
     * Runs against every presenter before get returns it.
     */
    private final MembersInjector<HomePresenter> membersInjector;

    private final Provider<FoundContractModel> modelProvider;

    private final Provider<FoundContractView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> httpHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Null arguments are rejected only when assertions are enabled; without them, a null provider
     * fails at the first get.
     */
    public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector, Provider<FoundContractModel> modelProvider, Provider<FoundContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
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
     * No instance is cached, so each call gives a new presenter with its own paging state.
     */
    @Override
    public HomePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new HomePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), httpHandlerProvider.get(), appManagerProvider.get()));
    }

    /**
     * Produces the same factory as the constructor, with the arguments in the same order.
     */
    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<FoundContractModel> modelProvider, Provider<FoundContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new HomePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, appManagerProvider);
    }
}
