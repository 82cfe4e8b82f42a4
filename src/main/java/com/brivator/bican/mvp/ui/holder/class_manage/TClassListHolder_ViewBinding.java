/*
 * Looks up TClassListHolder's school text, class container and class text in the item view, and
 * clears them again in unbind.
 */
package com.brivator.bican.mvp.ui.holder.class_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TClassListHolder_ViewBinding implements Unbinder {
  private TClassListHolder target;

  @UiThread
  public TClassListHolder_ViewBinding(TClassListHolder target, View source) {
    this.target = target;

    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    // classContainer is typed as View, so only the presence of its id is checked; the two text
    // views must also be TextViews.
    target.classContainer = Utils.findRequiredView(source, R.id.class_container, "field 'classContainer'");
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind throws IllegalStateException if called twice, because target is cleared on the first
    // call.
    TClassListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolTv = null;
    target.classContainer = null;
    target.classTv = null;
  }
}
