/*
 * Dagger factory for ArticleEditPresenter. It keeps one Provider per constructor argument plus a
 * MembersInjector. Each get call pulls a value from every provider, constructs a new presenter and
 * runs member injection on it. create is a static shortcut to the constructor, and in both the
 * order of the providers matches the presenter's constructor order.
 */
package com.brivator.bican.mvp.presenter.article.edit;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract.FamousArticleDetailContractModel;
import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract.FamousArticleDetailContractView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleEditPresenterFactory implements Factory<ArticleEditPresenter> {
    /**
     * Applied to each presenter after construction, before get returns it.
     */
    private final MembersInjector<ArticleEditPresenter> membersInjector;

    private final Provider<FamousArticleDetailContractModel> modelProvider;

    private final Provider<FamousArticleDetailContractView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> httpHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The assertions reject null arguments only when the JVM runs with assertions enabled;
     * otherwise a null is stored and fails later, at the first get.
     */
    public ArticleEditPresenterFactory(MembersInjector<ArticleEditPresenter> membersInjector, Provider<FamousArticleDetailContractModel> modelProvider, Provider<FamousArticleDetailContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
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
     * Nothing here caches the instance, so each call returns a new presenter; injectMembers hands
     * back the same object after injecting its members.
     */
    @Override
    public ArticleEditPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ArticleEditPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), httpHandlerProvider.get(), appManagerProvider.get()));
    }

    /**
     * Equivalent to calling the constructor, with the arguments in the same order.
     */
    public static Factory<ArticleEditPresenter> create(MembersInjector<ArticleEditPresenter> membersInjector, Provider<FamousArticleDetailContractModel> modelProvider, Provider<FamousArticleDetailContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> httpHandlerProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ArticleEditPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpHandlerProvider, appManagerProvider);
    }
}
