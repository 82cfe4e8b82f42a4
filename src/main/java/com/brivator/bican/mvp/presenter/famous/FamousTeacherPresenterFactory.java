/*
 * Builds FamousTeacherPresenter for dependency injection. The constructor keeps a members injector
 * and six providers, and create is a static entry point to it. Every get call asks each provider
 * for a value, passes them into a brand-new presenter, and applies members injection to that
 * presenter before handing it back.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.FamousTeacherContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousTeacherPresenterFactory
        implements Factory<FamousTeacherPresenter> {
    private final MembersInjector<FamousTeacherPresenter> membersInjector;
    private final Provider<FamousTeacherContract.Model> modelProvider;
    private final Provider<FamousTeacherContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public FamousTeacherPresenterFactory(MembersInjector<FamousTeacherPresenter> membersInjector,
                                                   Provider<FamousTeacherContract.Model> modelProvider,
                                                   Provider<FamousTeacherContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> httpHandlerProvider,
                                                   Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // The assert statements guard against null only when assertions are turned on. Without
        // them, a null provider goes unnoticed until get dereferences it.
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
    public FamousTeacherPresenter get() {
        // The arguments follow the presenter constructor's parameter order. The ImageLoader
        // provider feeds the httpHandler parameter, and the AppManager provider feeds the last
        // parameter, so reordering either list mismatches them. Members injection runs on the new
        // instance after construction.
        return MembersInjectors.injectMembers(membersInjector, new FamousTeacherPresenter(modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                httpHandlerProvider.get(),
                imageLoaderProvider.get()));
    }

    /**
     * Mirrors the constructor argument for argument and returns the factory through the Factory
     * interface.
     */
    public static Factory<FamousTeacherPresenter> create(MembersInjector<FamousTeacherPresenter> membersInjector,
                                                         Provider<FamousTeacherContract.Model> modelProvider,
                                                         Provider<FamousTeacherContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> httpHandlerProvider,
                                                         Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new FamousTeacherPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, httpHandlerProvider, imageLoaderProvider);
    }

}
