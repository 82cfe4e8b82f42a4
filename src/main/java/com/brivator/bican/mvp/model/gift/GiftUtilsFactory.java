/*
 * Dagger factory for GiftUtils that is itself one shared static instance. Each get() still builds
 * a new GiftUtils.
 */
package com.brivator.bican.mvp.model.gift;

import dagger.internal.Factory;

public final class GiftUtilsFactory implements Factory<GiftUtils> {
  private static final GiftUtilsFactory INSTANCE = new GiftUtilsFactory();

  @Override
  public GiftUtils get() {  
    return new GiftUtils();
  }

  public static Factory<GiftUtils> getInstance() {  
    return INSTANCE; 
  }
}
