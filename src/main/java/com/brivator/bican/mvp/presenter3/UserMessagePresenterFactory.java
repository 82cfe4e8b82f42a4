/*
 * Builds UserMessagePresenter instances as a Dagger Factory. The constructor stores a
 * MembersInjector and one Provider per presenter constructor argument. On every get() call a value
 * is pulled from each provider, a new presenter is constructed with them, and the members injector
 * is applied before the presenter is returned.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.FamousAuthContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserMessagePresenterFactory implements Factory<UserMessagePresenter> {
    private final MembersInjector<UserMessagePresenter> membersInjector;
    /**
     * Holds the Model provider, whose value becomes the presenter's model argument. The View2
     * provider sits in modelProvider and supplies the view.
     */
    private final Provider<FamousAuthContract.Model> viewProvider;
    private final Provider<FamousAuthContract.View2> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public UserMessagePresenterFactory(MembersInjector<UserMessagePresenter> membersInjector, Provider<FamousAuthContract.Model> viewProvider, Provider<FamousAuthContract.View2> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The asserts fire only when the JVM runs with assertions enabled. Otherwise a null
        // provider is stored and throws later, when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * No presenter is kept between calls, so every call constructs a new one. Provider values are
     * read in constructor order: model, view, error handler, application, image loader, app
     * manager.
     */
    @Override
    public UserMessagePresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new UserMessagePresenter(this.viewProvider.get(),
                this.modelProvider.get(), this.errorHandlerProvider.get(),
                this.applicationProvider.get(), this.imageLoaderProvider.get(),
                this.appManagerProvider.get()));
    }

    /**
     * Static shorthand that passes its arguments to the constructor in the same order.
     */
    public static Factory<UserMessagePresenter> create(MembersInjector<UserMessagePresenter> membersInjector,
                                                   Provider<FamousAuthContract.Model> viewProvider,
                                                   Provider<FamousAuthContract.View2> modelProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new UserMessagePresenterFactory(membersInjector, viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
