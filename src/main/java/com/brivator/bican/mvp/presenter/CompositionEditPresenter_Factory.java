/*
 * Builds CompositionEditPresenter instances: each get() pulls one value from each of the six
 * constructor providers, constructs a new presenter and runs the members injector on it before
 * returning it. No instance is kept, so every call produces a new presenter with freshly provided
 * dependencies.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.BlankContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompositionEditPresenter_Factory implements Factory<CompositionEditPresenter> {
    /**
     * Applied to each new presenter after its constructor runs, filling any members it injects
     * beyond the constructor.
     */
    private final MembersInjector<CompositionEditPresenter> membersInjector;

    /**
     * The model and view providers supply the BlankContract pair passed to the presenter's base
     * class.
     */
    private final Provider<BlankContract.Model> modelProvider;

    private final Provider<BlankContract.View2> viewProvider;

    /**
     * Each remaining provider feeds one constructor parameter; the image loader is stored by the
     * presenter under the httpHandler name.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> httpHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public CompositionEditPresenter_Factory(
            MembersInjector<CompositionEditPresenter> membersInjector,
            Provider<BlankContract.Model> modelProvider,
            Provider<BlankContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> httpHandlerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Null checks run only with assertions enabled; without them a null provider is stored and
        // fails at the first get().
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
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CompositionEditPresenter get() {
        // Delegates to newPresenter, so both entry points build a presenter the same way.
        return newPresenter();
    }

    public CompositionEditPresenter newPresenter() {
        // Provider order must match the presenter constructor: model, view, error handler,
        // application, image loader, then app manager; injectMembers returns the same presenter
        // after injection.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CompositionEditPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        httpHandlerProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static equivalent of the constructor, returning the factory typed as Factory for the
     * component to use.
     */
    public static Factory<CompositionEditPresenter> create(
            MembersInjector<CompositionEditPresenter> membersInjector,
            Provider<BlankContract.Model> modelProvider,
            Provider<BlankContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> httpHandlerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CompositionEditPresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider);
    }
}
