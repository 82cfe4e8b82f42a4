/*
 * Builds CommentPresenter instances for Dagger. get() calls each of the six providers, passes the
 * values to the presenter's constructor, and runs the members injector on the new instance before
 * returning it. create() is a static alternative to the constructor. All fields are final, so one
 * factory can serve any number of get() calls.
 */
package com.brivator.bican.mvp.hottopic;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.hottopic.read.HotTopicDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
    private final MembersInjector<CommentPresenter> membersInjector;
    /**
     * Supplies the HotTopicDetailContract.Model used as the presenter's first constructor
     * argument.
     */
    private final Provider<HotTopicDetailContract.Model> viewProvider;
    /**
     * Supplies the View2 used as the presenter's second constructor argument.
     */
    private final Provider<HotTopicDetailContract.View2> viewProvider2;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public CommentPresenterFactory(MembersInjector<CommentPresenter> membersInjector, Provider<HotTopicDetailContract.Model> viewProvider, Provider<HotTopicDetailContract.View2> viewProvider2, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts check for null only when assertions are enabled; otherwise a null provider
        // is stored, and get() throws NullPointerException when it reaches it.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
        assert viewProvider2 != null;

        this.viewProvider2 = viewProvider2;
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
    public CommentPresenter get() {
        // Arguments are taken in order: model, view, error handler, application, image loader, app
        // manager; MembersInjectors.injectMembers returns the presenter after the injector has
        // run.
        return MembersInjectors.injectMembers(this.membersInjector, new CommentPresenter(this.viewProvider.get(), this.viewProvider2.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor with these arguments.
     */
    public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> membersInjector, Provider<HotTopicDetailContract.Model> viewProvider, Provider<HotTopicDetailContract.View2> viewProvider2, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CommentPresenterFactory(membersInjector, viewProvider, viewProvider2, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


}
