/*
 * Supplies ArticleByTypePresenter objects through Dagger's Factory interface. The factory holds a
 * members injector and one Provider for each of the six constructor arguments. Each get() call
 * asks every provider for a value, builds a new presenter from them, runs member injection on it
 * and returns it. The static create method is another way to build the factory from the same seven
 * arguments, and it keeps no state of its own.
 */
package com.pelvodor.fumin.mvp.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.WriteArticleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleByTypePresenterFactory implements Factory<ArticleByTypePresenter> {
    /**
     * Runs on each presenter only after its constructor has finished, so any members it injects
     * are set after the constructor has assigned its fields.
     */
    private final MembersInjector<ArticleByTypePresenter> membersInjector;

    private final Provider<WriteArticleContract.WriteArticleModel> modelProvider;

    private final Provider<WriteArticleContract.WriteArticleView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * The factory keeps the image loader and app manager providers, not their values, and asks
     * each provider again on every get().
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ArticleByTypePresenterFactory(
            MembersInjector<ArticleByTypePresenter> membersInjector,
            Provider<WriteArticleContract.WriteArticleModel> modelProvider,
            Provider<WriteArticleContract.WriteArticleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // An assert is checked only when assertions are enabled. With them off, a null argument is
        // stored as it is and fails only when get() uses it.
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
        assert httpHelperProvider != null;
        this.httpHelperProvider = httpHelperProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ArticleByTypePresenter get() {
        // Java evaluates the arguments left to right, so the providers are called in the order
        // model, view, error handler, application, image loader, app manager. The constructor then
        // runs, and injectMembers applies the injector to that same instance and returns it.
        return MembersInjectors.injectMembers(
                        membersInjector,
                        new ArticleByTypePresenter(
                                modelProvider.get(),
                                viewProvider.get(),
                                errorHandlerProvider.get(),
                                applicationProvider.get(),
                                httpHelperProvider.get(),
                                appManagerProvider.get()));
    }

    /**
     * Builds the factory from the same arguments as the constructor but returns it as the Factory
     * interface, so callers see only get().
     */
    public static Factory<ArticleByTypePresenter> create(
            MembersInjector<ArticleByTypePresenter> membersInjector,
            Provider<WriteArticleContract.WriteArticleModel> modelProvider,
            Provider<WriteArticleContract.WriteArticleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ArticleByTypePresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHelperProvider,
                appManagerProvider);
    }
}
