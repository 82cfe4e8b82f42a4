/*
 * Builds InvitedReviewPresenter instances through Dagger's Factory interface. The constructor
 * stores a members injector and one Provider for each presenter constructor argument. get() takes
 * a value from each provider in constructor-parameter order, constructs a new presenter and runs
 * members injection on it before returning it. create is a static shortcut to the constructor.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.mvp.contract.freewrite.InvitedReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitedReviewPresenterFactory implements Factory<InvitedReviewPresenter> {
    private final MembersInjector<InvitedReviewPresenter> membersInjector;
    private final Provider<InvitedReportContract.Model> modelProvider;
    private final Provider<InvitedReportContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public InvitedReviewPresenterFactory (MembersInjector<InvitedReviewPresenter> membersInjector, Provider<InvitedReportContract.Model> modelProvider, Provider<InvitedReportContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        // These asserts only check when the JVM runs with assertions enabled. Otherwise a null is
        // stored and fails later, when get() calls it.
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
    public InvitedReviewPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new InvitedReviewPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Takes its arguments in the same order as the constructor and adds no checks of its own.
     */
    public static Factory<InvitedReviewPresenter> create(MembersInjector<InvitedReviewPresenter> membersInjector, Provider<InvitedReportContract.Model> modelProvider, Provider<InvitedReportContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new InvitedReviewPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
