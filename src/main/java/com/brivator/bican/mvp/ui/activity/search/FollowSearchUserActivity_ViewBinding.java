/*
 * Binds FollowSearchUserActivity's view fields and title string. The constructors look up each
 * required view by id under a root view and assign it to the activity, and unbind clears the view
 * references exactly once. The one-argument form uses the window's decor view as root, so the
 * content view must already be set.
 */
package com.brivator.bican.mvp.ui.activity.search;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;

public class FollowSearchUserActivity_ViewBinding implements Unbinder {
  private FollowSearchUserActivity target;

  @UiThread
  public FollowSearchUserActivity_ViewBinding(FollowSearchUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowSearchUserActivity_ViewBinding(FollowSearchUserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mEtSearchBox = Utils.findRequiredViewAsType(source, R.id.et_search_box, "field 'mEtSearchBox'", ClearEditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.TITTLE_STR = res.getString(R.string.search_user);}

  @Override
  @CallSuper
  public void unbind() {
    FollowSearchUserActivity target = this.target;
    // A second unbind throws IllegalStateException. Only view fields are nulled; TITTLE_STR keeps
    // its value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mEtSearchBox = null;
    target.mTvSearch = null;
  }
}
