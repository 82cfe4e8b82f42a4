/*
 * Sets up the message count dependencies and injects them into a MessageFragment. Its Builder,
 * placed after the adapters, takes a SearchModule and an AppComponent and build() refuses to
 * continue without either. initialize() connects uncached AppComponent adapters to a
 * DoubleCheck-cached MessageCountModel, the module's MessageCountContract Model and View, and a
 * cached MessageCountPresenter. That presenter provider backs the fragment's members injector that
 * inject() calls. Providers are created strictly after the ones they consume, and cached instances
 * belong to one component object.
 */
package com.brivator.bican.di.message;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.modules.shop.SearchModelProvideFactory;
import com.brivator.bican.di.modules.shop.SearchModule;
import com.brivator.bican.di.modules.shop.SearchViewProvideFactory;
import com.brivator.bican.mvp.message.bulletin.MessageCountContract;
import com.brivator.bican.mvp.model.message2.MessageCountModel;
import com.brivator.bican.mvp.model.message2.MessageCountModelFactory;
import com.brivator.bican.mvp.message.MessageCountPresenter;
import com.brivator.bican.mvp.message.MessageCountPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.message.MessageFragment;
import com.brivator.bican.mvp.ui.fragment.message.MessageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerMessageComponent implements MessageComponent {
    /**
     * Uncached adapter over repositoryManager(); with gsonProvider and applicationProvider it is
     * passed to the MessageCountModel factory.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * One MessageCountModel per component: DoubleCheck builds it on the first get() and returns
     * that instance thereafter, including to messageCountContractModelProvider.
     */
    private Provider<MessageCountModel> messageCountModelProvider;
    private Provider<MessageCountContract.Model> messageCountContractModelProvider;
    private Provider<MessageCountContract.View> messageCountContractViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;
    private Provider<com.jess.arms.integration.AppManager> configProvider;
    /**
     * Cached presenter provider wrapped by the fragment's members injector, so all injections
     * through this component use one MessageCountPresenter.
     */
    private Provider<MessageCountPresenter> messageCountPresenterProvider;
    private MembersInjector<MessageFragment> injector;

    private DaggerMessageComponent(Builder builder) {
        // Runs only with JVM assertions enabled; build() is the only caller and passes itself.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Chain messageModule(...) and appComponent(...) on the Builder, then build(); separate
     * build() calls give separate components with separate caches.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The no-op members injector does nothing when called, so the MessageCountModel holds only
        // what its factory creates from the three adapters.
        this.messageCountModelProvider =
                DoubleCheck.provider(MessageCountModelFactory.create(MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
        // The SearchModule maps the cached MessageCountModel to the contract Model; the extra
        // DoubleCheck keeps the result the same for each get().
        this.messageCountContractModelProvider =
                DoubleCheck.provider(SearchModelProvideFactory.create(builder.messageModule, messageCountModelProvider));
        // The contract View is obtained from the module alone and cached after first access.
        this.messageCountContractViewProvider =
                DoubleCheck.provider(SearchViewProvideFactory.create(builder.messageModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        // Built on its first get() from the cached Model and View and fresh values from the four
        // other adapters, in the factory's argument order.
        this.messageCountPresenterProvider =
                DoubleCheck.provider(MessageCountPresenter_Factory.create(MembersInjectors.noOp(), messageCountContractModelProvider, messageCountContractViewProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, configProvider));
        this.injector = MessageFragment_MembersInjector.create(messageCountPresenterProvider);
    }

    @Override
    public void inject(MessageFragment fragment) {
        injector.injectMembers(fragment);
    }

    /**
     * This provider is uncached: each get() calls appComponent.repositoryManager() again.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The suppression only silences an IDE nullability inspection; the checkNotNull below
         * still rejects a null result.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from the AppComponent throws NullPointerException with this message rather
            // than reaching the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson adapter with the same per-call lookup and null check.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to appComponent.application(); the same adapter goes to both the model factory and
     * the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to appComponent.rxErrorHandler() each time it is asked; only the presenter factory
     * receives it.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs httpConfigProvider with the ImageLoader returned by appComponent.imageLoader() on
     * every get().
     */
    private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs configProvider with appComponent.appManager(), fetched on every get() and checked for
     * null like the other adapters.
     */
    private static class ConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both inputs begin null, and build() accepts only a Builder on which both setters have run.
     */
    public static final class Builder {
        private SearchModule messageModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so an empty Builder reports SearchModule; with only the
         * module set the AppComponent class is named, each followed by " must be set".
         */
        public MessageComponent build() {
            if (messageModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageComponent(this);
        }

        public Builder messageModule(SearchModule messageModule) {
            // Null throws NullPointerException here, so build() sees null only if the setter was
            // skipped; calling it again replaces the earlier module.
            this.messageModule = Preconditions.checkNotNull(messageModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same immediate null rejection; the AppComponent kept here is what every adapter in
            // initialize() forwards to.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
