/*
 * Creates SessionPresenter instances for Dagger from six providers and a MembersInjector: get()
 * asks each provider for a value, builds a new presenter with them in constructor order, then
 * applies member injection and returns the result. create is a static shortcut that forwards the
 * same arguments to the constructor.
 */
package com.brivator.bican.mvp.presenter.session;

import android.app.Application;

import com.brivator.bican.mvp.contract.draft.DraftContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SessionPresenter_Factory implements Factory {
    private final MembersInjector<SessionPresenter> membersInjector;
    /**
     * Stored under the names modelProvider and viewProvider, though the constructor and create
     * take them as draftModelProvider and draftViewProvider.
     */
    private final Provider<DraftContract.DraftModel> modelProvider;
    private final Provider<DraftContract.DraftView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public SessionPresenter_Factory(
            MembersInjector<SessionPresenter> membersInjector,
            Provider<DraftContract.DraftModel> draftModelProvider,
            Provider<DraftContract.DraftView> draftViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Each argument is checked with assert, which runs only when assertions are enabled; a
        // null provider otherwise shows up as a NullPointerException from get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert draftModelProvider != null;
        this.modelProvider = draftModelProvider;
        assert draftViewProvider != null;
        this.viewProvider = draftViewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SessionPresenter get() {
        // A new SessionPresenter per call; the superclass receives the draft model and view, and
        // the other four values go into the fields that onDestroy later clears.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SessionPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        appManagerProvider.get()));
    }

    public static Factory<SessionPresenter> create(
            MembersInjector<SessionPresenter> membersInjector,
            Provider<DraftContract.DraftModel> draftModelProvider,
            Provider<DraftContract.DraftView> draftViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Forwards all seven arguments in their declared order to the constructor, which stores
        // each reference by plain assignment.
        return new SessionPresenter_Factory(
                membersInjector,
                draftModelProvider,
                draftViewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                appManagerProvider);
    }
}
