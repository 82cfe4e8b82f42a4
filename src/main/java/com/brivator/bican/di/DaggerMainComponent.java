/*
 * Wires the dependencies of MainActivity from a MainModule and an AppComponent and applies them in
 * inject. Builder.mainModule and Builder.initialize store the two inputs, build checks that both
 * were given, and the private constructor runs the component's own initialize to create every
 * provider. The chain runs from AppComponent services to the AppUpdateModel, through the module
 * into the update contract model and view, and on to the AppUpdatePresenter. The presenter also
 * takes error handler, application, image loader and app manager providers. DoubleCheck-wrapped
 * providers hold one instance per component; the nested providers re-read AppComponent on each
 * get.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.MainModule;
import com.brivator.bican.di.module.FeatureEPresenterFactory;
import com.brivator.bican.di.module.FeatureEViewFactory;
import com.brivator.bican.mvp.contract.UpdateContract;
import com.brivator.bican.mvp.model.AppUpdateModel;
import com.brivator.bican.mvp.model.AppUpdateModelFactory;
import com.brivator.bican.mvp.presenter.AppUpdatePresenter;
import com.brivator.bican.mvp.presenter.AppUpdatePresenter_Factory;
import com.brivator.bican.mvp.ui.activity.MainActivity;
import com.brivator.bican.mvp.ui.activity.MainActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：主页领域层的注入器</p>
 * Dagger 依赖注入 领域层部件<br>
 * Dagger2可以看做是一个搬运工，把我们需要的类对象搬运到我们需要他们的地方，在本项目中我们使用Dagger2完成对象搬运的功能<br>
 * 1.构造方法是private修饰（构造方法参数是Builder） (由Dagger负责创建该类的实例)<br>
 * 2.内部一个静态Builder类(用于建造DaggerXXXComponent实例)<br>
 * 3.外部一个静态builder方法 (用于获取Builder实例)<br>
 * 4.实现接口定义的inject方法<br>
 * 建造者的参数，定义了一些成员(Module实例，Component实例)用来给实现接口的类提供所需要的实例<br>
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * 上下文
     */
    private Provider<Application> applicationProvider;
    /**
     * Repository manager read from AppComponent; it is passed to the model factory only.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> factoryProvider;
    /**
     * Model对象
     */
    private Provider<AppUpdateModel> modelProvider;
    /**
     * Activity或Fragment的Contract类 作为Model与Presenter层的访问桥梁
     */
    private Provider<UpdateContract.Model> repositoryProvider;
    /**
     * Activity或Fragment的Contract类 作为View与Presenter层的访问桥梁
     */
    private Provider<UpdateContract.View2> dataSourceProvider;
    /**
     * Json解析类
     */
    private Provider<com.google.gson.Gson> gsonProvider;
    /**
     * 错误管理类
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * ImageLoader from AppComponent.imageLoader(), consumed by the presenter factory.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    /**
     * AppManager from AppComponent, consumed by the presenter factory.
     */
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * 主页Presenter MVP模式中的P
     */
    private Provider<AppUpdatePresenter> presenterProvider;
    /**
     * 目标类的成员注入器
     */
    private MembersInjector<MainActivity> injector;

    /**
     * Reached only through Builder.build with a fully set Builder, so builder cannot be null.
     */
    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters: each factory below receives the provider fields as they stand when create
        // runs, so every provider must be assigned before the one that depends on it.
        this.factoryProvider = new FactoryProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The members injector given to AppUpdateModelFactory is a no-op, so it adds nothing to
        // the model built from the three providers; DoubleCheck keeps that single AppUpdateModel
        // for the component's lifetime.
        this.modelProvider = DoubleCheck.provider(AppUpdateModelFactory.create(
                MembersInjectors.noOp(),
                factoryProvider,
                gsonProvider,
                applicationProvider));
        // The module wraps the cached model as UpdateContract.Model, which is the type the
        // presenter factory receives.
        this.repositoryProvider = DoubleCheck.provider(FeatureEPresenterFactory.create(
                builder.module,
                modelProvider));
        // The View2 side depends only on the module, so it is created without any AppComponent
        // provider.
        this.dataSourceProvider = DoubleCheck.provider(FeatureEViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // This needs both contract providers and four AppComponent services, hence its place at
        // the end; the presenter is created on first request and then reused.
        this.presenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(
                MembersInjectors.noOp(),
                repositoryProvider,
                dataSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
        // Must follow presenterProvider, whose current value create captures.
        this.injector = MainActivityMembersInjector.create(presenterProvider);
    }

    /**
     * 实现接口的方法
     *
     * @param activity Activity
     */
    @Override
    public void inject(MainActivity activity) {
        // Every MainActivity injected through this component instance receives the same cached
        // AppUpdatePresenter.
        injector.injectMembers(activity);
    }

    /**
     * Unlike the other builders, the setters here are named mainModule and initialize; the latter
     * only stores the AppComponent and is unrelated to the component's private initialize.
     */
    public static final class Builder {
        private MainModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * 构建
         */
        public MainComponent build() {
            if (module == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            // Example: a build after only mainModule(...) passes the first check and fails this
            // one with IllegalStateException "com.jess.arms.di.component.AppComponent must be
            // set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        /**
         * 注入对应module
         *
         * @param module 领域层
         */
        public Builder mainModule(MainModule module) {
            // A null module fails here with NullPointerException rather than later in build;
            // calling again replaces the stored module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * 注入对应appComponent
         *
         * @param appComponent appComponent
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The six nested providers are stateless adapters: each get calls the matching AppComponent
     * method anew, and checkNotNull rejects a null result with a NullPointerException.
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
