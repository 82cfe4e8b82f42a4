/*
 * Dagger factory that builds a new HotTopicCollectPresenter on each get() call. It keeps one
 * provider per constructor argument and pulls a fresh value from each one in constructor order. It
 * then passes the new instance through the members injector before returning it. The static create
 * method gives the same construction as the constructor.
 */
package com.brivator.bican.mvp.presenter.collect;

import android.app.Application;

import com.brivator.bican.mvp.contract.mine.collect.HotTopicCollectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotTopicCollectPresenter_Factory implements Factory<HotTopicCollectPresenter> {
    /**
     * Runs after construction to set any injected members of the presenter.
     */
    private final MembersInjector<HotTopicCollectPresenter> membersInjector;
    /**
     * Supplies the model, which goes first to the presenter constructor.
     */
    private final Provider<HotTopicCollectContract.HotTopicCollectModel> presenterProvider;
    /**
     * Supplies the view, which goes second to the presenter constructor.
     */
    private final Provider<HotTopicCollectContract.HotTopicCollectView> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public HotTopicCollectPresenter_Factory(MembersInjector<HotTopicCollectPresenter> membersInjector, Provider<HotTopicCollectContract.HotTopicCollectModel> presenterProvider, Provider<HotTopicCollectContract.HotTopicCollectView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored and only fails once get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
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
    public HotTopicCollectPresenter get() {
        // Arguments are fetched in constructor order: model, view, error handler, application,
        // image loader, app manager. Member injection follows construction, so injected fields are
        // set only after the constructor has finished.
        return MembersInjectors.injectMembers(membersInjector, new HotTopicCollectPresenter(presenterProvider.get(), modelProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Same result as the constructor, returned as the Factory interface.
     */
    public static Factory<HotTopicCollectPresenter> create(MembersInjector<HotTopicCollectPresenter> membersInjector, Provider<HotTopicCollectContract.HotTopicCollectModel> presenterProvider, Provider<HotTopicCollectContract.HotTopicCollectView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new HotTopicCollectPresenter_Factory(membersInjector, presenterProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
