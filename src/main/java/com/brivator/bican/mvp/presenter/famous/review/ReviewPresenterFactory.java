/*
 * Dagger Factory that builds ReviewPresenter. It holds one Provider for each constructor argument,
 * plus a MembersInjector. Each get() reads all six providers, calls the constructor and then runs
 * the members injector on the new instance. create is a static entry point that simply calls the
 * constructor.
 */
package com.brivator.bican.mvp.presenter.famous.review;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.basic.BasicContract.BasicContractModel;
import com.brivator.bican.mvp.famous.basic.BasicContract.BasicContractView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewPresenterFactory implements Factory<ReviewPresenter> {
    /**
     * Applied to each new presenter after construction, for members injected outside the
     * constructor.
     */
    private final MembersInjector<ReviewPresenter> membersInjector;
    private final Provider<BasicContractModel> modelProvider;
    private final Provider<BasicContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ReviewPresenterFactory(MembersInjector<ReviewPresenter> membersInjector, Provider<BasicContractModel> modelProvider, Provider<BasicContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks are active only with Java assertions enabled. Otherwise a null provider
        // goes unnoticed until get() calls it.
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
    public ReviewPresenter get() {
        // Each call gives a new presenter. The values must follow the constructor's order: model,
        // view, error handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(membersInjector, new ReviewPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));

    }

    /**
     * Same arguments as the constructor, passed through in the same order.
     */
    public static Factory<ReviewPresenter> create(MembersInjector<ReviewPresenter> membersInjector, Provider<BasicContractModel> modelProvider, Provider<BasicContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ReviewPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
