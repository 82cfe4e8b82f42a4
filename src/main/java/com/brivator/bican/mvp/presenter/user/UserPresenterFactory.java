/*
 * Supplies UserPresenter instances for dependency injection. The constructor stores a members
 * injector and six providers, and the static create method forwards to it. Each get pulls a value
 * from every provider, constructs a new presenter from them, and applies members injection before
 * returning it.
 */
package com.brivator.bican.mvp.presenter.user;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.user.UserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory
        implements Factory<UserPresenter> {
    private final MembersInjector<UserPresenter> membersInjector;
    private final Provider<UserContract.Model> modelProvider;
    private final Provider<UserContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public UserPresenterFactory(MembersInjector<UserPresenter> membersInjector,
                                                   Provider<UserContract.Model> modelProvider,
                                                   Provider<UserContract.View> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> httpHandlerProvider,
                                                   Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // The null checks are active only with Java assertions enabled. If they are off, a null
        // provider is kept and fails later in get.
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
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public UserPresenter get() {
        // The providers are passed in the presenter constructor's order, with the ImageLoader
        // provider bound to the httpHandler parameter and the AppManager provider bound to the
        // last parameter. A new presenter results from each call, and members injection is applied
        // to it afterwards.
        return MembersInjectors.injectMembers(membersInjector, new UserPresenter(modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                httpHandlerProvider.get(),
                imageLoaderProvider.get()));
    }

    /**
     * Has the same parameters in the same order as the constructor and returns the factory through
     * its Factory interface.
     */
    public static Factory<UserPresenter> create(MembersInjector<UserPresenter> membersInjector,
                                                Provider<UserContract.Model> modelProvider,
                                                Provider<UserContract.View> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> httpHandlerProvider,
                                                Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new UserPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, httpHandlerProvider, imageLoaderProvider);
    }

}
