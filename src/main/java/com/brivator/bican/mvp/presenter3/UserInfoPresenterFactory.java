/*
 * Dagger Factory for UserInfoPresenter, typed on MineSummaryContract's Model and View2. It holds a
 * members injector and one provider per constructor argument. Every get() builds a new presenter
 * from fresh provider values, and member injection runs on it before it is returned. The static
 * create method wraps the providers in a new factory. Nothing is cached, so repeated calls give
 * different instances.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.MineSummaryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its only state is the injector and providers, fixed at construction.
 */
public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final MembersInjector<UserInfoPresenter> membersInjector;
    private final Provider<MineSummaryContract.Model> modelProvider;
    private final Provider<MineSummaryContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public UserInfoPresenterFactory(MembersInjector<UserInfoPresenter> membersInjector,
                                    Provider<MineSummaryContract.Model> modelProvider, Provider<MineSummaryContract.View2> viewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        // These asserts check for null only when assertions are on; otherwise the arguments are
        // kept unchecked.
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
    public UserInfoPresenter get() {
        // Forwards to createInstance, so nothing is reused between calls.
        return createInstance();
    }

    public UserInfoPresenter createInstance() {
        // The presenter receives provider values in constructor order: model, view, error handler,
        // application, image loader, app manager. It is then run through the members injector, and
        // the same object is returned.
        return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter(modelProvider.get(),
                viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(),
                imageLoaderProvider.get(), appManagerProvider.get()));

    }

    /**
     * Static factory method taking the constructor's arguments in the same order.
     */
    public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector,
                                              Provider<MineSummaryContract.Model> modelProvider, Provider<MineSummaryContract.View2> viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                              Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        return new UserInfoPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
