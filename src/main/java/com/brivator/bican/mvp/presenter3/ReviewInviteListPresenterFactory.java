/*
 * Dagger Factory for ReviewInviteListPresenter, built on ReviewInviteDetailContract's Model and
 * View. It keeps a members injector and one provider per constructor argument. Each get() creates
 * a brand-new presenter from fresh provider values and runs member injection on it. The static
 * create method is the usual way to obtain an instance. No presenter is retained between calls.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.ReviewInviteDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from its final injector and providers, so a single factory can serve any number
 * of get() calls.
 */
public final class ReviewInviteListPresenterFactory implements Factory<ReviewInviteListPresenter> {
    private final MembersInjector<ReviewInviteListPresenter> membersInjector;
    private final Provider<ReviewInviteDetailContract.Model> modelProvider;
    private final Provider<ReviewInviteDetailContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> cacheManagerProvider;

    public ReviewInviteListPresenterFactory(MembersInjector<ReviewInviteListPresenter> membersInjector,
                                            Provider<ReviewInviteDetailContract.Model> modelProvider, Provider<ReviewInviteDetailContract.View> viewProvider,
                                            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                            Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {

        // These null checks only take effect with assertions enabled; without them the arguments
        // are stored unchecked.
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
        assert cacheManagerProvider != null;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public ReviewInviteListPresenter get() {
        // Simply forwards to createInstance.
        return createInstance();
    }

    public ReviewInviteListPresenter createInstance() {
        // Values are passed in this order: model, view, error handler, application, image loader,
        // and the AppManager from cacheManagerProvider. The presenter is then handed to the
        // members injector, and the same object is returned.
        return MembersInjectors.injectMembers(membersInjector, new ReviewInviteListPresenter(modelProvider.get(),
                viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(),
                imageLoaderProvider.get(), cacheManagerProvider.get()));

    }

    /**
     * Builds a factory from the same seven arguments the constructor takes, in identical order.
     */
    public static Factory<ReviewInviteListPresenter> create(MembersInjector<ReviewInviteListPresenter> membersInjector,
                                                      Provider<ReviewInviteDetailContract.Model> modelProvider, Provider<ReviewInviteDetailContract.View> viewProvider,
                                                      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                                      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {

        return new ReviewInviteListPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheManagerProvider);
    }
}
