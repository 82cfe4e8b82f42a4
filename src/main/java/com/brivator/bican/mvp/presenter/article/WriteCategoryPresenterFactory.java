/*
 * Builds WriteCategoryPresenter instances for Dagger from a MembersInjector plus one provider for
 * each constructor argument, wired to the InvitedReportListContract model and view. get() pulls a
 * value from each provider, constructs the presenter, runs members injection on it and returns it.
 * create wraps the constructor. The factory is typed as producing SearchReviewPresenter, so
 * callers of the Factory interface see the presenter through that type.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.InvitedReportListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() declares WriteCategoryPresenter as its return type while implementing
 * Factory<SearchReviewPresenter>. That covariant return compiles only if WriteCategoryPresenter is
 * a subtype of SearchReviewPresenter.
 */
public final class WriteCategoryPresenterFactory implements Factory<SearchReviewPresenter> {
    private final MembersInjector<WriteCategoryPresenter> membersInjector;

    private final Provider<InvitedReportListContract.Model> modelProvider;

    private final Provider<InvitedReportListContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

    private final Provider<com.jess.arms.integration.AppManager> cacheProvider;

    public WriteCategoryPresenterFactory(
            MembersInjector<WriteCategoryPresenter> membersInjector,
            Provider<InvitedReportListContract.Model> modelProvider,
            Provider<InvitedReportListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
            Provider<com.jess.arms.integration.AppManager> cacheProvider) {
        // These assert checks run only when the JVM has assertions enabled. Without them, a null
        // provider is stored and fails with NullPointerException on the first get().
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
        assert httpConfigProvider != null;
        this.httpConfigProvider = httpConfigProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public WriteCategoryPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new WriteCategoryPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        httpConfigProvider.get(),
                        cacheProvider.get()));
    }

    /**
     * Returns a new factory typed as Factory<SearchReviewPresenter>, the same interface type the
     * class implements.
     */
    public static Factory<SearchReviewPresenter> create(
            MembersInjector<WriteCategoryPresenter> membersInjector,
            Provider<InvitedReportListContract.Model> modelProvider,
            Provider<InvitedReportListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
            Provider<com.jess.arms.integration.AppManager> cacheProvider) {
        return new WriteCategoryPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, cacheProvider);
    }
}
