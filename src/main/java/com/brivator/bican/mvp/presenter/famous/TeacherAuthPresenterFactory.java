/*
 * Produces TeacherAuthPresenter instances for Dagger. The factory stores a members injector and
 * providers for the model, view, error handler, application, image loader and app manager. Each
 * get() call resolves those providers, constructs a new presenter and runs the members injector on
 * it. create is a static wrapper around the constructor.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.TeacherAuthContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherAuthPresenterFactory implements Factory<TeacherAuthPresenter> {
    /**
     * Applied to every new presenter right after its constructor returns.
     */
    private final MembersInjector<TeacherAuthPresenter> membersInjector;

    /**
     * Held as providers so each newInstance call can obtain values again instead of reusing ones
     * captured at construction.
     */
    private final Provider<TeacherAuthContract.Model> modelProvider;
    private final Provider<TeacherAuthContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public TeacherAuthPresenterFactory(
            MembersInjector<TeacherAuthPresenter> membersInjector,
            Provider<TeacherAuthContract.Model> modelProvider,
            Provider<TeacherAuthContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Null checks here are Java asserts, active only when assertions are enabled; otherwise a
        // null provider surfaces as an exception the first time newInstance calls get on it.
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
    public TeacherAuthPresenter get() {
        return newInstance();
    }

    /**
     * Constructor arguments come from the providers in parameter order, and the presenter returned
     * is the one injectMembers hands back.
     */
    public TeacherAuthPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new TeacherAuthPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Simply constructs a factory from the given arguments; a new one is made on each call.
     */
    public static Factory<TeacherAuthPresenter> create(
            MembersInjector<TeacherAuthPresenter> membersInjector,
            Provider<TeacherAuthContract.Model> modelProvider,
            Provider<TeacherAuthContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {

        return new TeacherAuthPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
