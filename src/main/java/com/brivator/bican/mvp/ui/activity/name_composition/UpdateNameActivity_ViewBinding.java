/*
 * Connects UpdateNameActivity's five bound fields to views from its layout and clears them on
 * unbind. The constructor looks up each id under the source view, and unbind nulls the same
 * fields. An instance can be unbound only once.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    // With no source view given, lookups run under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has a different type, so
    // the layout must contain all five.
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mLlPicContainer = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'mLlPicContainer'", LinearLayout.class);
    target.mEtNameTitle = Utils.findRequiredViewAsType(source, R.id.et_name_title, "field 'mEtNameTitle'", EditText.class);
    target.mEtNameFrom = Utils.findRequiredViewAsType(source, R.id.et_name_from, "field 'mEtNameFrom'", EditText.class);
    target.mEtNameContent = Utils.findRequiredViewAsType(source, R.id.et_name_content, "field 'mEtNameContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNameActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mLlPicContainer = null;
    target.mEtNameTitle = null;
    target.mEtNameFrom = null;
    target.mEtNameContent = null;
  }
}
