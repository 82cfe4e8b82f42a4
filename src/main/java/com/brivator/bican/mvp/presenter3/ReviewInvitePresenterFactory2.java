/*
 * Builds MobilePresenter instances for Dagger from one members injector and six providers. These
 * are NotificationContract's Model and View2 plus four framework objects. Each get call takes a
 * fresh value from every provider and passes them to the MobilePresenter constructor in the order
 * shown. It then runs the members injector on the new presenter before returning it.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;

import com.brivator.bican.mvp.contract2.NotificationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewInvitePresenterFactory2 implements Factory {
    private final MembersInjector<MobilePresenter> membersInjector;
    /**
     * Supplies the NotificationContract Model that is passed first to the MobilePresenter
     * constructor.
     */
    private final Provider<NotificationContract.Model> viewProvider;
    /**
     * Supplies the NotificationContract View2 that is passed second to the MobilePresenter
     * constructor.
     */
    private final Provider<NotificationContract.View2> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public ReviewInvitePresenterFactory2(
        MembersInjector<MobilePresenter> membersInjector,
        Provider<NotificationContract.Model> viewProvider,
        Provider<NotificationContract.View2> modelProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
        Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null is stored
        // and fails only when newInjected calls get on it.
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
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public Object get() {
        // Every call builds a new presenter; this factory caches nothing.
        return newInjected();
    }

    public MobilePresenter newInjected() {
        // Members injection runs only after the constructor returns, so anything it sets lands on
        // a fully built presenter.
        return MembersInjectors.injectMembers(
            membersInjector,
            new MobilePresenter(
                viewProvider.get(),
                modelProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                repositoryManagerProvider.get(),
                imageLoaderProvider.get()));
    }

    /**
     * Static entry point that wraps the same seven arguments in a new factory and does nothing
     * else.
     */
    public static Factory<MobilePresenter> create(
        MembersInjector<MobilePresenter> membersInjector,
        Provider<NotificationContract.Model> viewProvider,
        Provider<NotificationContract.View2> modelProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
        Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new ReviewInvitePresenterFactory2(membersInjector, viewProvider, modelProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }
}
