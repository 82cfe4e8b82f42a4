/*
 * Produces ColumnListPresenter objects on demand for Dagger. Six providers, one for each
 * constructor parameter, plus a members injector are captured once. Each get() pulls a value from
 * every provider, builds a new presenter and passes it through member injection before returning
 * it. create builds the same factory from a static context.
 */
package com.pelvodor.fumin.mvp.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.ColumnContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ColumnListPresenterFactory implements Factory<ColumnListPresenter> {
    /**
     * Runs after construction on each new presenter, never on a shared one.
     */
    private final MembersInjector<ColumnListPresenter> membersInjector;

    private final Provider<ColumnContract.ColumnModel> modelProvider;

    private final Provider<ColumnContract.ColumnView> viewProvider;

    /**
     * The error handler and application supplied here are passed into each loadColumns subscriber
     * while the presenter lives.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ColumnListPresenterFactory(
            MembersInjector<ColumnListPresenter> membersInjector,
            Provider<ColumnContract.ColumnModel> modelProvider,
            Provider<ColumnContract.ColumnView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks apply only when assertions are enabled. Without them, a null is stored and
        // the failure shows up later in get().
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
    public ColumnListPresenter get() {
        // Arguments are evaluated left to right, so the model provider is read first and the app
        // manager provider last. The constructed presenter is then member-injected and returned as
        // the same object.
        return MembersInjectors.injectMembers(
                        membersInjector,
                        new ColumnListPresenter(
                                modelProvider.get(),
                                viewProvider.get(),
                                errorHandlerProvider.get(),
                                applicationProvider.get(),
                                httpHelperProvider.get(),
                                appManagerProvider.get()));
    }

    /**
     * Returns the new factory as the Factory interface, taking the same seven arguments as the
     * constructor.
     */
    public static Factory<ColumnListPresenter> create(
            MembersInjector<ColumnListPresenter> membersInjector,
            Provider<ColumnContract.ColumnModel> modelProvider,
            Provider<ColumnContract.ColumnView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpHelperProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ColumnListPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHelperProvider,
                appManagerProvider);
    }
}
