/*
 * Supplies MineFragment with its presenter, built from a FeatureFModule and an AppComponent. The
 * Builder stores both, and build throws until each has been set; after that, the private
 * constructor runs initialize. There, AppComponent services produce the UserModel, the module
 * turns it into the settings contract model and also provides the contract view, and together with
 * four more AppComponent services these yield the CommentPresenter handed to the fragment's
 * members injector. Objects behind DoubleCheck are built once per component, and the nested
 * providers query AppComponent on every get.
 */
package com.brivator.bican.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.module.FeatureFModule;
import com.brivator.bican.di.module.FeatureFPresenterFactory;
import com.brivator.bican.di.module.FeatureFViewFactory;
import com.brivator.bican.mvp.contract.SettingContract;
import com.brivator.bican.mvp.model.ClassModelFactory;
import com.brivator.bican.mvp.model.UserModel;
import com.brivator.bican.mvp.presenter.CommentPresenter;
import com.brivator.bican.mvp.presenter.CommentPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.MineFragment;
import com.brivator.bican.mvp.ui.fragment.MineFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：我的领域部件</p>
 * Dagger 依赖注入 领域层部件<br>
 * Dagger2可以看做是一个搬运工，把我们需要的类对象搬运到我们需要他们的地方，在本项目中我们使用Dagger2完成对象搬运的功能<br>
 * 1.构造方法是private修饰（构造方法参数是Builder） (由Dagger负责创建该类的实例)<br>
 * 2.内部一个静态Builder类(用于建造DaggerXXXComponent实例)<br>
 * 3.外部一个静态builder方法 (用于获取Builder实例)<br>
 * 4.实现接口定义的inject方法<br>
 * 建造者的参数，定义了一些成员(Module实例，Component实例)用来给实现接口的类提供所需要的实例<br>
 */
public final class DaggerMineComponent implements MineComponent {
    /**
     * 上下文
     */
    private Provider<Application> applicationProvider;
    /**
     * Repository manager from AppComponent, used only to build the UserModel.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> factoryProvider;
    /**
     * Model对象
     */
    private Provider<UserModel> modelProvider;
    /**
     * Activity或Fragment的Contract类 作为Model与Presenter层的访问桥梁
     */
    private Provider<SettingContract.Model> repositoryProvider;
    /**
     * Activity或Fragment的Contract类 作为View与Presenter层的访问桥梁
     */
    private Provider<SettingContract.View2> dataSourceProvider;
    /**
     * Json解析类
     */
    private Provider<com.google.gson.Gson> gsonProvider;
    /**
     * 错误管理类
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * ImageLoader supplied by AppComponent.imageLoader(), one of the presenter's inputs.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Presenter MVP模式中的P
     */
    private Provider<CommentPresenter> presenterProvider;
    /**
     * 目标类的成员注入器
     */
    private MembersInjector<MineFragment> injector;

    /**
     * Only build calls this, with module and appComponent already checked non-null.
     */
    private DaggerMineComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Providers are assigned strictly before any factory that takes them, since create
        // receives the field value at that moment; a reordered line would pass null.
        this.factoryProvider = new FactoryProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ClassModelFactory builds the UserModel from the three AppComponent providers; the no-op
        // injector sets nothing extra, and DoubleCheck caches the result so the whole component
        // uses one UserModel.
        this.modelProvider = DoubleCheck.provider(ClassModelFactory.create(MembersInjectors.noOp(), factoryProvider, gsonProvider, applicationProvider));
        // Because this provider and the model provider are both cached, every request for
        // SettingContract.Model within the component returns the same object.
        this.repositoryProvider = DoubleCheck.provider(FeatureFPresenterFactory.create(builder.module, modelProvider));
        // The contract view comes from the module alone and is cached like the model.
        this.dataSourceProvider = DoubleCheck.provider(FeatureFViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // This is the last provider because it depends on both contract providers and four
        // AppComponent services; the CommentPresenter is created on first request and kept.
        this.presenterProvider = DoubleCheck.provider(CommentPresenter_Factory.create(MembersInjectors.noOp(),
                repositoryProvider,
                dataSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
        // Created after presenterProvider so that create receives the assigned provider rather
        // than null.
        this.injector = MineFragmentMembersInjector.create(presenterProvider);
    }

    /**
     * 实现接口的方法
     *
     * @param fragment Fragment
     */
    @Override
    public void inject(MineFragment fragment) {
        // All fragments injected through one component instance share its cached CommentPresenter;
        // a fresh component yields a fresh presenter.
        injector.injectMembers(fragment);
    }

    /**
     * Both setters must be called before build; a repeated call overwrites the earlier value.
     */
    public static final class Builder {
        private FeatureFModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * 构建
         */
        public MineComponent build() {
            // Example: a build with no setModule call throws IllegalStateException reading
            // "com.brivator.bican.di.module.FeatureFModule must be set".
            if (module == null) {
                throw new IllegalStateException(FeatureFModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }

        /**
         * 注入对应module
         *
         * @param module 领域层
         */
        public Builder setModule(FeatureFModule module) {
            // Null is rejected here with NullPointerException, so module is either unset or
            // non-null when build checks it.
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
     * Like the five providers after it, this one holds only the AppComponent and calls it on every
     * get, throwing NullPointerException with the given message if AppComponent returns null.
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
