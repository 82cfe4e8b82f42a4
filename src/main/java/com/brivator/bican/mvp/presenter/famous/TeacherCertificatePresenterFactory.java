/*
 * Creates TeacherCertificatePresenter instances for dependency injection. The factory stores a
 * members injector and providers for the model, view, error handler, application, ImageLoader and
 * AppManager, and create simply calls the constructor. On every get it builds a new presenter from
 * fresh provider values and finishes it with members injection.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.UploadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherCertificatePresenterFactory
        implements Factory<TeacherCertificatePresenter> {
    private final MembersInjector<TeacherCertificatePresenter> membersInjector;
    private final Provider<UploadContract.Model> modelProvider;
    private final Provider<UploadContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public TeacherCertificatePresenterFactory(MembersInjector<TeacherCertificatePresenter> membersInjector,
                                                   Provider<UploadContract.Model> modelProvider,
                                                   Provider<UploadContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> httpHandlerProvider,
                                                   Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // These checks depend on assertions being enabled at run time. When they are disabled, a
        // null argument is stored as is.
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
    public TeacherCertificatePresenter get() {
        // The argument order must match the presenter constructor: the ImageLoader provider goes
        // to the httpHandler parameter, and the AppManager provider goes to the final parameter. A
        // new presenter is built on each call, and members injection is applied to it afterwards.
        return MembersInjectors.injectMembers(membersInjector, new TeacherCertificatePresenter(modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                httpHandlerProvider.get(),
                imageLoaderProvider.get()));
    }

    /**
     * A static shortcut with the constructor's parameter list, returning the new factory as
     * Factory.
     */
    public static Factory<TeacherCertificatePresenter> create(MembersInjector<TeacherCertificatePresenter> membersInjector,
                                                              Provider<UploadContract.Model> modelProvider,
                                                              Provider<UploadContract.View2> viewProvider,
                                                              Provider<RxErrorHandler> errorHandlerProvider,
                                                              Provider<Application> applicationProvider,
                                                              Provider<ImageLoader> httpHandlerProvider,
                                                              Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new TeacherCertificatePresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, httpHandlerProvider, imageLoaderProvider);
    }

}
