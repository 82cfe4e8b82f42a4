/*
 * Builds FamousArticlePresenter for dependency injection from seven providers. The constructor
 * stores the members injector and the six providers, and create is a static shortcut to that
 * constructor. Each get call draws a fresh value from every provider, constructs a new presenter
 * with them, and then runs members injection on it before returning it.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.FamousDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamousArticlePresenterFactory
        implements Factory<FamousArticlePresenter> {
    private final MembersInjector<FamousArticlePresenter> membersInjector;
    private final Provider<FamousDetailContract.Model> modelProvider;
    private final Provider<FamousDetailContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> httpHandlerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public FamousArticlePresenterFactory(MembersInjector<FamousArticlePresenter> membersInjector,
                                                   Provider<FamousDetailContract.Model> modelProvider,
                                                   Provider<FamousDetailContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> httpHandlerProvider,
                                                   Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // is stored and fails later inside get.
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
    public FamousArticlePresenter get() {
        // The provider order must follow the presenter constructor exactly: the ImageLoader
        // provider fills the httpHandler parameter, and the AppManager provider fills the last
        // parameter. Construction happens first, and the members injector then works on the
        // finished instance.
        return MembersInjectors.injectMembers(membersInjector, new FamousArticlePresenter(modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                httpHandlerProvider.get(),
                imageLoaderProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the constructor and returns the new factory
     * typed as Factory, so callers need not name the concrete class.
     */
    public static Factory<FamousArticlePresenter> create(MembersInjector<FamousArticlePresenter> membersInjector,
                                                         Provider<FamousDetailContract.Model> modelProvider,
                                                         Provider<FamousDetailContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> httpHandlerProvider,
                                                         Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new FamousArticlePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, httpHandlerProvider, imageLoaderProvider);
    }

}
