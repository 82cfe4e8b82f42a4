/*
 * Creates NoteListPresenter objects for dependency injection from six providers and a
 * MembersInjector. Each get() reads one value from every provider in constructor order, builds a
 * new presenter, runs the members injector on it and returns the result. Nothing is cached here,
 * so each call yields a distinct presenter with its own pageNum and params state. The static
 * create method wraps the constructor.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract.NoteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteListPresenter_Factory implements Factory<NoteListPresenter> {
    /**
     * Fills any injectable members of each presenter after the constructor has run.
     */
    private final MembersInjector<NoteListPresenter> membersInjector;

    /**
     * The provider order matches NoteListPresenter's constructor, because createPresenter passes
     * the values by position.
     */
    private final Provider<NoteContract.Model> modelProvider;

    private final Provider<NoteContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the ImageLoader argument, and imageLoaderProvider supplies the AppManager argument,
     * as the constructor parameter names show.
     */
    private final Provider<ImageLoader> repositoryManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public NoteListPresenter_Factory(
            MembersInjector<NoteListPresenter> membersInjector,
            Provider<NoteContract.Model> modelProvider,
            Provider<NoteContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        // These null checks run only when JVM assertions are enabled. Without them, a null
        // provider surfaces as NullPointerException at the first get().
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
     * Delegates to createPresenter, so callers get a new presenter on every call.
     */
    @Override
    public NoteListPresenter get() {
        return createPresenter();
    }

    /**
     * Each provider is asked once per presenter. Sharing of the returned objects is up to the
     * providers.
     */
    public NoteListPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new NoteListPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        repositoryManagerProvider.get(),
                        imageLoaderProvider.get()));
    }

    /**
     * Static entry point with the constructor's arguments, returning the factory as
     * Factory<NoteListPresenter>.
     */
    public static Factory<NoteListPresenter> create(
            MembersInjector<NoteListPresenter> membersInjector,
            Provider<NoteContract.Model> modelProvider,
            Provider<NoteContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> repositoryManagerProvider,
            Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new NoteListPresenter_Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider);
    }
}
