/*
 * Assembles the objects JinshiListActivity needs from a FeatureDModule and an AppComponent, and
 * fills the activity through inject. The Builder holds both inputs, and build refuses to continue
 * until each is set; the private constructor then runs initialize, which wires the providers in
 * dependency order. AppComponent lookups feed the HomeNoticeModel, the module adapts that model
 * into the contract model and also supplies the contract view, and those two plus four
 * AppComponent services feed the DiscoverPresenter. Providers wrapped in DoubleCheck create their
 * object once per component and return it afterwards, while the nested AppComponent providers ask
 * AppComponent again on every get.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.FeatureDModule;
import com.brivator.bican.di.module.FeatureDPresenterFactory;
import com.brivator.bican.di.module.FeatureDViewFactory;
import com.brivator.bican.mvp.found.TertiaryContract;
import com.brivator.bican.mvp.model.home.HomeNoticeModel;
import com.brivator.bican.mvp.model.home.HomeNoticeModel_MembersInjector;
import com.brivator.bican.mvp.presenter.factory.DiscoverPresenter;
import com.brivator.bican.mvp.presenter.factory.PresenterInjectorFactory;
import com.brivator.bican.mvp.ui.activity.found.JinshiListActivity;
import com.brivator.bican.mvp.ui.activity.found.JinshiListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：领域层的注入器</p>
 * Dagger 依赖注入 领域层部件<br>
 * Dagger2可以看做是一个搬运工，把我们需要的类对象搬运到我们需要他们的地方，在本项目中我们使用Dagger2完成对象搬运的功能<br>
 * 1.构造方法是private修饰（构造方法参数是Builder） (由Dagger负责创建该类的实例)<br>
 * 2.内部一个静态Builder类(用于建造DaggerXXXComponent实例)<br>
 * 3.外部一个静态builder方法 (用于获取Builder实例)<br>
 * 4.实现接口定义的inject方法<br>
 * 建造者的参数，定义了一些成员(Module实例，Component实例)用来给实现接口的类提供所需要的实例<br>
 */
public final class DaggerJinshiListComponent implements JinshiListComponent {
    /**
     * 上下文
     */
    private Provider<Application> applicationProvider;
    /**
     * Supplies the repository manager from AppComponent; it is one of the three inputs of the
     * model provider built in initialize.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> factoryProvider;
    /**
     * Model对象
     */
    private Provider<HomeNoticeModel> modelProvider;
    /**
     * Activity或Fragment的Contract类 作为Model与Presenter层的访问桥梁
     */
    private Provider<TertiaryContract.TertiaryContractModel> repositoryProvider;
    /**
     * Activity或Fragment的Contract类 作为View与Presenter层的访问桥梁
     */
    private Provider<TertiaryContract.TertiaryContractView> dataSourceProvider;
    /**
     * Json解析类
     */
    private Provider<com.google.gson.Gson> gsonProvider;
    /**
     * 错误管理类
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Supplies the ImageLoader returned by AppComponent.imageLoader(); only the presenter factory
     * receives it.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Presenter MVP模式中的P
     */
    private Provider<DiscoverPresenter> presenterProvider;
    /**
     * 目标类的成员注入器
     */
    private MembersInjector<JinshiListActivity> injector;

    /**
     * Only Builder.build calls this, after both inputs passed their null checks, so the assert
     * always holds; it is evaluated only when Java assertions are enabled.
     */
    private DaggerJinshiListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // These three AppComponent providers come first because the model factory below is given
        // these field values when it is created; assigning them later would hand it null
        // providers.
        this.factoryProvider = new FactoryProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider takes a no-op members injector and the three providers; DoubleCheck
        // makes the component create the HomeNoticeModel at most once and return that same
        // instance to every later request.
        this.modelProvider = DoubleCheck.provider(HomeNoticeModel_MembersInjector.create(MembersInjectors.noOp(), factoryProvider, gsonProvider, applicationProvider));
        // The module adapts the cached model into the contract model; because this is
        // DoubleCheck-wrapped too, every consumer in this component gets one contract model
        // instance.
        this.repositoryProvider = DoubleCheck.provider(FeatureDPresenterFactory.create(builder.module, modelProvider));
        this.dataSourceProvider = DoubleCheck.provider(FeatureDViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter comes last because it needs the contract model and view plus four
        // AppComponent services; DoubleCheck builds it on the first get and reuses it afterwards.
        this.presenterProvider = DoubleCheck.provider(PresenterInjectorFactory.create(MembersInjectors.noOp(),
                repositoryProvider,
                dataSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
        // Assigned only after presenterProvider exists, since create receives the field's current
        // value.
        this.injector = JinshiListActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * 实现接口的方法
     *
     * @param activity Activity
     */
    @Override
    public void inject(JinshiListActivity activity) {
        // Each call draws on the same cached presenter provider, so activities injected through
        // one component instance share a single DiscoverPresenter.
        injector.injectMembers(activity);
    }

    /**
     * The setters can be called in either order; a repeated call replaces the earlier value.
     */
    public static final class Builder {
        private FeatureDModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * 构建
         */
        public JinshiListComponent build() {
            // Example: calling only setAppComponent leaves module null, so build throws
            // IllegalStateException with "com.brivator.bican.di.module.FeatureDModule must be
            // set".
            if (module == null) {
                throw new IllegalStateException(FeatureDModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerJinshiListComponent(this);
        }

        /**
         * 注入对应module
         *
         * @param module 领域层
         */
        public Builder setModule(FeatureDModule module) {
            // checkNotNull throws NullPointerException on a null argument right here, so build's
            // own null checks only catch a setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * 注入对应appComponent
         *
         * @param appComponent appComponent
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider keeps the AppComponent and forwards every get to the matching
     * AppComponent method without caching; checkNotNull turns a null result into a
     * NullPointerException carrying the message shown.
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
