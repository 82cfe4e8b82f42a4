/*
 * Builds the presenter for TeacherArticleListCollectFragment from an AppComponent and a
 * FourthModule. The constructor chains cached providers: a FamousArticleStatusModel, the contract
 * model FourthPresenterFactory makes from it with the module, the module's view, and then the
 * FamousArticleSubListPresenter. inject wraps that presenter provider in a new members injector on
 * each call. As the presenter is cached, every fragment injected by one component instance gets
 * the same presenter.
 */
package com.brivator.bican.injection.article;

import com.brivator.bican.di.module.main.FourthModule;
import com.brivator.bican.di.module.main.FourthPresenterFactory;
import com.brivator.bican.di.module.main.FourthViewFactory;
import com.brivator.bican.mvp.famous.article.ArticleCommentContract;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleSubListPresenter;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleSubListPresenterFactory;
import com.brivator.bican.mvp.model.famous.article.FamousArticleStatusModelFactory;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleListCollectFragment;
import com.brivator.bican.mvp.ui.fragment.famous.article.TeacherArticleListCollectFragmentMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of TeacherArticleCollectSubcomponent: the favourite teacher-article list with its
 * FourthModule; the presenter lives as long as the component.
 */
public final class DaggerTeacherArticleListCollectComponent implements TeacherArticleCollectSubcomponent {
    private final Provider<FamousArticleSubListPresenter> presenter;

    private DaggerTeacherArticleListCollectComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // DoubleCheck gives one status model and one contract model per component. The app::
        // references read AppComponent only when a factory asks.
        Provider<ArticleCommentContract.Model> model = DoubleCheck.provider(FourthPresenterFactory.create(builder.module,
                DoubleCheck.provider(FamousArticleStatusModelFactory.create(MembersInjectors.noOp(),
                        app::repositoryManager, app::gson, app::application))));
        Provider<ArticleCommentContract.View2> view = DoubleCheck.provider(FourthViewFactory.create(builder.module));
        presenter = DoubleCheck.provider(FamousArticleSubListPresenterFactory.create(MembersInjectors.noOp(), model, view,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeacherArticleListCollectFragment fragment) {
        // The injector is rebuilt per call, which is cheap because it only holds the cached
        // presenter provider.
        TeacherArticleListCollectFragmentMembersInjector.create(presenter).injectMembers(fragment);
    }

    public static final class Builder {
        private FourthModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Sets the app component, which build needs together with fourthModule. Passing null
         * throws NullPointerException here.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fourthModule(FourthModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeacherArticleCollectSubcomponent build() {
            // Throws IllegalStateException unless both initialize and fourthModule were called
            // before build.
            if (module == null || appComponent == null) {
                throw new IllegalStateException("FourthModule and AppComponent must be set");
            }
            return new DaggerTeacherArticleListCollectComponent(this);
        }
    }
}
