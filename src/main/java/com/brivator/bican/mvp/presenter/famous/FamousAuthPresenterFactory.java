/*
 * Supplies FamousAuthPresenter objects to Dagger. A members injector and one provider per
 * presenter constructor parameter are held in final fields. When get() is called, newInstance
 * resolves all six providers, builds a presenter from them and returns it after members injection.
 * The static create method does nothing beyond calling the constructor.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.FamousAuthContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousAuthPresenterFactory implements Factory<FamousAuthPresenter> {
    /**
     * Used after each presenter is constructed, to set whatever the presenter declares for member
     * injection.
     */
    private final MembersInjector<FamousAuthPresenter> membersInjector;

    /**
     * Stored unresolved; each newInstance call asks these providers again.
     */
    private final Provider<FamousAuthContract.Model> modelProvider;
    private final Provider<FamousAuthContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FamousAuthPresenterFactory(
            MembersInjector<FamousAuthPresenter> membersInjector,
            Provider<FamousAuthContract.Model> modelProvider,
            Provider<FamousAuthContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts only take effect with assertions enabled. Without them a null argument is
        // stored, and the first get() on it inside newInstance throws.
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
    public FamousAuthPresenter get() {
        return newInstance();
    }

    /**
     * The providers are read in constructor-parameter order, and the value returned is the one
     * injectMembers gives back.
     */
    public FamousAuthPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new FamousAuthPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Passes its arguments through to the constructor unchanged.
     */
    public static Factory<FamousAuthPresenter> create(
            MembersInjector<FamousAuthPresenter> membersInjector,
            Provider<FamousAuthContract.Model> modelProvider,
            Provider<FamousAuthContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        return new FamousAuthPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
