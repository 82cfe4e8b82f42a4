/*
 * Builds WritingPresenter instances for dependency injection. The constructor, or the static
 * create method, keeps a MembersInjector and six providers. Each get() pulls one value from every
 * provider, constructs a WritingPresenter from them, and passes it through
 * MembersInjectors.injectMembers before returning it. No instance is reused, so every get() gives
 * a fresh presenter.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.brivator.bican.mvp.composition2.EmptyContract;

public final class WritingPresenterFactory
        implements Factory<WritingPresenter> {
    /**
     * Run through MembersInjectors.injectMembers on each newly constructed presenter.
     */
    private final MembersInjector<WritingPresenter> membersInjector;
    /**
     * Supplies the EmptyModel passed first to the WritingPresenter constructor.
     */
    private final Provider<EmptyContract.EmptyModel> writingServiceProvider;
    private final Provider<EmptyContract.EmptyView> writingViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public WritingPresenterFactory(MembersInjector<WritingPresenter> membersInjector,
                                   Provider<EmptyContract.EmptyModel> writingServiceProvider,
                                   Provider<EmptyContract.EmptyView> writingViewProvider,
                                   Provider<RxErrorHandler> rxErrorHandlerProvider,
                                   Provider<Application> applicationProvider,
                                   Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks apply only when assertions are enabled. Without them, a null provider is
        // stored and fails with a NullPointerException at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert writingServiceProvider != null;
        this.writingServiceProvider = writingServiceProvider;
        assert writingViewProvider != null;
        this.writingViewProvider = writingViewProvider;
        assert rxErrorHandlerProvider != null;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WritingPresenter get() {
        // Follows the constructor's parameter order: model, view, RxErrorHandler, Application,
        // ImageLoader, AppManager. Every provider is queried once per call.
        return MembersInjectors.injectMembers(membersInjector, new WritingPresenter(writingServiceProvider.get(),
                writingViewProvider.get(), rxErrorHandlerProvider.get(),
                applicationProvider.get(), cacheProvider.get(),
                appManagerProvider.get()));
    }

    /**
     * Static entry point that forwards its arguments to the constructor and returns the Factory
     * interface.
     */
    public static Factory<WritingPresenter> create(MembersInjector<WritingPresenter> membersInjector,
                                                   Provider<EmptyContract.EmptyModel> writingServiceProvider, Provider<EmptyContract.EmptyView> writingViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new WritingPresenterFactory(membersInjector, writingServiceProvider, writingViewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }
}
