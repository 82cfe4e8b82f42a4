/*
 * Produces a members injector for PelvoDorArticelColumnDetailActivity from an ArticleColumnModule
 * and an AppComponent, which the builder collects. The constructor wraps the creation of a
 * WriteArticleModel, and of an ArticleByTypePresenter built on it, in DoubleCheck providers, and
 * inject(target) hands the work to the injector. Neither object is constructed until its
 * provider's first get().
 */
package com.pelvodor.fumin.di.component.write;

import com.pelvodor.fumin.di.module.write.ArticleColumnModule;
import com.pelvodor.fumin.mvp.article.ArticleByTypePresenter;
import com.pelvodor.fumin.mvp.model.article.WriteArticleModel;
import com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorArticelColumnDetailActivity;
import com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorArticelColumnDetailActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorArticelColumnDetailActivity from a ArticleColumnModule and the app-level component: WriteArticleModel as the contract model, the
 * module's view and a cached ArticleByTypePresenter, following the generated components beside it.
 */
public final class ArticleColumnComponent {
    private MembersInjector<PelvoDorArticelColumnDetailActivity> injector;

    /**
     * Reachable only from build(), so both builder fields are guaranteed to be non-null here.
     */
    private ArticleColumnComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ArticleColumnModule module = builder.module;
        // Created on the first get() from the app's repository manager, Gson and application, then
        // cached.
        Provider<WriteArticleModel> model = DoubleCheck.provider(
                () -> new WriteArticleModel(app.repositoryManager(), app.gson(), app.application()));
        // The first get() also triggers model.get(), so the model is built no later than the
        // presenter; both stay cached afterwards.
        Provider<ArticleByTypePresenter> presenter = DoubleCheck.provider(() -> new ArticleByTypePresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorArticelColumnDetailActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorArticelColumnDetailActivity target) {
        injector.injectMembers(target);
    }

    /**
     * The setters can be called in any order, and each rejects null at once through
     * Preconditions.checkNotNull; only build() checks that both were called.
     */
    public static final class Builder {
        private ArticleColumnModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder articleColumnModule(ArticleColumnModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fails with an IllegalStateException naming ArticleColumnModule if it is unset, before
         * the AppComponent is checked.
         */
        public ArticleColumnComponent build() {
            if (module == null) {
                throw new IllegalStateException(ArticleColumnModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ArticleColumnComponent(this);
        }
    }
}
