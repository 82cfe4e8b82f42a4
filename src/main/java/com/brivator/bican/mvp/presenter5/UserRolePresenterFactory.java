/*
 * Builds UserRolePresenter instances for dependency injection. The constructor, or the static
 * create method, stores a MembersInjector and six providers. Every get() takes one value from each
 * provider and hands them to the UserRolePresenter constructor. It then passes the new object
 * through MembersInjectors.injectMembers and returns it. Each call yields a new presenter, because
 * nothing is kept between calls.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.brivator.bican.mvp.composition2.PlaceholderContract;

public final class UserRolePresenterFactory
        implements Factory<UserRolePresenter> {
    /**
     * Applied by MembersInjectors.injectMembers to each presenter right after construction.
     */
    private final MembersInjector<UserRolePresenter> membersInjector;
    /**
     * Supplies the PlaceholderModel given first to the UserRolePresenter constructor.
     */
    private final Provider<PlaceholderContract.PlaceholderModel> userRoleServiceProvider;
    private final Provider<PlaceholderContract.PlaceholderView> userRoleViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public UserRolePresenterFactory(MembersInjector<UserRolePresenter> membersInjector,
                                    Provider<PlaceholderContract.PlaceholderModel> userRoleServiceProvider,
                                    Provider<PlaceholderContract.PlaceholderView> userRoleViewProvider,
                                    Provider<RxErrorHandler> rxErrorHandlerProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
                                    Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The asserts take effect only with assertions enabled; otherwise a null provider is kept
        // and surfaces as a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRoleServiceProvider != null;
        this.userRoleServiceProvider = userRoleServiceProvider;
        assert userRoleViewProvider != null;
        this.userRoleViewProvider = userRoleViewProvider;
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
    public UserRolePresenter get() {
        // The arguments are taken in the constructor's order: model, view, RxErrorHandler,
        // Application, ImageLoader, AppManager. Each provider is called once per get().
        return MembersInjectors.injectMembers(membersInjector, new UserRolePresenter(userRoleServiceProvider.get(),
                userRoleViewProvider.get(), rxErrorHandlerProvider.get(),
                applicationProvider.get(), cacheProvider.get(),
                appManagerProvider.get()));
    }

    /**
     * Static entry point that forwards its seven arguments unchanged to the constructor and
     * returns the Factory interface type.
     */
    public static Factory<UserRolePresenter> create(MembersInjector<UserRolePresenter> membersInjector,
                                                    Provider<PlaceholderContract.PlaceholderModel> userRoleServiceProvider, Provider<PlaceholderContract.PlaceholderView> userRoleViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new UserRolePresenterFactory(membersInjector, userRoleServiceProvider, userRoleViewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
    }
}
