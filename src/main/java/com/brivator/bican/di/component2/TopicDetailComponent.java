/*
 * Builds TopicDetailActivity's presenter lazily through two DoubleCheck-wrapped lambdas:
 * TopicDetailModel from the app's repository manager, Gson and application, then
 * TopicDetailPresenter, which passes that model through ProfileViewModule and adds its view plus
 * app-level services. Nothing is constructed until the first inject, and later injects with the
 * same component get the same presenter.
 */
package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.ProfileViewModule;
import com.brivator.bican.mvp.presenter.article.TopicDetailPresenter;
import com.brivator.bican.mvp.model.invite.TopicDetailModel;
import com.brivator.bican.mvp.ui.activity.write.TopicDetailActivity;
import com.brivator.bican.mvp.ui.activity.write.TopicDetailActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires TopicDetailActivity from a ProfileViewModule and the app-level component: TopicDetailModel as the contract model, the module's view
 * and a cached TopicDetailPresenter, following the generated components beside it.
 */
public final class TopicDetailComponent implements TopicDetailComponent2 {
    private MembersInjector<TopicDetailActivity> injector;

    private TopicDetailComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ProfileViewModule module = builder.module;
        // The captured app reference is read only inside the lambda, so AppComponent is not
        // touched until the first request.
        Provider<TopicDetailModel> model = DoubleCheck.provider(() -> new TopicDetailModel(app.repositoryManager(), app.gson(), app.application()));
        // provideModel receives the cached model, and because this provider is cached too, the
        // module's two methods run at most once per component.
        Provider<TopicDetailPresenter> presenter = DoubleCheck.provider(() -> new TopicDetailPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = TopicDetailActivityMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TopicDetailActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private ProfileViewModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder profileViewModule(ProfileViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException, naming ProfileViewModule first, when either part is
         * missing; it returns the concrete class, usable as TopicDetailComponent2.
         */
        public TopicDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(ProfileViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TopicDetailComponent(this);
        }
    }
}
