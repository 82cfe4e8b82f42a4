/*
 * Dagger factory that assembles TaskPresenter. The static create method and the constructor
 * capture a members injector plus providers for the essay model, its view, the error handler, the
 * application and two managers. get delegates to createPresenter, which takes one value from each
 * provider, passes them to the presenter's constructor in that order, and lets the members
 * injector complete the new object before it is returned. No instance is retained, so each get
 * builds a fresh presenter.
 */
package com.brivator.bican.mvp.task;

import android.app.Application;

import com.brivator.bican.mvp.contract.classtask.ClassBeautifulEssayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskPresenterFactory implements Factory<TaskPresenter> {
    private final MembersInjector<TaskPresenter> membersInjector;
    private final Provider<ClassBeautifulEssayContract.ClassBeautifulEssayModel> taskModelProvider;
    private final Provider<ClassBeautifulEssayContract.ClassBeautifulEssayView> taskViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    @Override
    public TaskPresenter get() {
        return createPresenter();
    }

    /**
     * The asserts run only with assertions enabled. Otherwise a null provider is accepted here,
     * and the error appears as a NullPointerException once createPresenter calls it.
     */
    public TaskPresenterFactory(
            MembersInjector<TaskPresenter> membersInjector,
            Provider<ClassBeautifulEssayContract.ClassBeautifulEssayModel> taskModelProvider,
            Provider<ClassBeautifulEssayContract.ClassBeautifulEssayView> taskViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert taskModelProvider != null;
        this.taskModelProvider = taskModelProvider;
        assert taskViewProvider != null;
        this.taskViewProvider = taskViewProvider;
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
     * Provider values are requested anew on every call, so what this method returns depends on
     * whatever scoping those providers apply. injectMembers runs after construction and returns
     * the same instance.
     */
    public TaskPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector, new TaskPresenter(taskModelProvider.get(), taskViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), appManagerProvider.get()));
    }

    /**
     * Forwards its seven arguments unchanged to the constructor and hands back the result as the
     * Factory interface.
     */
    public static Factory<TaskPresenter> create(
            MembersInjector<TaskPresenter> membersInjector,
            Provider<ClassBeautifulEssayContract.ClassBeautifulEssayModel> taskModelProvider,
            Provider<ClassBeautifulEssayContract.ClassBeautifulEssayView> taskViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new TaskPresenterFactory(
                membersInjector,
                taskModelProvider,
                taskViewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }
}
