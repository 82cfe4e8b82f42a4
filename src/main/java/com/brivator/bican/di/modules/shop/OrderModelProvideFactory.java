/*
 * Supplies NoticeContract.Model to Dagger by passing a NoticeModel from the provider through
 * OrderModule.provideModel. get() does this on each call and throws NullPointerException if the
 * module gives back null. create() builds a factory from a module and a provider, while
 * proxyProvideModel hands a ready model to the module without a provider.
 */
package com.brivator.bican.di.modules.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.message.bulletin.NoticeContract;
import com.brivator.bican.mvp.model.message2.NoticeModel;

public final class OrderModelProvideFactory implements Factory<NoticeContract.Model> {
  private final OrderModule module;

  /**
   * Queried every time get() runs, so reuse of the NoticeModel instance is up to the provider's
   * binding.
   */
  private final Provider<NoticeModel> modelProvider;

  public OrderModelProvideFactory(OrderModule module,
      Provider<NoticeModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Active only with assertions enabled; otherwise a null provider is stored and fails later
    // inside get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get())
                              , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeContract.Model> create(OrderModule module,
      Provider<NoticeModel> modelProvider) {
    return new OrderModelProvideFactory(module, modelProvider);
  }

  /** Proxies {@link OrderModule#provideModel(NoticeModel)}. */
  public static NoticeContract.Model proxyProvideModel(OrderModule instance,
      NoticeModel model) {
    return instance.provideModel(model);
  }
}
