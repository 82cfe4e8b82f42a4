/*
 * Builds UpdateAppPresenter instances as a Dagger Factory. The constructor stores a
 * MembersInjector and one Provider per presenter constructor argument. Each get() call fetches a
 * value from every provider, constructs a new presenter with them and runs the members injector on
 * it before returning it.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.UpdateAppContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateAppPresenterFactory implements Factory<UpdateAppPresenter> {
    private final MembersInjector<UpdateAppPresenter> membersInjector;
    /**
     * Holds the Model provider, whose value is passed as the presenter's model. The View2 provider
     * is kept in modelProvider and becomes the view argument.
     */
    private final Provider<UpdateAppContract.Model> viewProvider;
    private final Provider<UpdateAppContract.View2> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public UpdateAppPresenterFactory(MembersInjector<UpdateAppPresenter> membersInjector, Provider<UpdateAppContract.Model> viewProvider, Provider<UpdateAppContract.View2> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts take effect only with JVM assertions enabled. Without them, a null
        // provider is stored and only fails once get() calls it.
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
     * Nothing is cached, so each call yields a separate presenter built from values freshly read
     * from every provider.
     */
    @Override
    public UpdateAppPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new UpdateAppPresenter(this.viewProvider.get(),
                this.modelProvider.get(), this.errorHandlerProvider.get(),
                this.applicationProvider.get(), this.imageLoaderProvider.get(),
                this.appManagerProvider.get()));
    }

    /**
     * Static shorthand that forwards its arguments unchanged to the constructor.
     */
    public static Factory<UpdateAppPresenter> create(MembersInjector<UpdateAppPresenter> membersInjector,
                                                   Provider<UpdateAppContract.Model> viewProvider,
                                                   Provider<UpdateAppContract.View2> modelProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new UpdateAppPresenterFactory(membersInjector, viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
