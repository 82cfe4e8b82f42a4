/*
 * Wires ReviewGeneralCommentActivity's views: the one-argument constructor uses the window's decor
 * view as the search root, the two-argument one finds the list and the empty layout by id and
 * writes them into the activity's fields, and unbind clears them.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class ReviewGeneralCommentActivity_ViewBinding implements Unbinder {
  private ReviewGeneralCommentActivity target;

  @UiThread
  public ReviewGeneralCommentActivity_ViewBinding(ReviewGeneralCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewGeneralCommentActivity_ViewBinding(ReviewGeneralCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has another type,
    // quoting the field name in the message.
    target.mRvConclusionList = Utils.findRequiredViewAsType(source, R.id.rv_conclusion_list, "field 'mRvConclusionList'", RecyclerView.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewGeneralCommentActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvConclusionList = null;
    target.mLayoutNone = null;
  }
}
