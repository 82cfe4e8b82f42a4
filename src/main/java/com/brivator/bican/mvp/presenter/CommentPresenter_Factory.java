/*
 * Supplies CommentPresenter instances to the injector. The factory holds a MembersInjector and one
 * Provider for each of the presenter's six constructor parameters. On each get() it pulls a value
 * from every provider in constructor order, creates a new CommentPresenter, runs member injection
 * on it and hands it back. No presenter is kept between calls, so two get() calls return two
 * objects. create() is a static entry point that takes the same arguments as the constructor.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.SettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
    /**
     * Applied to each new presenter to fill injectable fields or methods beyond the constructor.
     */
    private final MembersInjector<CommentPresenter> membersInjector;

    /**
     * Providers follow the CommentPresenter constructor's parameter order, which createPresenter
     * relies on when it passes them positionally.
     */
    private final Provider<SettingContract.Model> modelProvider;

    private final Provider<SettingContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Yields the ImageLoader argument, while imageLoaderProvider yields the AppManager argument,
     * matching the constructor parameter names.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public CommentPresenter_Factory(
            MembersInjector<CommentPresenter> membersInjector,
            Provider<SettingContract.Model> modelProvider,
            Provider<SettingContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // Checked only with assertions enabled. Without them, a null provider is kept and fails at
        // the first get().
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
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Same result as createPresenter(): a newly built presenter on every call.
     */
    @Override
    public CommentPresenter get() {
        return createPresenter();
    }

    /**
     * Calls each provider's get() once per presenter. Whether objects are shared depends on those
     * providers.
     */
    public CommentPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new CommentPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Static factory method equal to calling the constructor, typed as Factory<CommentPresenter>.
     */
    public static Factory<CommentPresenter> create(
            MembersInjector<CommentPresenter> membersInjector,
            Provider<SettingContract.Model> modelProvider,
            Provider<SettingContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new CommentPresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider);
    }
}
