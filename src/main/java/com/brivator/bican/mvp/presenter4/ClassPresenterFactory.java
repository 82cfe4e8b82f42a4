/*
 * Builds ClassPresenter instances for Dagger. The constructor keeps one Provider for each of the
 * presenter's constructor parameters, plus a MembersInjector. get() pulls a value from every
 * provider, constructs a fresh presenter, runs member injection on it and returns it. create is a
 * static wrapper over the constructor that takes the arguments in the same order. Because get()
 * passes the provider values in ClassPresenter's parameter order, adding or reordering a presenter
 * dependency means changing the fields, both signatures and get() together.
 */
package com.brivator.bican.mvp.presenter4;

import android.app.Application;

import com.brivator.bican.mvp.contract3.ClassListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * {@link ClassPresenter} 构建工厂类
 * ================================================
 */
public final class ClassPresenterFactory implements Factory<ClassPresenter> {
    /**
     * Applied to the presenter after construction, so any member injection on ClassPresenter runs
     * only after its constructor has stored its arguments.
     */
    private final MembersInjector<ClassPresenter> membersInjector;
    /**
     * get() queries each of these providers on every call, and none of them is cached here.
     */
    private final Provider<ClassListContract.ClassListModel> modelProvider;
    private final Provider<ClassListContract.ClassListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpCacheProvider;
    private final Provider<com.jess.arms.integration.AppManager> cacheStoreProvider;

    public ClassPresenterFactory(MembersInjector<ClassPresenter> membersInjector,
                                 Provider<ClassListContract.ClassListModel> modelProvider,
                                 Provider<ClassListContract.ClassListView> viewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider,
                                 Provider<Application> applicationProvider,
                                 Provider<com.jess.arms.http.imageloader.ImageLoader> httpCacheProvider,
                                 Provider<com.jess.arms.integration.AppManager> cacheStoreProvider) {
        // These checks run only when the JVM has assertions enabled. Without them, nothing in this
        // constructor rejects a null argument.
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
        assert httpCacheProvider != null;
        this.httpCacheProvider = httpCacheProvider;
        assert cacheStoreProvider != null;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    @Override
    public ClassPresenter get() {
        // Java evaluates arguments from left to right, so the providers are asked in this order:
        // model, view, error handler, application, image loader, app manager. Every call makes a
        // new ClassPresenter.
        return MembersInjectors.injectMembers(membersInjector, new ClassPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), httpCacheProvider.get(), cacheStoreProvider.get()));
    }

    /**
     * Returns the factory typed as Factory<ClassPresenter>, with the same argument order as the
     * constructor.
     */
    public static Factory<ClassPresenter> create(MembersInjector<ClassPresenter> membersInjector,
                                                 Provider<ClassListContract.ClassListModel> modelProvider,
                                                 Provider<ClassListContract.ClassListView> viewProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<com.jess.arms.http.imageloader.ImageLoader> httpCacheProvider,
                                                 Provider<com.jess.arms.integration.AppManager> cacheStoreProvider) {
        return new ClassPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpCacheProvider, cacheStoreProvider);
    }
}
