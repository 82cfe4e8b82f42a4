/*
 * Attaches SeparatorHolder's one text view from the row layout by id and detaches it in unbind.
 * The lookup fails at once with the field name if the view is missing or of another type, and a
 * second unbind throws.
 */
package com.brivator.bican.mvp.ui.holder.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class SeparatorHolder_ViewBinding implements Unbinder {
  private SeparatorHolder target;

  @UiThread
  public SeparatorHolder_ViewBinding(SeparatorHolder target, View source) {
    this.target = target;

    target.tvSeparator = Utils.findRequiredViewAsType(source, R.id.tvSeparator, "field 'tvSeparator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeparatorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeparator = null;
  }
}
