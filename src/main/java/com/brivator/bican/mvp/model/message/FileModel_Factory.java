/*
 * Dagger factory for FileModel. Each get or provideInstance call takes a fresh value from the
 * repository-manager, Gson and Application providers, passes them to the FileModel constructor in
 * that order, and runs the members injector on the new object before returning it. create is the
 * static way to build the factory.
 */
package com.brivator.bican.mvp.model.message;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileModel_Factory implements Factory {
  private final MembersInjector<FileModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The class implements the raw Factory interface, so this returns Object. Callers of create see
   * the same object as Factory<FileModel>.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public FileModel_Factory(
      MembersInjector<FileModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks apply only with assertions enabled. Otherwise a null provider is kept and fails
    // with a NullPointerException on its first get in provideInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public FileModel provideInstance() {
    // Every call constructs a new FileModel, since none is stored between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new FileModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FileModel> create(
      MembersInjector<FileModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FileModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
