/*
 * A builder collects an AllArticleModule and, through initialize, an AppComponent, and build()
 * validates both. The constructor prepares lazily created, DoubleCheck-cached providers for a
 * ResearchArticleListModel and a ResearchArticleListPresenter, then passes the presenter provider
 * to the activity's members injector. Callers must build before calling inject(target), since
 * inject is an instance method of the built component.
 */
package com.pelvodor.fumin.di.component.write;

import com.pelvodor.fumin.di.module.write.AllArticleModule;
import com.pelvodor.fumin.mvp.article.ResearchArticleListPresenter;
import com.pelvodor.fumin.mvp.model.article.ResearchArticleListModel;
import com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorAllArticleListActivity;
import com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorAllArticleListActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorAllArticleListActivity from a AllArticleModule and the app-level component: ResearchArticleListModel as the contract model, the
 * module's view and a cached ResearchArticleListPresenter, following the generated components beside it.
 */
public final class AllArticleComponent {
    private MembersInjector<PelvoDorAllArticleListActivity> injector;

    private AllArticleComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final AllArticleModule module = builder.module;
        // The lambda runs on the first get() only; DoubleCheck keeps that one model and returns it
        // afterwards.
        Provider<ResearchArticleListModel> model = DoubleCheck.provider(
                () -> new ResearchArticleListModel(app.repositoryManager(), app.gson(), app.application()));
        // Arguments are evaluated left to right, so the first get() creates the model before
        // reading module.provideView() and the AppComponent services; the presenter is then
        // cached.
        Provider<ResearchArticleListPresenter> presenter = DoubleCheck.provider(() -> new ResearchArticleListPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorAllArticleListActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shares one injector and one presenter provider across all targets injected through this
     * component.
     */
    public void inject(PelvoDorAllArticleListActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private AllArticleModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Stores the AppComponent; null throws NullPointerException immediately, and a repeated
         * call overwrites the stored value.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder allArticleModule(AllArticleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * An unset module or AppComponent yields IllegalStateException, with the module checked
         * first.
         */
        public AllArticleComponent build() {
            if (module == null) {
                throw new IllegalStateException(AllArticleModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AllArticleComponent(this);
        }
    }
}
