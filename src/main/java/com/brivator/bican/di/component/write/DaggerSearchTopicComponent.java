/*
 * Uses lambdas in place of factory classes, each wrapped in DoubleCheck, so the model and
 * presenter are made on their first request and reused after that. The presenter lambda routes the
 * cached SearchTopicModel through ReplyViewModule's provideModel and takes the view from
 * provideView. The Builder must get both the module and the AppComponent; build throws otherwise.
 */
package com.brivator.bican.di.component.write;

import com.brivator.bican.di.module.main2.ReplyViewModule;
import com.brivator.bican.mvp.presenter.article.SearchTopicPresenter;
import com.brivator.bican.mvp.model.invite.SearchTopicModel;
import com.brivator.bican.mvp.ui.activity.write.SearchTopicActivity;
import com.brivator.bican.mvp.ui.activity.write.SearchTopicActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SearchTopicActivity from a ReplyViewModule and the app-level component: SearchTopicModel as the contract model, the module's view
 * and a cached SearchTopicPresenter, following the generated components beside it.
 */
public final class DaggerSearchTopicComponent implements com.brivator.bican.di.component2.SearchTopicComponent2 {
    private MembersInjector<SearchTopicActivity> injector;

    private DaggerSearchTopicComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ReplyViewModule module = builder.module;
        // The lambda captures app; the repository manager, Gson and application are fetched only
        // when the model is first requested.
        Provider<SearchTopicModel> model = DoubleCheck.provider(() -> new SearchTopicModel(app.repositoryManager(), app.gson(), app.application()));
        // provideModel and provideView run only inside this lambda, so with the presenter cached
        // they run once per component, on the first inject.
        Provider<SearchTopicPresenter> presenter = DoubleCheck.provider(() -> new SearchTopicPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = SearchTopicActivityMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchTopicActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private ReplyViewModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder replyViewModule(ReplyViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Returns the concrete class rather than SearchTopicComponent2, so callers may hold either
         * type; the module is checked first, so an empty builder names ReplyViewModule.
         */
        public DaggerSearchTopicComponent build() {
            if (module == null) {
                throw new IllegalStateException(ReplyViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchTopicComponent(this);
        }
    }
}
