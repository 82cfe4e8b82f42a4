/*
 * Looks up FocusStudentHolder's avatar, name, level and school views by id and assigns them to the
 * holder's fields; unbind nulls the same four fields.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class FocusStudentHolder_ViewBinding implements Unbinder {
  private FocusStudentHolder target;

  @UiThread
  public FocusStudentHolder_ViewBinding(FocusStudentHolder target, View source) {
    this.target = target;

    // Each lookup throws when the layout lacks the id or the view has another type, so the row
    // layout must contain all four views.
    target.userIco = Utils.findRequiredViewAsType(source, R.id.user_ico, "field 'userIco'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusStudentHolder target = this.target;
    // Unbinding twice throws; target is cleared first, which marks this binding as spent before
    // the holder's references are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIco = null;
    target.nameTv = null;
    target.levelTv = null;
    target.schoolTv = null;
  }
}
