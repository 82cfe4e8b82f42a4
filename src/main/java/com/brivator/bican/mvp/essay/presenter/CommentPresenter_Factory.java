/*
 * Dagger factory for CommentPresenter. It keeps a members injector and one provider per
 * constructor argument. Each get call draws a fresh value from every provider, constructs the
 * presenter and runs member injection on it before returning it. The static create method and the
 * public constructor accept identical arguments. Nothing is kept between calls, so two get calls
 * yield two separate presenters, each with its own paging state.
 */
package com.brivator.bican.mvp.essay.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.essay.BeautifulEssayDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
    /**
     * Run on each new presenter through MembersInjectors.injectMembers, whose return value is the
     * presenter itself.
     */
    private final MembersInjector<CommentPresenter> membersInjector;

    /**
     * Supplies the essay detail model whose request methods the presenter subscribes to.
     */
    private final Provider<BeautifulEssayDetailContract.BeautifulEssayDetailContractModel> modelProvider;

    private final Provider<BeautifulEssayDetailContract.BeautifulEssayDetailContractView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the ImageLoader, which the presenter stores as repositoryManager.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public CommentPresenter_Factory(
            MembersInjector<CommentPresenter> membersInjector,
            Provider<BeautifulEssayDetailContract.BeautifulEssayDetailContractModel> modelProvider,
            Provider<BeautifulEssayDetailContract.BeautifulEssayDetailContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts check only when JVM assertions are enabled; otherwise a null argument is
        // stored and surfaces when get uses it.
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
    public CommentPresenter get() {
        // Argument order must follow the CommentPresenter constructor: model, view, error handler,
        // application, image loader, app manager.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CommentPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same as new CommentPresenter_Factory with these arguments, returned as the Factory
     * interface.
     */
    public static Factory<CommentPresenter> create(
            MembersInjector<CommentPresenter> membersInjector,
            Provider<BeautifulEssayDetailContract.BeautifulEssayDetailContractModel> modelProvider,
            Provider<BeautifulEssayDetailContract.BeautifulEssayDetailContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CommentPresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }
}
