/*
 * Connects StudentHolder's five view fields to the views with matching ids inside one item view,
 * and disconnects them again in unbind.
 */
package com.brivator.bican.mvp.ui.holder.class_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class StudentHolder_ViewBinding implements Unbinder {
  private StudentHolder target;

  @UiThread
  public StudentHolder_ViewBinding(StudentHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here with the quoted field name in the
    // message, so layout ids and field types must change together.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // operateBtn is a plain View, so only the id's presence is checked, not the view's class.
    target.operateBtn = Utils.findRequiredView(source, R.id.operate_btn, "field 'operateBtn'");
    target.tv_current_week_no = Utils.findRequiredViewAsType(source, R.id.tv_current_week_no, "field 'tv_current_week_no'", TextView.class);
    target.tv_current_week_post = Utils.findRequiredViewAsType(source, R.id.tv_current_week_post, "field 'tv_current_week_post'", TextView.class);
    target.tv_all_post = Utils.findRequiredViewAsType(source, R.id.tv_all_post, "field 'tv_all_post'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    StudentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.operateBtn = null;
    target.tv_current_week_no = null;
    target.tv_current_week_post = null;
    target.tv_all_post = null;
  }
}
