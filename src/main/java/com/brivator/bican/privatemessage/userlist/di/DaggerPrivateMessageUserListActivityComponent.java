/*
 * Builds the object graph for the private message user list activity: a Builder holds an
 * AccountFragmentModule and an AppComponent, and initialize chains providers from the app-level
 * objects through the MessageUserSupportModel and the module's bindings up to the
 * PrivateMessageUserPresenter. Wrappers around the AppComponent are not cached and call it on each
 * get(), whereas the model, the module bindings and the presenter are created once per component.
 * inject passes the activity to a members injector tied to the presenter provider, so construction
 * happens lazily on the first injection.
 */
package com.brivator.bican.privatemessage.userlist.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.profile.account.AccountFragmentModule;
import com.brivator.bican.di.profile.account.AccountFragmentModule_ProvidePresenterFactory;
import com.brivator.bican.di.profile.account.AccountFragmentModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.message.conversation.UserMessageContract;
import com.brivator.bican.mvp.model.messageuser.MessageUserSupportModel;
import com.brivator.bican.mvp.model.messageuser.MessageUserSupportModel_Factory;
import com.brivator.bican.mvp.presenter.privatemessage.user.PrivateMessageUserPresenter;
import com.brivator.bican.mvp.presenter.privatemessage.user.PrivateMessageUserPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.privatemessage.user.PrivateMessageUserListActivity;
import com.brivator.bican.mvp.ui.activity.privatemessage.user.PrivateMessageUserListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPrivateMessageUserListActivityComponent implements PrivateMessageUserListActivityComponent {
  /**
   * Memoized view binding produced by AccountFragmentModule.
   */
  private Provider<UserMessageContract.UserMessageView> provideViewProvider;

  /**
   * Memoized model binding; it wraps the cached MessageUserSupportModel through the module.
   */
  private Provider<UserMessageContract.UserMessageModel> provideModelProvider;

  /**
   * MessageUserSupportModel cached for this component, built from the repository manager, Gson and
   * Application providers.
   */
  private Provider<MessageUserSupportModel> privateMessageUserListModelProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Presenter provider read by the members injector; caching it means one presenter per component.
   */
  private Provider<PrivateMessageUserPresenter> privateMessageUserListPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Created at the end of initialize, after the presenter provider it reads, and used by every
   * inject call.
   */
  private MembersInjector<PrivateMessageUserListActivity> membersInjector;

  private DaggerPrivateMessageUserListActivityComponent(Builder builder) {
    // Only evaluated with assertions enabled; build is the only caller and always supplies its own
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is dependency order: the three app wrappers first, then the model, then the module
   * bindings, then the presenter. Each factory captures the field's current value, so reordering
   * would pass null providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds the MessageUserSupportModel with no extra members injected, and
    // DoubleCheck returns that same object afterwards.
    this.privateMessageUserListModelProvider =
        DoubleCheck.provider(
            MessageUserSupportModel_Factory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // AccountFragmentModule_ProvidePresenterFactory supplies the model binding from the module and
    // the cached MessageUserSupportModel provider.
    this.provideModelProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvidePresenterFactory.create(
                builder.privateMessageUserListModule, privateMessageUserListModelProvider));
    // Takes only the module, so the view binding does not depend on anything from the
    // AppComponent.
    this.provideViewProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideViewFactory.create(builder.privateMessageUserListModule));
    // Uncached wrappers; each get() calls the AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Cached PrivateMessageUserPresenter: repeated inject calls on this component share one
    // presenter, while a fresh component produces a fresh one.
    this.privateMessageUserListPresenterProvider =
        DoubleCheck.provider(
            PrivateMessageUserPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideModelProvider,
                provideViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.membersInjector =
        PrivateMessageUserListActivity_MembersInjector.create(privateMessageUserListPresenterProvider);
  }

  @Override
  public void inject(PrivateMessageUserListActivity instance) {
    // Fills the activity's injected presenter field; the first call builds the presenter and every
    // cached dependency beneath it.
    membersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private AccountFragmentModule privateMessageUserListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast: if either the AccountFragmentModule or the AppComponent was never set,
     * IllegalStateException names the missing class and no component is created.
     */
    public PrivateMessageUserListActivityComponent build() {
      if (privateMessageUserListModule == null) {
        throw new IllegalStateException(
            AccountFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateMessageUserListActivityComponent(this);
    }

    public Builder privateMessageUserListModule(AccountFragmentModule privateMessageUserListModule) {
      // A null argument throws NullPointerException right away; a second call replaces the stored
      // module.
      this.privateMessageUserListModule = checkNotNull(privateMessageUserListModule);
      return this;
    }

    /**
     * May be called before or after the module setter; build checks both.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's appManager accessor to a Provider; the wrappers below repeat this
   * for their own accessors.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent is turned into a NullPointerException with this message.
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the MessageUserSupportModel factory in this component.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Same null check as its siblings, for the repository manager passed to the model factory.
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
