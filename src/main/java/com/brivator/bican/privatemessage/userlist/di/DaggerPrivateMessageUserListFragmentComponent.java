/*
 * Builds the object graph for the private message user list fragment: a Builder takes an
 * AccountModule and an AppComponent, and initialize links the app-level objects through the
 * MessageUserModel and the module's bindings to the PrivateMessageUserListPresenter. Objects read
 * from the AppComponent are requested again on each get(), while the MessageUserModel, the module
 * bindings and the presenter are memoized per component instance. inject hands the fragment to a
 * members injector bound to the presenter provider, so everything past the wrappers is created
 * lazily on the first injection.
 */
package com.brivator.bican.privatemessage.userlist.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.profile.account.AccountModule;
import com.brivator.bican.di.profile.account.AccountModule_ProvidePresenterFactory;
import com.brivator.bican.di.profile.account.AccountModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.message.conversation.UserListContract;
import com.brivator.bican.mvp.model.messageuser.MessageUserModel;
import com.brivator.bican.mvp.model.messageuser.MessageUserModel_Factory;
import com.brivator.bican.mvp.presenter.privatemessage.user.PrivateMessageUserListPresenter;
import com.brivator.bican.mvp.presenter.privatemessage.user.PrivateMessageUserListPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.privatemessage.user.PrivateMessageUserListFragmentFragment;
import com.brivator.bican.mvp.ui.fragment.privatemessage.user.PrivateMessageUserListFragmentFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPrivateMessageUserListFragmentComponent implements PrivateMessageUserListFragmentComponent {
  /**
   * View binding from AccountModule, memoized so the module is asked for the view only once per
   * component.
   */
  private Provider<UserListContract.UserListView> provideViewProvider;

  /**
   * Model binding cached per component; it wraps the cached MessageUserModel through the module.
   */
  private Provider<UserListContract.UserListModel> provideModelProvider;

  /**
   * MessageUserModel built from the repository manager, Gson and Application wrappers and kept for
   * the component's lifetime.
   */
  private Provider<MessageUserModel> privateMessageUserListFragmentModelProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached presenter provider; the members injector reads it on each inject call.
   */
  private Provider<PrivateMessageUserListPresenter> privateMessageUserListFragmentPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Set last in initialize because it needs the presenter provider to exist already.
   */
  private MembersInjector<PrivateMessageUserListFragmentFragment> membersInjector;

  private DaggerPrivateMessageUserListFragmentComponent(Builder builder) {
    // Active only with assertions enabled; build always passes a non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order since each factory is handed the provider reference as
   * it stands now; a later-assigned provider would reach its consumer as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // On the first get() DoubleCheck constructs the MessageUserModel with a no-op members injector
    // and then keeps returning that instance.
    this.privateMessageUserListFragmentModelProvider =
        DoubleCheck.provider(
            MessageUserModel_Factory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // AccountModule_ProvidePresenterFactory provides the model binding from the module and the
    // cached MessageUserModel provider.
    this.provideModelProvider =
        DoubleCheck.provider(
            AccountModule_ProvidePresenterFactory.create(
                builder.privateMessageUserListFragmentModule, privateMessageUserListFragmentModelProvider));
    // Needs only the module, so the view binding is independent of the AppComponent.
    this.provideViewProvider =
        DoubleCheck.provider(
            AccountModule_ProvideViewFactory.create(builder.privateMessageUserListFragmentModule));
    // Not memoized; every request goes back to the AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Single PrivateMessageUserListPresenter per component: two injections through one component
    // share it, and a separately built component gets a new one.
    this.privateMessageUserListFragmentPresenterProvider =
        DoubleCheck.provider(
            PrivateMessageUserListPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideModelProvider,
                provideViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.membersInjector =
        PrivateMessageUserListFragmentFragment_MembersInjector.create(
            privateMessageUserListFragmentPresenterProvider);
  }

  @Override
  public void inject(PrivateMessageUserListFragmentFragment instance) {
    // The first call makes the presenter provider build the presenter along with its cached model
    // and view bindings.
    membersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private AccountModule privateMessageUserListFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build unless both the AccountModule and the AppComponent were set, throwing
     * IllegalStateException with the missing class's name.
     */
    public PrivateMessageUserListFragmentComponent build() {
      if (privateMessageUserListFragmentModule == null) {
        throw new IllegalStateException(
            AccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateMessageUserListFragmentComponent(this);
    }

    public Builder privateMessageUserListFragmentModule(AccountModule privateMessageUserListFragmentModule) {
      // A null argument fails immediately with NullPointerException; calling again replaces the
      // stored module.
      this.privateMessageUserListFragmentModule = checkNotNull(privateMessageUserListFragmentModule);
      return this;
    }

    /**
     * Either setter may be called first; build validates both.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the appManager accessor as a Provider; the remaining wrappers follow the same form for
   * their accessors.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Converts a null from the AppComponent into a NullPointerException carrying this message.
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
   * Only the MessageUserModel factory uses this wrapper in this component.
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
      // Applies the same null check as the other wrappers to the repository manager handed to the
      // model factory.
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
