/*
 * Builds EssaySearchPresenter instances for Dagger from six providers plus a members injector.
 * Each get() calls every provider, passes the values to the presenter's constructor in parameter
 * order, and hands the new instance to MembersInjectors.injectMembers, which returns it. create()
 * is a static shortcut to the constructor. All fields are final, so one factory can serve any
 * number of get() calls.
 */
package com.brivator.bican.mvp.essay.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.essay.BeautifulEssayFeedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EssaySearchPresenterFactory implements Factory<EssaySearchPresenter> {
    private final MembersInjector<EssaySearchPresenter> membersInjector;
    /**
     * Supplies the BeautifulEssayFeedContractModel passed as the presenter's first constructor
     * argument.
     */
    private final Provider<BeautifulEssayFeedContract.BeautifulEssayFeedContractModel> viewProvider;
    /**
     * Supplies the BeautifulEssayFeedContractView passed as the second constructor argument.
     */
    private final Provider<BeautifulEssayFeedContract.BeautifulEssayFeedContractView> listViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public EssaySearchPresenterFactory(MembersInjector<EssaySearchPresenter> membersInjector, Provider<BeautifulEssayFeedContract.BeautifulEssayFeedContractModel> viewProvider, Provider<BeautifulEssayFeedContract.BeautifulEssayFeedContractView> listViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
        // null provider is accepted here, and get() throws NullPointerException when it calls it.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
        assert listViewProvider != null;

        this.listViewProvider = listViewProvider;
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
    public EssaySearchPresenter get() {
        // Arguments are taken in order: model, view, error handler, application, image loader, app
        // manager; injectMembers then applies the members injector to the new presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new EssaySearchPresenter(this.viewProvider.get(), this.listViewProvider.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor with these arguments.
     */
    public static Factory<EssaySearchPresenter> create(MembersInjector<EssaySearchPresenter> membersInjector, Provider<BeautifulEssayFeedContract.BeautifulEssayFeedContractModel> viewProvider, Provider<BeautifulEssayFeedContract.BeautifulEssayFeedContractView> listViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new EssaySearchPresenterFactory(membersInjector, viewProvider, listViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
