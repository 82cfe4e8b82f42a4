/*
 * Wires ViewUserInfoActivity's presenter through per-component cached providers. UserMessageModel
 * is built from the app's repository manager, Gson and application, and LoginModule wraps it as
 * the contract model and supplies the view. UserMessagePresenter also receives the app-level error
 * handler, image loader and app manager. The Builder takes the AppComponent through initialize and
 * needs both it and a LoginModule before build succeeds. Building only wires providers; the first
 * request creates the instances.
 */
package com.brivator.bican.di;

import com.brivator.bican.di.module.LoginModule;
import com.brivator.bican.di.module.LoginModule_ProvideModelFactory;
import com.brivator.bican.di.module.LoginModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.UserMessageContract;
import com.brivator.bican.mvp.model.UserMessageModel;
import com.brivator.bican.mvp.model.UserMessageModelFactory;
import com.brivator.bican.mvp.presenter.UserMessagePresenter;
import com.brivator.bican.mvp.presenter.UserMessagePresenterFactory;
import com.brivator.bican.mvp.ui.activity.ViewUserInfoActivity;
import com.brivator.bican.mvp.ui.activity.ViewUserInfoActivityMembersInjector;

import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ViewUserInfoActivity from a LoginModule and the app-level component: UserMessageModel,
 * the module's contract bindings and a cached UserMessagePresenter.
 */
public final class ViewUserInfoComponent2 implements ViewUserInfoComponent {
    private MembersInjector<ViewUserInfoActivity> injector;

    private ViewUserInfoComponent2(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The noOp injector means the factory does no field injection on the new model;
        // DoubleCheck keeps that first model for the component's life.
        Provider<UserMessageModel> modelProvider = DoubleCheck.provider(UserMessageModelFactory.create(
                MembersInjectors.<UserMessageModel>noOp(), app::repositoryManager, app::gson, app::application));
        Provider<UserMessageContract.Model> contractModel =
                DoubleCheck.provider(LoginModule_ProvideModelFactory.create(builder.module, modelProvider));
        // The view binding depends only on the module, not on the model provider above.
        Provider<UserMessageContract.View2> view = DoubleCheck.provider(LoginModule_ProvideViewFactory.create(builder.module));
        Provider<UserMessagePresenter> presenter = DoubleCheck.provider(UserMessagePresenterFactory.create(
                MembersInjectors.<UserMessagePresenter>noOp(), contractModel, view, app::rxErrorHandler,
                app::application, app::imageLoader, app::appManager));
        // Every provider above is cached, so a second inject with this same component hands over
        // the same presenter.
        injector = ViewUserInfoActivityMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ViewUserInfoActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private LoginModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Named initialize here, unlike the appComponent setter in DaggerAnthologyComponent; a
         * null argument throws immediately.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder loginModule(LoginModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ViewUserInfoComponent build() {
            // The module is checked before AppComponent, so an empty builder reports LoginModule.
            if (module == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ViewUserInfoComponent2(this);
        }
    }
}
