/*
 * Builds a chain of cached providers in the constructor and hands the last one, the presenter, to
 * the activity's members injector. The Builder must receive both a MainModule and an AppComponent
 * before build succeeds. ReviewModel feeds the module's contract model, the module also supplies
 * the view, and ReviewListPresenter combines both with the app's error handler, image loader and
 * app manager. Building the component only wires providers; instances appear when a provider is
 * first asked.
 */
package com.brivator.bican.component.anthology;

import com.brivator.bican.di.main.MainModule;
import com.brivator.bican.di.main.MainPresenterFactory;
import com.brivator.bican.di.main.MainViewFactory;
import com.brivator.bican.mvp.contract.task2.TaskReviewContract;
import com.brivator.bican.mvp.model.review.ReviewModel;
import com.brivator.bican.mvp.model.review.ReviewModelFactory;
import com.brivator.bican.mvp.presenter.review.ReviewListPresenter;
import com.brivator.bican.mvp.presenter.review.ReviewListPresenterFactory;
import com.brivator.bican.mvp.ui.activity.anthology.StudentAnthologyActivity;
import com.brivator.bican.mvp.ui.activity.anthology.StudentAnthologyActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires StudentAnthologyActivity from a MainModule and the app-level component: ReviewModel, the
 * module's contract bindings and a cached ReviewListPresenter.
 */
public final class DaggerAnthologyComponent implements AnthologyComponent {
    private MembersInjector<StudentAnthologyActivity> injector;

    private DaggerAnthologyComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // DoubleCheck caches the first value, so each provider here yields one instance per
        // component: a second inject on the same component gets the same presenter.
        Provider<ReviewModel> modelProvider = DoubleCheck.provider(ReviewModelFactory.create(
                MembersInjectors.<ReviewModel>noOp(), app::repositoryManager, app::gson, app::application));
        Provider<TaskReviewContract.Model> contractModel =
                DoubleCheck.provider(MainPresenterFactory.create(builder.mainModule, modelProvider));
        Provider<TaskReviewContract.View2> view = DoubleCheck.provider(MainViewFactory.create(builder.mainModule));
        Provider<ReviewListPresenter> presenter = DoubleCheck.provider(ReviewListPresenterFactory.create(
                MembersInjectors.<ReviewListPresenter>noOp(), contractModel, view, app::rxErrorHandler,
                app::application, app::imageLoader, app::appManager));
        injector = StudentAnthologyActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StudentAnthologyActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private MainModule mainModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws at once on null, so a null argument is reported here instead of
            // at build or inject time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public AnthologyComponent build() {
            // The module is checked first, so when both are missing the message names MainModule.
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAnthologyComponent(this);
        }
    }
}
