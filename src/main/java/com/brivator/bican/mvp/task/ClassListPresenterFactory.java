/*
 * Dagger factory for ClassListPresenter. It keeps a members injector and one provider per
 * constructor argument. get forwards to createPresenter, which pulls a value from each provider,
 * constructs the presenter with them in the constructor's parameter order, then lets the members
 * injector finish the instance. Nothing is cached, so every get call produces a new presenter
 * built from fresh provider values.
 */
package com.brivator.bican.mvp.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.classtask.ClassListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassListPresenterFactory implements Factory<ClassListPresenter> {
    private final MembersInjector<ClassListPresenter> membersInjector;
    private final Provider<ClassListContract.ClassListModel> classListModelProvider;
    private final Provider<ClassListContract.ClassListView> classListViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Satisfies Provider.get from Factory, and delegates so that both entry points build
     * presenters the same way.
     */
    @Override
    public ClassListPresenter get() {
        return createPresenter();
    }

    /**
     * Each assert guards one argument only when assertions are enabled at run time. Without them a
     * null provider is kept, and the failure surfaces as a NullPointerException on the first
     * createPresenter call.
     */
    public ClassListPresenterFactory(
            MembersInjector<ClassListPresenter> membersInjector,
            Provider<ClassListContract.ClassListModel> classListModelProvider,
            Provider<ClassListContract.ClassListView> classListViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert classListModelProvider != null;
        this.classListModelProvider = classListModelProvider;
        assert classListViewProvider != null;
        this.classListViewProvider = classListViewProvider;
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
     * The six provider calls run left to right before the constructor. If any provider throws, no
     * presenter is built and the members injector is never reached. injectMembers returns the same
     * object it injected.
     */
    public ClassListPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ClassListPresenter(
                        classListModelProvider.get(),
                        classListViewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Equivalent to the constructor, but typed as the Factory interface, so callers hold no
     * reference to this concrete class.
     */
    public static Factory<ClassListPresenter> create(
            MembersInjector<ClassListPresenter> membersInjector,
            Provider<ClassListContract.ClassListModel> classListModelProvider,
            Provider<ClassListContract.ClassListView> classListViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClassListPresenterFactory(
                membersInjector,
                classListModelProvider,
                classListViewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }
}
