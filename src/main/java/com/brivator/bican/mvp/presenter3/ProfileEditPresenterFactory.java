/*
 * Dagger Factory that builds ReviewInvitePresenter3 from a members injector and six providers,
 * with types taken from ReviewInviteManageContract and the framework. Every get() call goes
 * through createInstance, which draws one value from each provider, constructs a new presenter and
 * passes it through member injection before returning it. The generic types, rather than the field
 * names, show which piece each provider supplies. Nothing is cached between calls.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.ReviewInviteManageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ReviewInvitePresenter3. presenterProvider supplies its Model and loginProvider its
 * View.
 */
public final class ProfileEditPresenterFactory implements Factory<ReviewInvitePresenter3> {
    private final MembersInjector<ReviewInvitePresenter3> membersInjector;
    private final Provider<ReviewInviteManageContract.Model> presenterProvider;
    private final Provider<ReviewInviteManageContract.View2> loginProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Supplies the AppManager, which becomes the presenter's last constructor argument.
     */
    private final Provider<com.jess.arms.integration.AppManager> cacheManagerProvider;

    public ProfileEditPresenterFactory(MembersInjector<ReviewInvitePresenter3> membersInjector,
                                       Provider<ReviewInviteManageContract.Model> presenterProvider, Provider<ReviewInviteManageContract.View2> loginProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {
        // Checked only when assertions are enabled; otherwise the values are stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert loginProvider != null;
        this.loginProvider = loginProvider;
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
    public ReviewInvitePresenter3 get() {
        // Each call builds a fresh presenter through createInstance.
        return createInstance();
    }


    public ReviewInvitePresenter3 createInstance() {
        // Argument order matters here. The Model from presenterProvider goes first and the View2
        // from loginProvider second, followed by the error handler, application, image loader and
        // app manager. The built presenter then goes through the members injector and is returned.
        return MembersInjectors.injectMembers(membersInjector, new ReviewInvitePresenter3(presenterProvider.get(),
                loginProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), cacheManagerProvider.get()));
    }

    /**
     * Static entry point mirroring the constructor's parameters one for one.
     */
    public static Factory<ReviewInvitePresenter3> create(MembersInjector<ReviewInvitePresenter3> membersInjector,
                                                   Provider<ReviewInviteManageContract.Model> presenterProvider, Provider<ReviewInviteManageContract.View2> loginProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {
        return new ProfileEditPresenterFactory(membersInjector, presenterProvider, loginProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, cacheManagerProvider);
    }
}
