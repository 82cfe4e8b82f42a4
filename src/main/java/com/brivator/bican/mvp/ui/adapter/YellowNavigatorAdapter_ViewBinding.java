/*
 * Fills the three @BindColor fields of YellowNavigatorAdapter. The View constructor forwards the
 * view's context, and the Context constructor resolves the indicator color and both text colors
 * with ContextCompat.getColor. unbind has nothing to clear because only int values were assigned.
 */
package com.brivator.bican.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brivator.bican.R;

public class YellowNavigatorAdapter_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public YellowNavigatorAdapter_ViewBinding(YellowNavigatorAdapter target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public YellowNavigatorAdapter_ViewBinding(YellowNavigatorAdapter target, Context context) {
    target.indicatorColor = ContextCompat.getColor(context, R.color.indicator_color);
    target.indicatorTextColor1 = ContextCompat.getColor(context, R.color.main_black);
    target.indicatorTextColor2 = ContextCompat.getColor(context, R.color.color_ffd200);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
