/*
 * Builds BeautifulEssayCollectPresenter instances for Dagger from one members injector and six
 * providers. Each get call takes a fresh value from every provider and constructs a new presenter
 * in the constructor's argument order. It then runs the members injector on that presenter before
 * returning it. viewProvider supplies the EssayCollectModel and modelProvider the
 * EssayCollectView, which the constructor takes first and second.
 */
package com.brivator.bican.mvp.presenter.collect;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.collect.EssayCollectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BeautifulEssayCollectPresenterFactory implements Factory {
    private final MembersInjector<BeautifulEssayCollectPresenter> membersInjector;
    /**
     * Supplies the EssayCollectModel that the presenter receives as its first constructor
     * argument.
     */
    private final Provider<EssayCollectContract.EssayCollectModel> viewProvider;
    /**
     * Supplies the EssayCollectView that the presenter receives as its second constructor
     * argument.
     */
    private final Provider<EssayCollectContract.EssayCollectView> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public BeautifulEssayCollectPresenterFactory(
        MembersInjector<BeautifulEssayCollectPresenter> membersInjector,
        Provider<EssayCollectContract.EssayCollectModel> viewProvider,
        Provider<EssayCollectContract.EssayCollectView> modelProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
        Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null is stored
        // and fails only when newInjected calls get on it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public Object get() {
        // Every call builds a new presenter; this factory caches nothing.
        return newInjected();
    }

    public BeautifulEssayCollectPresenter newInjected() {
        // Members injection runs only after the constructor returns, so anything it sets lands on
        // a fully built presenter.
        return MembersInjectors.injectMembers(
            membersInjector,
            new BeautifulEssayCollectPresenter(
                viewProvider.get(),
                modelProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                repositoryManagerProvider.get(),
                imageLoaderProvider.get()));
    }

    /**
     * Static entry point that wraps the same seven arguments in a new factory and does nothing
     * else.
     */
    public static Factory<BeautifulEssayCollectPresenter> create(
        MembersInjector<BeautifulEssayCollectPresenter> membersInjector,
        Provider<EssayCollectContract.EssayCollectModel> viewProvider,
        Provider<EssayCollectContract.EssayCollectView> modelProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
        Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new BeautifulEssayCollectPresenterFactory(membersInjector, viewProvider, modelProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }
}
