/*
 * Builds the presenter for TeacherArticleDraftListActivity from an AppComponent and a ThirdModule.
 * The constructor chains cached providers: a FamousArticleListModel, the contract model
 * ThirdPresenterFactory makes from it with the module, the module's view, and then the
 * FamousArticleListPresenter. inject wraps that presenter provider in a fresh members injector on
 * every call. Since the presenter is cached, activities injected through the same component
 * instance receive the same presenter.
 */
package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.ThirdModule;
import com.brivator.bican.di.module.main.ThirdPresenterFactory;
import com.brivator.bican.di.module.main.ThirdViewFactory;
import com.brivator.bican.mvp.famous.article.ArticleListContract;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleListPresenter;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleListPresenterFactory;
import com.brivator.bican.mvp.model.famous.article.FamousArticleListModelFactory;
import com.brivator.bican.mvp.ui.activity.famous.article.ArticleDraftListActivityInjector;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDraftListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of TeacherArticleDraftListSubcomponent: the teacher's draft list with its
 * ThirdModule; the presenter lives as long as the component.
 */
public final class DaggerTeacherArticleDraftListComponent implements TeacherArticleDraftListSubcomponent {
    private final Provider<FamousArticleListPresenter> presenter;

    private DaggerTeacherArticleDraftListComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Each DoubleCheck keeps its first result, so the list model and the contract model exist
        // once per component. The app:: references reach AppComponent only when a factory needs
        // them.
        Provider<ArticleListContract.Model> model = DoubleCheck.provider(ThirdPresenterFactory.create(builder.module,
                DoubleCheck.provider(FamousArticleListModelFactory.create(MembersInjectors.noOp(),
                        app::repositoryManager, app::gson, app::application))));
        Provider<ArticleListContract.View2> view = DoubleCheck.provider(ThirdViewFactory.create(builder.module));
        presenter = DoubleCheck.provider(FamousArticleListPresenterFactory.create(MembersInjectors.noOp(), model, view,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeacherArticleDraftListActivity activity) {
        // A fresh injector each time is cheap, as it only holds the shared presenter provider.
        ArticleDraftListActivityInjector.create(presenter).injectMembers(activity);
    }

    public static final class Builder {
        private ThirdModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder thirdModule(ThirdModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeacherArticleDraftListSubcomponent build() {
            // Both parts are checked together: build throws IllegalStateException unless
            // appComponent and thirdModule were set. Each setter rejects null with
            // NullPointerException.
            if (module == null || appComponent == null) {
                throw new IllegalStateException("ThirdModule and AppComponent must be set");
            }
            return new DaggerTeacherArticleDraftListComponent(this);
        }
    }
}
