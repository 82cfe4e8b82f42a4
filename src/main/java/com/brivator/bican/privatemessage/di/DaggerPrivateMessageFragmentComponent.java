/*
 * Builds the object graph for the private message fragment: a Builder takes a ProfileModule and an
 * AppComponent, and initialize links them into providers that end in the
 * PrivateMessageDetailPresenter. Objects obtained from the AppComponent are re-fetched on each
 * request, while the MessageModel, the module's model and view bindings and the presenter are
 * memoized per component instance. inject hands the fragment to a members injector bound to the
 * presenter provider, so the presenter and everything under it is created lazily on the first
 * injection.
 */
package com.brivator.bican.privatemessage.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.di.profile.ProfileModule;
import com.brivator.bican.di.profile.ProfileModule_ProvidePresenterFactory;
import com.brivator.bican.di.profile.ProfileModule_ProvideViewFactory;
import com.brivator.bican.mvp.contract.message.PrivateMessageContract;
import com.brivator.bican.mvp.model.message.MessageModel;
import com.brivator.bican.mvp.model.message.MessageModel_Factory;
import com.brivator.bican.mvp.presenter.privatemessage.PrivateMessageDetailPresenter;
import com.brivator.bican.mvp.presenter.privatemessage.PrivateMessageDetailPresenter_Factory;
import com.brivator.bican.mvp.ui.fragment.privatemessage.PrivateMessageFragmentFragment;
import com.brivator.bican.mvp.ui.fragment.privatemessage.PrivateMessageFragmentFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPrivateMessageFragmentComponent implements PrivateMessageFragmentComponent {
  /**
   * Memoized view binding from ProfileModule; the presenter receives whatever the module returns
   * on the first get().
   */
  private Provider<PrivateMessageContract.PrivateMessageView> provideViewProvider;

  private Provider<PrivateMessageContract.PrivateMessageModel> provideModelProvider;

  /**
   * Cached MessageModel, assembled from the repository manager, Gson and Application wrappers.
   */
  private Provider<MessageModel> privateMessageFragmentModelProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached presenter provider; it is the only provider the members injector reads directly.
   */
  private Provider<PrivateMessageDetailPresenter> privateMessageFragmentPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<PrivateMessageFragmentFragment> membersInjector;

  private DaggerPrivateMessageFragmentComponent(Builder builder) {
    // Checked only when assertions are enabled; build always passes its own Builder, so this never
    // trips on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory keeps the reference it is given
   * now; a provider assigned after its consumer would be passed as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() constructs the MessageModel with a no-op members injector and DoubleCheck
    // returns that instance on every later call.
    this.privateMessageFragmentModelProvider =
        DoubleCheck.provider(
            MessageModel_Factory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // ProfileModule_ProvidePresenterFactory supplies the model binding here, taking the module and
    // the cached MessageModel provider.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProfileModule_ProvidePresenterFactory.create(
                builder.privateMessageFragmentModule, privateMessageFragmentModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            ProfileModule_ProvideViewFactory.create(builder.privateMessageFragmentModule));
    // Left uncached, so each request delegates to the AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // One PrivateMessageDetailPresenter per component: injecting two fragments with the same
    // component gives both the same presenter, and a new component gives a new one.
    this.privateMessageFragmentPresenterProvider =
        DoubleCheck.provider(
            PrivateMessageDetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideModelProvider,
                provideViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.membersInjector =
        PrivateMessageFragmentFragment_MembersInjector.create(
            privateMessageFragmentPresenterProvider);
  }

  @Override
  public void inject(PrivateMessageFragmentFragment instance) {
    // Assigns the fragment's injected presenter field; the first call causes the whole cached
    // chain to be built.
    membersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private ProfileModule privateMessageFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates before constructing: an unset ProfileModule or AppComponent raises
     * IllegalStateException with the class name, so a partly configured component is never
     * created.
     */
    public PrivateMessageFragmentComponent build() {
      if (privateMessageFragmentModule == null) {
        throw new IllegalStateException(
            ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateMessageFragmentComponent(this);
    }

    public Builder privateMessageFragmentModule(ProfileModule privateMessageFragmentModule) {
      // Rejects null immediately with NullPointerException; setting it again overwrites the
      // previous module.
      this.privateMessageFragmentModule = checkNotNull(privateMessageFragmentModule);
      return this;
    }

    /**
     * Setter order is free; build checks both values regardless of which was set first.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Thin Provider around the AppManager accessor, shared in form with the other wrappers below.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null result becomes a NullPointerException carrying this message.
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
   * Used only by the MessageModel factory in this component.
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
      // Same null check as the other wrappers, applied to the repository manager.
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
