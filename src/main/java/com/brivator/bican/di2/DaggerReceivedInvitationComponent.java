/*
 * Builds the object graph that gives TReceivedInvitationActivity its SettingsPresenter2, drawing
 * app-wide objects from an AppComponent and the screen's model and view bindings from a
 * TReceivedInvitationModule. Callers get a Builder from builder(), set both the module and the
 * AppComponent, call build(), and then pass each activity to inject(). The constructor runs
 * initialize once, which links the providers in dependency order: AppComponent lookups feed a
 * FallbackModel, that model feeds the module's model binding, and that binding, the module's view
 * binding and further lookups feed the presenter, whose provider backs the activity's members
 * injector. The model, both module bindings and the presenter are cached per component instance,
 * while the adapter providers at the bottom ask the AppComponent again on every get().
 */
package com.brivator.bican.di2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.factory.mine.TReceivedInvitationModule;
import com.brivator.bican.di.factory.mine.TReceivedInvitationModuleModelFactory;
import com.brivator.bican.di.factory.mine.TReceivedInvitationModuleViewFactory;
import com.brivator.bican.mvp.contract2.mine.TReceivedInvitationContract;
import com.brivator.bican.mvp.model.mine.FallbackModel;
import com.brivator.bican.mvp.model.mine.FallbackModelFactory;
import com.brivator.bican.mvp.presenter3.SettingsPresenter2;
import com.brivator.bican.mvp.presenter3.SettingsPresenterFactory2;
import com.brivator.bican.mvp.ui.activity.mine.TReceivedInvitationActivity;
import com.brivator.bican.mvp.ui.activity.mine.TReceivedInvitationActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is assigned once in initialize and never changed afterwards; an instance
 * can only be made through Builder.build(), so both inputs are non-null by then.
 */
public final class DaggerReceivedInvitationComponent implements TReceivedInvitationComponent {
    private Provider<Gson> gsonProvider;
    private Provider<FallbackModel> modelProvider;
    private Provider<TReceivedInvitationContract.Model> repositoryProvider;
    private Provider<TReceivedInvitationContract.View2> moduleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Holds the AppComponent's ImageLoader, as supplied by ClientConfigFactory.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> clientConfigProvider;
    /**
     * Holds the AppComponent's AppManager; the IRepositoryManager is held separately in
     * appManagerProvider.
     */
    private Provider<com.jess.arms.integration.AppManager> cacheProvider;
    private Provider<SettingsPresenter2> presenterProvider;
    /**
     * Assigned last in initialize because it is created from presenterProvider.
     */
    private MembersInjector<TReceivedInvitationActivity> injector;

    private DaggerReceivedInvitationComponent(Builder builder) {
        // This check only runs when JVM assertions are enabled; build() always passes its own
        // builder, so it never fails there.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Wires the app-level providers into the model, the module bindings and the presenter.
    private void initialize(final Builder builder) {
        // These three adapters must be assigned before modelProvider is created, because the
        // factory receives the field values as they stand at that moment; moving them below would
        // hand it null providers.
        this.appManagerProvider = new AppManagerFactory(builder.appComponent);
        this.gsonProvider = new GsonFactory(builder.appComponent);
        this.applicationProvider = new ApplicationFactory(builder.appComponent);

        // DoubleCheck keeps the first FallbackModel built, so every later request within this
        // component gets that same instance; the no-op injector does no member injection on it.
        this.modelProvider
                = DoubleCheck.provider(FallbackModelFactory.create(
                MembersInjectors.noOp(), appManagerProvider, gsonProvider, applicationProvider));
        // On the first presenter request the chain runs presenter, then repository, then model,
        // then the IRepositoryManager, Gson and Application adapters; later requests stop at the
        // cached repository.
        this.repositoryProvider
                = DoubleCheck.provider(TReceivedInvitationModuleModelFactory.create(builder.module, modelProvider));
        // The view binding depends only on the module, so it can be built without any AppComponent
        // lookup.
        this.moduleProvider
                = DoubleCheck.provider(TReceivedInvitationModuleViewFactory.create(builder.module));

        // These adapters are used only by the presenter, so they just need to exist before
        // presenterProvider is created.
        this.errorHandlerProvider = new ErrorHandlerFactory(builder.appComponent);
        this.clientConfigProvider = new ClientConfigFactory(builder.appComponent);
        this.cacheProvider = new ApplicationCacheFactory(builder.appComponent);

        // Because this provider is cached, repeated inject() calls on one component draw from the
        // same SettingsPresenter2 provider and so receive one shared presenter.
        this.presenterProvider
                = DoubleCheck.provider(SettingsPresenterFactory2.create(
                MembersInjectors.noOp(),
                repositoryProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                clientConfigProvider,
                cacheProvider));
        this.injector =
                TReceivedInvitationActivityMembersInjector.create(
                        presenterProvider);
    }

    @Override
    public void inject(TReceivedInvitationActivity tReceivedInvitationActivity) {
        // Each call reuses the single injector built in initialize.
        injector.injectMembers(tReceivedInvitationActivity);
    }

    public static final class Builder {
        private TReceivedInvitationModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required; when both are missing, the module is checked first and its
         * error is the one reported.
         */
        public TReceivedInvitationComponent build() {
            if (module == null) {
                throw new IllegalStateException(TReceivedInvitationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReceivedInvitationComponent(this);
        }

        public Builder setModule(TReceivedInvitationModule module) {
            // A null module fails here with a NullPointerException at set time, not later in
            // build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * An alias for setAppComponent, so the same null check applies.
         */
        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * An alias for setModule, so the same null check applies.
         */
        public Builder waModule(TReceivedInvitationModule module) {
            return setModule(module);
        }
    }

    /**
     * Not cached: each get() asks the AppComponent again, and a null result throws a
     * NullPointerException carrying the message.
     */
    private static class GsonFactory implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by modelProvider and presenterProvider; each get() asks the AppComponent again.
     */
    private static class ApplicationFactory implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter; a null from the AppComponent fails at that lookup.
     */
    private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds clientConfigProvider with the AppComponent's ImageLoader.
     */
    private static class ClientConfigFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ClientConfigFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds cacheProvider with the AppComponent's AppManager.
     */
    private static class ApplicationCacheFactory implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        ApplicationCacheFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager that the FallbackModel is built from.
     */
    private static class AppManagerFactory implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
