/*
 * Supplies injection for PelvoDorResearchWriteFragment. A builder takes a
 * PelvoDorResearchWriteModule and an AppComponent, and build() insists on both. The constructor
 * prepares DoubleCheck-cached providers for an ArticleColumnListModel and for a
 * ColumnListPresenter made from it, giving the presenter provider to the fragment's members
 * injector. Call inject(target) only on a built component.
 */
package com.pelvodor.fumin.di.component.write;

import com.pelvodor.fumin.di.module.write.PelvoDorResearchWriteModule;
import com.pelvodor.fumin.mvp.article.ColumnListPresenter;
import com.pelvodor.fumin.mvp.model.article.ArticleColumnListModel;
import com.pelvodor.fumin.mvp.ui.fragment.write.PelvoDorResearchWriteFragment;
import com.pelvodor.fumin.mvp.ui.fragment.write.PelvoDorResearchWriteFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorResearchWriteFragment from a PelvoDorResearchWriteModule and the app-level component: ArticleColumnListModel as the contract model, the
 * module's view and a cached ColumnListPresenter, following the generated components beside it.
 */
public final class PelvoDorResearchWriteComponent {
    private MembersInjector<PelvoDorResearchWriteFragment> injector;

    private PelvoDorResearchWriteComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PelvoDorResearchWriteModule module = builder.module;
        // Not created here; the first get() runs the lambda, and DoubleCheck returns that instance
        // from then on.
        Provider<ArticleColumnListModel> model = DoubleCheck.provider(
                () -> new ArticleColumnListModel(app.repositoryManager(), app.gson(), app.application()));
        // The first get() builds or reuses the model, passes it through module.provideModel, adds
        // module.provideView() and the AppComponent services, and caches the presenter.
        Provider<ColumnListPresenter> presenter = DoubleCheck.provider(() -> new ColumnListPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorResearchWriteFragment_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call reuses the same injector, so fragments injected through one component share the
     * cached presenter provider.
     */
    public void inject(PelvoDorResearchWriteFragment target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private PelvoDorResearchWriteModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Takes the module; null throws NullPointerException immediately, and a second call
         * replaces the first.
         */
        public Builder module(PelvoDorResearchWriteModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module check comes first, so builder().initialize(app).build() throws an
         * IllegalStateException naming PelvoDorResearchWriteModule.
         */
        public PelvoDorResearchWriteComponent build() {
            if (module == null) {
                throw new IllegalStateException(PelvoDorResearchWriteModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PelvoDorResearchWriteComponent(this);
        }
    }
}
