/*
 * Fills the five injected fields of a BaseDialog from Dagger providers. The constructor, or
 * create, stores one provider per dependency. injectMembers then takes a value from each provider
 * and writes it into the matching field of the given dialog. The static inject methods each set a
 * single field from a provider passed in directly. Each field receives whatever its provider's get
 * returns at the moment of the call.
 */
package framework.dialog;

import javax.inject.Provider;

import com.brivator.bican.mvp.model.repository.ClassModel;
import com.brivator.bican.mvp.model.famous.article.FamousTeacherWalletModelImpl;
import com.brivator.bican.mvp.model.school.SchoolModel;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseDialogMembersInjector implements MembersInjector<BaseDialog> {
  private final Provider<SchoolModel> modelProvider;

  private final Provider<ClassModel> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<FamousTeacherWalletModelImpl> serviceProvider;

  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  public BaseDialogMembersInjector(
      Provider<SchoolModel> modelProvider,
      Provider<ClassModel> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<FamousTeacherWalletModelImpl> serviceProvider,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails later, when get is called on it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BaseDialog> create(
      Provider<SchoolModel> modelProvider,
      Provider<ClassModel> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<FamousTeacherWalletModelImpl> serviceProvider,
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider) {
    // Factory form of the constructor, returning the injector through its MembersInjector type.
    return new BaseDialogMembersInjector(
        modelProvider, repositoryProvider, errorHandlerProvider, serviceProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    // A null dialog fails here with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order, so if one provider's get throws, the fields after it keep
    // their previous values.
    instance.dataManager = modelProvider.get();
    instance.cacheManager = repositoryProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.modelHelper = serviceProvider.get();
    instance.imageLoader = appManagerProvider.get();
  }

  /**
   * The instance must be non-null; unlike injectMembers, these single-field setters do no check
   * and fail with a NullPointerException at the field write.
   */
  public static void injectModel(
      BaseDialog instance, Provider<SchoolModel> modelProvider) {
    instance.dataManager = modelProvider.get();
  }

  public static void injectRepository(
      BaseDialog instance, Provider<ClassModel> repositoryProvider) {
    instance.cacheManager = repositoryProvider.get();
  }

  public static void injectErrorHandler(
      BaseDialog instance, Provider<RxErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectService(
      BaseDialog instance, Provider<FamousTeacherWalletModelImpl> serviceProvider) {
    instance.modelHelper = serviceProvider.get();
  }

  public static void injectAppManager(
      BaseDialog instance, Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider) {
    instance.imageLoader = appManagerProvider.get();
  }
}
