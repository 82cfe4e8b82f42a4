/*
 * Builds the object graph for dialogs from an AppComponent and fills a BaseDialog's fields from
 * it. Builder collects the AppComponent, build() checks that it is set, and the constructor calls
 * initialize(), which wires the providers in dependency order. Four thin providers read the
 * repository manager, Gson, Application and RxErrorHandler from the AppComponent on every get().
 * The three models are wrapped in DoubleCheck, so each is created once per component instance and
 * shared by every dialog that instance injects. inject(BaseDialog) hands these providers to
 * BaseDialogMembersInjector, while inject(PelvoDorActivityBuyDialog) sets nothing.
 */
package com.brivator.bican.di.dialog;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.di.module.dialog.DialogModule;
import com.brivator.bican.di.feature.ProfileModule;
import com.brivator.bican.di.module.main.shared.SharedModule;
import com.brivator.bican.mvp.model.famous.article.FamousTeacherWalletModelFactory;
import com.brivator.bican.mvp.model.famous.article.FamousTeacherWalletModelImpl;
import com.brivator.bican.mvp.model.repository.ClassModel;
import com.brivator.bican.mvp.model.repository.ClassModel_Factory;
import com.brivator.bican.mvp.model.school.SchoolModel;
import com.brivator.bican.mvp.model.school.SchoolModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import framework.dialog.BaseDialog;
import framework.dialog.BaseDialogMembersInjector;
import framework.dialog.PelvoDorActivityBuyDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDialogComponent implements DialogComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Holds a SchoolModel, cached for the component's lifetime, and is passed to
   * BaseDialogMembersInjector.create as its first argument.
   */
  private Provider<SchoolModel> dialogModel;

  private Provider<ClassModel> buyDialogModel;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<FamousTeacherWalletModelImpl> dialogListModel;

  private MembersInjector<BaseDialog> baseDialogMembersInjector;

  /**
   * Private, so an instance only comes from Builder.build(), which has already rejected a missing
   * appComponent. The assert runs only when assertions are enabled.
   */
  private DaggerDialogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory below receives the provider references as they stand at that
    // moment. So appManager, gson and application must be assigned before the model factories are
    // created, or those factories would receive null.
    this.appManager = new AppManagerProvider(builder.appComponent);

    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first SchoolModel it creates, so every later get() on this component
    // returns that same object. The noOp injector means no fields of the model are injected after
    // construction.
    this.dialogModel =
        DoubleCheck.provider(SchoolModelFactory.create(MembersInjectors.noOp(), appManager, gson, application));

    this.buyDialogModel =
        DoubleCheck.provider(ClassModel_Factory.create(MembersInjectors.noOp(), appManager, gson, application));

    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again and uses whatever
    // instance it returns at that time.
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.dialogListModel =
        DoubleCheck.provider(
            FamousTeacherWalletModelFactory.create(
                MembersInjectors.<FamousTeacherWalletModelImpl>noOp(), appManager, gson, application));

    // Created last because it takes every provider above. It is built once here and reused by
    // every inject(BaseDialog) call.
    this.baseDialogMembersInjector =
        BaseDialogMembersInjector.create(
            dialogModel, buyDialogModel, rxErrorHandler, dialogListModel, appManager);
  }

  @Override
  public void inject(BaseDialog baseDialog) {
    // Each call pulls from the providers, so two dialogs injected through this component share the
    // same three model instances but re-read the AppComponent values.
    baseDialogMembersInjector.injectMembers(baseDialog);
  }

  @Override
  public void inject(PelvoDorActivityBuyDialog pelvoDorActivityBuyDialog) {
    // This component sets no fields on a PelvoDorActivityBuyDialog, so the call leaves the object
    // unchanged.
    MembersInjectors.<PelvoDorActivityBuyDialog>noOp().injectMembers(pelvoDorActivityBuyDialog);
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public DialogComponent build() {
      // Fails at build time instead of later, when a provider's get() would call a method on a
      // null AppComponent and throw NullPointerException.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogComponent(this);
    }

    /**
     * The module is null-checked and then dropped. initialize never reads it, so calling this only
     * guards against a null argument.
     */
    @Deprecated
    public Builder dialogModule(DialogModule dialogModule) {
      Preconditions.checkNotNull(dialogModule);
      return this;
    }

    @Deprecated
    public Builder profileModule(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder sharedModule(SharedModule sharedModule) {
      Preconditions.checkNotNull(sharedModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // checkNotNull throws NullPointerException on null, so a null argument fails at this call
      // rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. The Gson, Application and RxErrorHandler
   * providers below follow the same pattern with their own accessors.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.repositoryManager() throws NullPointerException here instead of
      // reaching a dialog.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from appComponent.gson() throws NullPointerException with this message instead of
      // reaching a dialog.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
