/*
 * Binds BaseClassSelectActivity's text views, join button and join label from the layout and from
 * resources. unbind nulls those fields once and throws on a second call. No click handlers are
 * wired here; subclass bindings add them, running this constructor first and this unbind last.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class BaseClassSelectActivity_ViewBinding implements Unbinder {
  private BaseClassSelectActivity target;

  @UiThread
  public BaseClassSelectActivity_ViewBinding(BaseClassSelectActivity target) {
    // The decor view is used as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseClassSelectActivity_ViewBinding(BaseClassSelectActivity target, View source) {
    this.target = target;

    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.rightBtn = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");

    Resources res = source.getContext().getResources();
    // The label string is read once, at bind time.
    target.joinClassStr = res.getString(R.string.join_class_btn);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseClassSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
    target.areaTv = null;
    target.schoolTv = null;
    target.classTv = null;
    target.rightBtn = null;
  }
}
