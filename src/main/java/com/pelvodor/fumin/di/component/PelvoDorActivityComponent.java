/*
 * Builds the object graph for PelvoDorMainActivityActivity. The Builder collects an AppComponent
 * and a PelvoDorMainModule, both required. The constructor then chains two lazily created, cached
 * providers: an AppPresenter built from the app's repository manager, Gson and application, and a
 * ResearchArticlePresenter built from the module's model and view plus app services. The presenter
 * provider is wrapped in the activity's members injector, and inject hands each target to it.
 */
package com.pelvodor.fumin.di.component;

import com.pelvodor.fumin.di.module.PelvoDorMainModule;
import com.pelvodor.fumin.mvp.presenter2.ResearchArticlePresenter;
import com.pelvodor.fumin.mvp.presenter3.AppPresenter;
import com.pelvodor.fumin.mvp.ui.activity.PelvoDorMainActivityActivity;
import com.pelvodor.fumin.mvp.ui.activity.PelvoDorMainActivityActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorMainActivityActivity from a PelvoDorMainModule and the app-level component: AppPresenter as the contract model, the
 * module's view and a cached ResearchArticlePresenter, following the generated components beside it.
 */
public final class PelvoDorActivityComponent {
    /**
     * Created once in the constructor and reused for every inject call.
     */
    private MembersInjector<PelvoDorMainActivityActivity> injector;

    private PelvoDorActivityComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PelvoDorMainModule module = builder.module;
        // DoubleCheck runs the lambda at most once per component instance, so every get returns
        // the same AppPresenter.
        Provider<AppPresenter> model = DoubleCheck.provider(
                () -> new AppPresenter(app.repositoryManager(), app.gson(), app.application()));
        // The first get also builds the AppPresenter through module.provideModel. Because this
        // provider is cached too, injecting two activities with one component gives both the same
        // presenter.
        Provider<ResearchArticlePresenter> presenter = DoubleCheck.provider(() -> new ResearchArticlePresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorMainActivityActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorMainActivityActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private PelvoDorMainModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once, and build separately checks that the setter was called at
            // all.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder pelvoDorMainModule(PelvoDorMainModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fails with IllegalStateException naming the missing type. The module is checked before
         * the app component.
         */
        public PelvoDorActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(PelvoDorMainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PelvoDorActivityComponent(this);
        }
    }
}
