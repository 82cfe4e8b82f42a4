/*
 * Dagger-style factory that builds a ClassListPresenter. Its constructor stores one provider for
 * each of the presenter's six constructor arguments and a members injector. Each call to get()
 * goes through injectPresenter, which takes one value from each provider, builds a new presenter
 * with them and then runs the members injector on it. The static create method is the entry point
 * that returns the factory for injection code.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.brivator.bican.mvp.user.ClassListContract;

/**
 * The raw Factory interface is implemented, so get() is declared to return Object even though it
 * always yields a ClassListPresenter.
 */
public final class ClassListPresenterFactory implements Factory {

    /**
     * Applied to each new presenter after construction, to fill any members marked for injection.
     */
    private final MembersInjector<ClassListPresenter> membersInjector;
    private final Provider<ClassListContract.Model> modelProvider;
    private final Provider<ClassListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    /**
     * Typed with the fully qualified javax.inject.Provider, which is the same type as the imported
     * Provider used by the other fields.
     */
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    @Override
    public Object get() {
        // Calls the providers again on every call, so each call builds a new presenter, unless a
        // provider returns a shared value itself.
        return injectPresenter();
    }

    public ClassListPresenterFactory(MembersInjector<ClassListPresenter> membersInjector,
                                     Provider<ClassListContract.Model> modelProvider,
                                     Provider<ClassListContract.View2> viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider,
                                     Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
                                     javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // only fails later, inside injectPresenter.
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
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    public ClassListPresenter injectPresenter(){
        // The provider values are passed in the order the presenter's constructor expects: model,
        // view, error handler, application, image loader, then app manager.
        return MembersInjectors.injectMembers(membersInjector,
                new ClassListPresenter(modelProvider.get(), viewProvider.get(),
                        errorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), appManagerProvider.get()));
    }

    /**
     * Adds nothing beyond the constructor, but its return type declares the Factory as producing
     * ClassListPresenter, which get() does not.
     */
    public static Factory<ClassListPresenter> create(MembersInjector<ClassListPresenter> membersInjector, Provider<ClassListContract.Model> modelProvider, Provider<ClassListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        return new ClassListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
    }
}
