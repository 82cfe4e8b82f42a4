/*
 * Builds one shared presenter for both NamedCompositionActivity and NameCompositionFragment from
 * an OaModule and an AppComponent, and injects either target on request. The Builder's build
 * checks that both inputs were set, and the private constructor then runs initialize. There, a
 * TopicListModel is built from AppComponent services and passed, through a members injector, into
 * the creation of the TopicWriteModel, which the module adapts into the topic list contract model.
 * With the contract view and four AppComponent services, this yields the TopicWriteListPresenter.
 * DoubleCheck providers hold one instance per component, and the nested providers query
 * AppComponent on each get.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.OaModule;
import com.brivator.bican.di.module.OaPresenterFactory;
import com.brivator.bican.di.module.OaViewFactory;
import com.brivator.bican.di.module.main2.ScoreViewModule;
import com.brivator.bican.mvp.contract.topic.TopicListContract;
import com.brivator.bican.mvp.model.invite.TopicListModel;
import com.brivator.bican.mvp.model.invite.TopicListModelFactory;
import com.brivator.bican.mvp.model.topic.TopicWriteMembersInjector;
import com.brivator.bican.mvp.model.topic.TopicWriteModel;
import com.brivator.bican.mvp.model.topic.TopicWriteModelFactory;
import com.brivator.bican.mvp.presenter.post.TopicWriteListPresenter;
import com.brivator.bican.mvp.presenter.post.TopicWriteListPresenterFactory;
import com.brivator.bican.mvp.ui.activity.name_composition.NamedCompositionActivity;
import com.brivator.bican.mvp.ui.activity.name_composition.NamedCompositionActivity_MembersInjector;
import com.brivator.bican.mvp.ui.fragment.composition.NameCompositionFragment;
import com.brivator.bican.mvp.ui.fragment.composition.NameCompositionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：征文的部件</p>
 * Dagger 依赖注入
 */
public final class DaggerNameCompositionComponent implements NamedCompositionComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> factoryProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<TopicListContract.TopicListModel> repositoryProvider;
    private Provider<TopicWriteModel> modelProvider;
    /**
     * Contract view supplied by OaModule and cached per component.
     */
    private Provider<TopicListContract.TopicListView> dataSourceProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Cached TopicListModel, consumed only by modelInjector, not by the presenter.
     */
    private Provider<TopicListModel> serviceProvider;
    private Provider<TopicWriteListPresenter> presenterProvider;
    /**
     * Members injector for TopicWriteModel built from serviceProvider; the TopicWriteModel factory
     * receives it in place of a no-op injector.
     */
    private MembersInjector<TopicWriteModel> modelInjector;
    /**
     * The injectors for the two targets are both built from presenterProvider.
     */
    private MembersInjector<NamedCompositionActivity> activityInjector;
    private MembersInjector<NameCompositionFragment> fragmentInjector;

    /**
     * Reached only via Builder.build, so builder is set and both its inputs are non-null.
     */
    private DaggerNameCompositionComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The three AppComponent providers come first; every later create call receives field
        // values as they stand, so an unassigned provider would be passed as null.
        this.factoryProvider = new FactoryProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // TopicListModel is created first because modelInjector needs its provider; DoubleCheck
        // keeps one instance per component.
        this.serviceProvider = DoubleCheck.provider(TopicListModelFactory.create(MembersInjectors.noOp(), factoryProvider, gsonProvider, applicationProvider));
        this.modelInjector = TopicWriteMembersInjector.create(serviceProvider);
        // The TopicWriteModel factory gets modelInjector instead of a no-op, plus the same three
        // AppComponent providers, so the chain here runs TopicListModel, then the injector, then
        // TopicWriteModel.
        this.modelProvider = DoubleCheck.provider(TopicWriteModelFactory.create(modelInjector,factoryProvider, gsonProvider, applicationProvider));
        // The module adapts the cached TopicWriteModel into the topic list contract model that the
        // presenter factory receives.
        this.repositoryProvider = DoubleCheck.provider(OaPresenterFactory.create(builder.module, modelProvider));
        this.dataSourceProvider = DoubleCheck.provider(OaViewFactory.create(builder.module));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter needs both contract providers and four AppComponent services; it is
        // created on first request and then reused by both injectors.
        this.presenterProvider = DoubleCheck.provider(TopicWriteListPresenterFactory.create(MembersInjectors.noOp(),
                repositoryProvider,
                dataSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
        // Both injectors take the same presenterProvider, so an activity and a fragment injected
        // through one component instance get the same TopicWriteListPresenter.
        this.activityInjector = NamedCompositionActivity_MembersInjector.create(presenterProvider);
        this.fragmentInjector = NameCompositionFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(NamedCompositionActivity activity) {
        activityInjector.injectMembers(activity);
    }

    @Override
    public void inject(NameCompositionFragment fragment) {
    // Same presenter path as the activity overload; only the target type differs.
    fragmentInjector.injectMembers(fragment);
    }

    /**
     * setModule and setAppComponent must both be called before build; repeated calls overwrite the
     * stored value.
     */
    public static final class Builder {
        private OaModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public NamedCompositionComponent build() {
            if (module == null) {
                throw new IllegalStateException(OaModule.class.getCanonicalName() + " must be set");
            }
            // Example: setModule alone passes the first check and then throws
            // IllegalStateException "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNameCompositionComponent(this);
        }

        /**
         * @deprecated this module is not used by the component; the argument is only checked for null
         */
        @Deprecated
        public Builder setLegacyModule(ScoreViewModule legacyModule) {
            Preconditions.checkNotNull(legacyModule);
            return this;
        }

        public Builder setModule(OaModule module) {
            // A null module throws NullPointerException here, before build ever runs.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * This provider and the five below it keep only the AppComponent and forward each get to it,
     * turning a null result into a NullPointerException with the message shown.
     */
    private static class FactoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        FactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        HttpHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
