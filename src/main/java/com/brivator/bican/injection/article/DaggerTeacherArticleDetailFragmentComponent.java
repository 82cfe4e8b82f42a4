/*
 * Builds the presenter for TeacherArticleDetailFragmentFragment from an AppComponent and a
 * FirstModule. The constructor chains cached providers: a FamousArticleModel, the contract model
 * FirstPresenterFactory makes from it with the module, the module's view, and then the
 * ArticleDetailPresenter. inject wraps that presenter provider in a new members injector on each
 * call. The presenter is cached, so all fragments injected by one component instance share a
 * single presenter.
 */
package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.FirstModule;
import com.brivator.bican.di.module.main.FirstPresenterFactory;
import com.brivator.bican.di.module.main.FirstViewFactory;
import com.brivator.bican.mvp.famous.article.ArticleDetailContract;
import com.brivator.bican.mvp.famousarticle.presenter.ArticleDetailPresenter;
import com.brivator.bican.mvp.famousarticle.presenter.ArticleDetailPresenterFactory;
import com.brivator.bican.mvp.model.famous.article.FamousArticleModelFactory;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleDetailFragmentMembersInjector;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleDetailFragmentFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of TeacherArticleDetailFragmentSubcomponent: a teacher article with its comments with its
 * FirstModule; the presenter lives as long as the component.
 */
public final class DaggerTeacherArticleDetailFragmentComponent implements TeacherArticleDetailFragmentSubcomponent {
    private final Provider<ArticleDetailPresenter> presenter;

    private DaggerTeacherArticleDetailFragmentComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // DoubleCheck makes the article model and the contract model once per component. The app::
        // method references call AppComponent lazily, when a factory needs the value.
        Provider<ArticleDetailContract.Model> model = DoubleCheck.provider(FirstPresenterFactory.create(builder.module,
                DoubleCheck.provider(FamousArticleModelFactory.create(MembersInjectors.noOp(),
                        app::repositoryManager, app::gson, app::application))));
        Provider<ArticleDetailContract.View2> view = DoubleCheck.provider(FirstViewFactory.create(builder.module));
        presenter = DoubleCheck.provider(ArticleDetailPresenterFactory.create(MembersInjectors.noOp(), model, view,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeacherArticleDetailFragmentFragment fragment) {
        // Building the injector per call costs little; it only carries the one cached presenter
        // provider.
        TeacherArticleDetailFragmentMembersInjector.create(presenter).injectMembers(fragment);
    }

    public static final class Builder {
        private FirstModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Sets the app component, which build requires. A null argument throws
         * NullPointerException here rather than at build.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder firstModule(FirstModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeacherArticleDetailFragmentSubcomponent build() {
            // Fails with IllegalStateException unless both initialize and firstModule ran first.
            if (module == null || appComponent == null) {
                throw new IllegalStateException("FirstModule and AppComponent must be set");
            }
            return new DaggerTeacherArticleDetailFragmentComponent(this);
        }
    }
}
