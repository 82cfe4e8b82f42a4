/*
 * Dagger factory that builds DownloadPresenter instances from a members injector and six
 * providers. The constructor, or create, stores them. get delegates to createPresenter, which asks
 * each provider for a value, calls the presenter's constructor in parameter order, and then runs
 * the members injector on the new instance before returning it. Nothing is cached here, so each
 * get call constructs a new presenter and draws fresh values from every provider.
 */
package com.brivator.bican.mvp.download2;

import android.app.Application;

import com.brivator.bican.mvp.download.DownloadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadPresenterFactory implements Factory<DownloadPresenter> {
    private final MembersInjector<DownloadPresenter> membersInjector;
    private final Provider<DownloadContract.DownloadModel> downloadModelProvider;
    private final Provider<DownloadContract.DownloadView> downloadViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    @Override
    public DownloadPresenter get() {
        return createPresenter();
    }

    /**
     * The asserts only run when the JVM has assertions enabled. Otherwise a null provider is
     * stored, and it fails later with a NullPointerException when createPresenter calls get on it.
     */
    public DownloadPresenterFactory(
            MembersInjector<DownloadPresenter> membersInjector,
            Provider<DownloadContract.DownloadModel> downloadModelProvider,
            Provider<DownloadContract.DownloadView> downloadViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert downloadModelProvider != null;
        this.downloadModelProvider = downloadModelProvider;
        assert downloadViewProvider != null;
        this.downloadViewProvider = downloadViewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Field and method injection happen after construction. injectMembers hands the freshly built
     * presenter to membersInjector and returns that same instance, so the presenter's constructor
     * cannot rely on anything the injector sets.
     */
    public DownloadPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new DownloadPresenter(
                        downloadModelProvider.get(),
                        downloadViewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point that only forwards all seven arguments to the constructor, returning the
     * result typed as the Factory interface.
     */
    public static Factory<DownloadPresenter> create(
            MembersInjector<DownloadPresenter> membersInjector,
            Provider<DownloadContract.DownloadModel> downloadModelProvider,
            Provider<DownloadContract.DownloadView> downloadViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DownloadPresenterFactory(
                membersInjector,
                downloadModelProvider,
                downloadViewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }
}
