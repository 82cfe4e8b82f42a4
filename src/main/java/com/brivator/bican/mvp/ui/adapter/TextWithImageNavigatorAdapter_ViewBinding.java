/*
 * Fills the @BindColor field of TextWithImageNavigatorAdapter. The View constructor passes on the
 * view's context, and the Context constructor resolves R.color.indicator_color with
 * ContextCompat.getColor. unbind has nothing to release because only an int was assigned.
 */
package com.brivator.bican.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brivator.bican.R;

public class TextWithImageNavigatorAdapter_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public TextWithImageNavigatorAdapter_ViewBinding(TextWithImageNavigatorAdapter target,
      View source) {
    this(target, source.getContext());
  }

  @UiThread
  public TextWithImageNavigatorAdapter_ViewBinding(TextWithImageNavigatorAdapter target,
      Context context) {
    target.indicatorColor = ContextCompat.getColor(context, R.color.indicator_color);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
