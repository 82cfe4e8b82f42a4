/*
 * Builds the object graph for PelvoDorActivitiesDetailActivity. The Builder needs both an
 * AppComponent and an ActivityDetailModule. The constructor creates a cached ActivityModel from
 * the app's repository manager, Gson and application, feeds it through module.provideModel into a
 * cached ActivityDetailPresenter together with the module's view and app services, and wraps that
 * presenter provider in the activity's members injector. inject simply delegates to that injector.
 */
package com.pelvodor.fumin.di.component.activitydetail;

import com.pelvodor.fumin.di.module.activitydetail.ActivityDetailModule;
import com.pelvodor.fumin.mvp.activity.ActivityModel;
import com.pelvodor.fumin.mvp.presenter2.activitydetail.ActivityDetailPresenter;
import com.pelvodor.fumin.mvp.ui.activity.detail.PelvoDorActivitiesDetailActivity;
import com.pelvodor.fumin.mvp.ui.activity.detail.PelvoDorActivitiesDetailActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorActivitiesDetailActivity from a ActivityDetailModule and the app-level component: ActivityModel as the contract model, the
 * module's view and a cached ActivityDetailPresenter, following the generated components beside it.
 */
public final class DaggerActivityDetailComponent {
    /**
     * Set once in the constructor; every inject call goes through it.
     */
    private MembersInjector<PelvoDorActivitiesDetailActivity> injector;

    private DaggerActivityDetailComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ActivityDetailModule module = builder.module;
        // Created lazily on first get and cached, so the model exists once per component.
        Provider<ActivityModel> model = DoubleCheck.provider(
                () -> new ActivityModel(app.repositoryManager(), app.gson(), app.application()));
        // Getting the presenter also creates the model on first use. Both are cached, so repeated
        // inject calls on this component share one ActivityDetailPresenter.
        Provider<ActivityDetailPresenter> presenter = DoubleCheck.provider(() -> new ActivityDetailPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorActivitiesDetailActivityMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorActivitiesDetailActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private ActivityDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws immediately instead of surfacing later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityDetailModule(ActivityDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both setters must run first. A missing module or app component throws
         * IllegalStateException with that type's canonical name, and the module is checked first.
         */
        public DaggerActivityDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(ActivityDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityDetailComponent(this);
        }
    }
}
