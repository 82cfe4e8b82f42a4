/*
 * An RxJava Function that maps each value, cast to String, to whatever the activity's
 * buildAliPayParam returns for it. Any other type throws ClassCastException.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import io.reactivex.functions.Function;

final class PayModeResultFunction implements Function {
  private final PayModeActivity activity;

  private PayModeResultFunction(PayModeActivity activity) {
    this.activity = activity;
  }

  public static Function create(PayModeActivity activity) {
    return new PayModeResultFunction(activity);
  }

  @Override
  public Object apply(Object value) throws Exception {
    return activity.buildAliPayParam((String) value);
  }
}
