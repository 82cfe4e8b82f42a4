/*
 * Builds SelfThemeFragment's presenter lazily: TopicListModel and TopicWritePresenter come from
 * lambdas wrapped in DoubleCheck, so each is constructed on its first request and kept for the
 * component's life. ScoreViewModule turns the model into the contract model and supplies the view,
 * while AppComponent provides the rest. Both must be handed to the Builder before build.
 */
package com.brivator.bican.di.component2;

import com.brivator.bican.di.module.main2.ScoreViewModule;
import com.brivator.bican.mvp.presenter.article.TopicWritePresenter;
import com.brivator.bican.mvp.model.invite.TopicListModel;
import com.brivator.bican.mvp.ui.fragment.write.SelfThemeFragment;
import com.brivator.bican.mvp.ui.fragment.write.SelfThemeFragmentMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SelfThemeFragment from a ScoreViewModule and the app-level component: TopicListModel as the contract model, the module's view
 * and a cached TopicWritePresenter, following the generated components beside it.
 */
public final class SelfThemeComponent implements SelfThemeComponent2 {
    private MembersInjector<SelfThemeFragment> injector;

    private SelfThemeComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ScoreViewModule module = builder.module;
        // The model is created only when the presenter lambda first calls get, and that same
        // instance is reused afterwards.
        Provider<TopicListModel> model = DoubleCheck.provider(() -> new TopicListModel(app.repositoryManager(), app.gson(), app.application()));
        // Because this provider is cached, provideModel and provideView are called once per
        // component, on the first inject that asks for the presenter.
        Provider<TopicWritePresenter> presenter = DoubleCheck.provider(() -> new TopicWritePresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = SelfThemeFragmentMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SelfThemeFragment target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private ScoreViewModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder scoreViewModule(ScoreViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before AppComponent, so a builder missing both reports
         * ScoreViewModule; the concrete class is returned, which also satisfies
         * SelfThemeComponent2.
         */
        public SelfThemeComponent build() {
            if (module == null) {
                throw new IllegalStateException(ScoreViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SelfThemeComponent(this);
        }
    }
}
