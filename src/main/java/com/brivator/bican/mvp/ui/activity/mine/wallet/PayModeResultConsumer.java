/*
 * An RxJava Consumer bound to a PayModeActivity. Each value is cast to Map and passed to
 * getAliPayContent, and a value of another type throws ClassCastException.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class PayModeResultConsumer implements Consumer {
  private final PayModeActivity activity;

  private PayModeResultConsumer(PayModeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(PayModeActivity activity) {
    return new PayModeResultConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
    activity.getAliPayContent((Map) value);
  }
}
