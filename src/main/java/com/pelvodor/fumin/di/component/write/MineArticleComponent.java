/*
 * Sets up injection of PelvoDorArticleListActivity by hand. A builder takes a MineArticleModule
 * and an AppComponent, and the constructor creates DoubleCheck-wrapped factories for a
 * MemberArticleListModel and for an ArticlePagedPresenter that consumes it. The presenter factory
 * is given to the activity's members injector. Use builder(), initialize, mineArticleModule,
 * build(), then inject(target).
 */
package com.pelvodor.fumin.di.component.write;

import com.pelvodor.fumin.di.module.write.MineArticleModule;
import com.pelvodor.fumin.mvp.article.ArticlePagedPresenter;
import com.pelvodor.fumin.mvp.model.article.MemberArticleListModel;
import com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorArticleListActivity;
import com.pelvodor.fumin.mvp.ui.activity.write.PelvoDorArticleListActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorArticleListActivity from a MineArticleModule and the app-level component: MemberArticleListModel as the contract model, the
 * module's view and a cached ArticlePagedPresenter, following the generated components beside it.
 */
public final class MineArticleComponent {
    /**
     * Created in the constructor and used by every inject call.
     */
    private MembersInjector<PelvoDorArticleListActivity> injector;

    private MineArticleComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final MineArticleModule module = builder.module;
        // DoubleCheck delays this lambda until the first get() and returns the same
        // MemberArticleListModel afterwards.
        Provider<MemberArticleListModel> model = DoubleCheck.provider(
                () -> new MemberArticleListModel(app.repositoryManager(), app.gson(), app.application()));
        // On its first get(), the model is fetched and run through module.provideModel, then
        // combined with module.provideView() and four AppComponent services.
        Provider<ArticlePagedPresenter> presenter = DoubleCheck.provider(() -> new ArticlePagedPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        // Building the component calls no get(), so neither object exists until a get() call on
        // the presenter provider.
        injector = PelvoDorArticleListActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorArticleListActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private MineArticleModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mineArticleModule(MineArticleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException for a missing module or AppComponent, checking the module
         * first; for example, setting only the AppComponent produces a message naming
         * MineArticleModule.
         */
        public MineArticleComponent build() {
            if (module == null) {
                throw new IllegalStateException(MineArticleModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MineArticleComponent(this);
        }
    }
}
