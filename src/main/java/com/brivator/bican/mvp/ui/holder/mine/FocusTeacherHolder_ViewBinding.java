/*
 * Assigns FocusTeacherHolder's circular avatar, name and school views from the row layout by id,
 * and releases them on unbind.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FocusTeacherHolder_ViewBinding implements Unbinder {
  private FocusTeacherHolder target;

  @UiThread
  public FocusTeacherHolder_ViewBinding(FocusTeacherHolder target, View source) {
    this.target = target;

    // The layout's avatar must be a CircleImageView, not a plain ImageView, or this lookup throws.
    target.userIco = Utils.findRequiredViewAsType(source, R.id.user_ico, "field 'userIco'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusTeacherHolder target = this.target;
    // Unbinding twice throws here; otherwise the binding is marked spent before the three view
    // references are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIco = null;
    target.nameTv = null;
    target.schoolTv = null;
  }
}
