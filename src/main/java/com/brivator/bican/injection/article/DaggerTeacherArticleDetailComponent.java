/*
 * Builds the presenter for TeacherArticleDetailActivity from an AppComponent and a SecondModule.
 * The constructor chains cached providers: a FamousArticleDetailModel, the contract model
 * SecondPresenterFactory makes from it with the module, the module's view, and then the
 * ArticleListPresenter. inject wraps that presenter provider in a fresh members injector on each
 * call. Because the presenter is cached, every activity injected by one component instance gets
 * the same presenter.
 */
package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.SecondModule;
import com.brivator.bican.di.module.main.SecondPresenterFactory;
import com.brivator.bican.di.module.main.SecondViewFactory;
import com.brivator.bican.mvp.famous.article.ArticleStubContract;
import com.brivator.bican.mvp.famousarticle.presenter.ArticleListPresenter;
import com.brivator.bican.mvp.famousarticle.presenter.ArticleListPresenterFactory;
import com.brivator.bican.mvp.model.famous.article.FamousArticleDetailModelFactory;
import com.brivator.bican.mvp.ui.activity.famous.article.ArticleDetailActivityInjector;
import com.brivator.bican.mvp.ui.activity.famous.article.TeacherArticleDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of TeacherArticleDetailSubcomponent: the teacher article page holding the article fragment with its
 * SecondModule; the presenter lives as long as the component.
 */
public final class DaggerTeacherArticleDetailComponent implements TeacherArticleDetailSubcomponent {
    private final Provider<ArticleListPresenter> presenter;

    private DaggerTeacherArticleDetailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Each DoubleCheck caches its value, so the detail model and the contract model are made
        // once per component. The app:: references read AppComponent only when a factory asks.
        Provider<ArticleStubContract.Model> model = DoubleCheck.provider(SecondPresenterFactory.create(builder.module,
                DoubleCheck.provider(FamousArticleDetailModelFactory.create(MembersInjectors.noOp(),
                        app::repositoryManager, app::gson, app::application))));
        Provider<ArticleStubContract.View2> view = DoubleCheck.provider(SecondViewFactory.create(builder.module));
        presenter = DoubleCheck.provider(ArticleListPresenterFactory.create(MembersInjectors.noOp(), model, view,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeacherArticleDetailActivity activity) {
        // A new injector per call is cheap, since it only holds the shared presenter provider.
        ArticleDetailActivityInjector.create(presenter).injectMembers(activity);
    }

    public static final class Builder {
        private SecondModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder secondModule(SecondModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeacherArticleDetailSubcomponent build() {
            // One check covers both parts: build throws IllegalStateException unless appComponent
            // and secondModule were called. Those setters reject null with NullPointerException.
            if (module == null || appComponent == null) {
                throw new IllegalStateException("SecondModule and AppComponent must be set");
            }
            return new DaggerTeacherArticleDetailComponent(this);
        }
    }
}
