/*
 * Builds EssayDetailPresenter instances for Dagger. get() calls each of the six providers, passes
 * the values to the presenter's constructor in parameter order, and runs the members injector on
 * the result through MembersInjectors.injectMembers. create() is a static shortcut to the
 * constructor. All fields are final, so one factory can serve any number of get() calls.
 */
package com.brivator.bican.mvp.presenter.detail;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.hottopic.base.HotTopicBaseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EssayDetailPresenterFactory implements Factory<EssayDetailPresenter> {
    private final MembersInjector<EssayDetailPresenter> membersInjector;
    /**
     * Supplies the HotTopicBaseContract.Model passed as the presenter's first constructor
     * argument.
     */
    private final Provider<HotTopicBaseContract.Model> viewProvider;
    /**
     * Supplies the View2 passed as the presenter's second constructor argument.
     */
    private final Provider<HotTopicBaseContract.View2> listViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public EssayDetailPresenterFactory(MembersInjector<EssayDetailPresenter> membersInjector, Provider<HotTopicBaseContract.Model> viewProvider, Provider<HotTopicBaseContract.View2> listViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These asserts check for null only when the JVM runs with assertions enabled; without
        // them a null provider is accepted here, and get() throws NullPointerException on it.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
        assert listViewProvider != null;

        this.listViewProvider = listViewProvider;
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
    public EssayDetailPresenter get() {
        // Arguments are taken in order: model, view, error handler, application, image loader, app
        // manager; injectMembers applies the members injector and returns the same presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new EssayDetailPresenter(this.viewProvider.get(), this.listViewProvider.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor with these arguments.
     */
    public static Factory<EssayDetailPresenter> create(MembersInjector<EssayDetailPresenter> membersInjector, Provider<HotTopicBaseContract.Model> viewProvider, Provider<HotTopicBaseContract.View2> listViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new EssayDetailPresenterFactory(membersInjector, viewProvider, listViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


}
