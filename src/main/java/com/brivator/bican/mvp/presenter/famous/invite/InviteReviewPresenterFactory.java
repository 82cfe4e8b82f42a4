/*
 * Dagger Factory that builds InviteReviewPresenter. It keeps one Provider for each constructor
 * argument, plus a MembersInjector. Each get() takes a value from every provider, calls the
 * constructor and then runs the members injector on the new instance before returning it. create
 * is a static entry point that does the same as the constructor.
 */
package com.brivator.bican.mvp.presenter.famous.invite;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractModel;
import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteReviewPresenterFactory implements Factory<InviteReviewPresenter> {
    /**
     * Run on each new presenter after construction, for members injected outside the constructor.
     */
    private final MembersInjector<InviteReviewPresenter> membersInjector;
    private final Provider<InviteFamousTeacherReviewContractModel> modelProvider;
    private final Provider<InviteFamousTeacherReviewContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public InviteReviewPresenterFactory(MembersInjector<InviteReviewPresenter> membersInjector, Provider<InviteFamousTeacherReviewContractModel> modelProvider, Provider<InviteFamousTeacherReviewContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // is found only when get() uses it.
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
    public InviteReviewPresenter get() {
        // Every call returns a new presenter. The arguments must stay in the constructor's order:
        // model, view, error handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(membersInjector, new InviteReviewPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));

    }

    /**
     * Takes the same arguments as the constructor and passes them on in the same order.
     */
    public static Factory<InviteReviewPresenter> create(MembersInjector<InviteReviewPresenter> membersInjector, Provider<InviteFamousTeacherReviewContractModel> modelProvider, Provider<InviteFamousTeacherReviewContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new InviteReviewPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
