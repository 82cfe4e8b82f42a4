/*
 * Binds the single label view of the class selection row and clears it on unbind. A layout without
 * label_tv fails when binding is constructed.
 */
package com.brivator.bican.mvp.ui.holder.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TRecommendSelectHolder_ViewBinding implements Unbinder {
  private TRecommendSelectHolder target;

  @UiThread
  public TRecommendSelectHolder_ViewBinding(TRecommendSelectHolder target, View source) {
    this.target = target;

    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TRecommendSelectHolder target = this.target;
    // Calling unbind again throws instead of doing nothing, and target is cleared first so this
    // object stops holding the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTv = null;
  }
}
