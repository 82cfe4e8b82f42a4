/*
 * Builds the object graph for the private message activity: a Builder collects a
 * ProfileFragmentModule and an AppComponent, and initialize turns them into a chain of providers
 * that ends in the PrivateMessageListPresenter. App-wide objects (repository manager, Gson,
 * Application, error handler, image loader, app manager) are fetched from the AppComponent on
 * every request. The FileModel, the module's model and view bindings and the presenter are each
 * cached once per component instance. inject passes the activity to a members injector that reads
 * the presenter provider, so beyond the thin wrappers nothing is built until the first inject
 * call.
 */
package com.brivator.bican.privatemessage.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.profile.ProfileFragmentModule;
import com.brivator.bican.di.profile.ProfileFragmentModule_ProvidePresenterFactory;
import com.brivator.bican.di.profile.ProfileFragmentModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.message.MessageRouteContract;
import com.brivator.bican.mvp.model.message.FileModel;
import com.brivator.bican.mvp.model.message.FileModel_Factory;
import com.brivator.bican.mvp.presenter.privatemessage.PrivateMessageListPresenter;
import com.brivator.bican.mvp.presenter.privatemessage.PrivateMessageListPresenter_Factory;
import com.brivator.bican.mvp.ui.activity.privatemessage.PrivateMessageActivity;
import com.brivator.bican.mvp.ui.activity.privatemessage.PrivateMessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPrivateMessageActivityComponent implements PrivateMessageActivityComponent {
  /**
   * View binding from the module, memoized, so every get() in this component returns the one
   * object the module first produced.
   */
  private Provider<MessageRouteContract.MessageRouteView> provideViewProvider;

  private Provider<MessageRouteContract.MessageRouteModel> provideModelProvider;

  /**
   * FileModel cached for the component's lifetime, built from the repository manager, Gson and
   * Application providers below.
   */
  private Provider<FileModel> privateMessageModelProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PrivateMessageListPresenter> privateMessagePresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Assigned once in initialize and used by every inject call; it reads
   * privateMessagePresenterProvider each time it injects.
   */
  private MembersInjector<PrivateMessageActivity> membersInjector;

  private DaggerPrivateMessageActivityComponent(Builder builder) {
    // Only checked when JVM assertions are enabled; the sole caller is Builder.build, which passes
    // itself, so the check cannot fail on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the provider field's value at the moment it is
   * called, so a provider must be assigned before any line that passes it on. Moving the FileModel
   * block above the three wrappers would hand the factory null references.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes: the first get() builds the FileModel with no members injected
    // afterwards (noOp), and later calls return that same instance.
    this.privateMessageModelProvider =
        DoubleCheck.provider(
            FileModel_Factory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // The model binding comes from ProfileFragmentModule_ProvidePresenterFactory, fed with the
    // module and the cached FileModel provider, so the module receives the one FileModel this
    // component holds.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProfileFragmentModule_ProvidePresenterFactory.create(
                builder.privateMessageModule, privateMessageModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            ProfileFragmentModule_ProvideViewFactory.create(builder.privateMessageModule));
    // These three wrappers are not cached, so each get() asks the AppComponent again; whether that
    // returns the same object depends on the AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Cached presenter: two inject calls on one component receive the same
    // PrivateMessageListPresenter, while a second component built from the same Builder creates
    // its own.
    this.privateMessagePresenterProvider =
        DoubleCheck.provider(
            PrivateMessageListPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideModelProvider,
                provideViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.membersInjector =
        PrivateMessageActivity_MembersInjector.create(privateMessagePresenterProvider);
  }

  @Override
  public void inject(PrivateMessageActivity instance) {
    // The first call triggers creation of the presenter and, through it, the model binding,
    // FileModel and view binding; later calls reuse them.
    membersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private ProfileFragmentModule privateMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required: a missing module or AppComponent fails here with
     * IllegalStateException naming the missing class, rather than later when a provider is first
     * used.
     */
    public PrivateMessageActivityComponent build() {
      if (privateMessageModule == null) {
        throw new IllegalStateException(
            ProfileFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateMessageActivityComponent(this);
    }

    public Builder privateMessageModule(ProfileFragmentModule privateMessageModule) {
      // Null is rejected at once with NullPointerException; calling the setter a second time
      // replaces the earlier module.
      this.privateMessageModule = checkNotNull(privateMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider; the five wrappers below follow the same
   * pattern with a different accessor.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null return throws NullPointerException with this message instead of passing null into
      // the presenter.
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

  /**
   * Feeds the FileModel factory; like the other wrappers it keeps only the AppComponent reference
   * and checks each result for null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
