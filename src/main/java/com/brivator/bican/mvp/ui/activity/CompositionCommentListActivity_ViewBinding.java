/*
 * Connects CompositionCommentListActivity's RecyclerView field to the view with id rv_comment_list
 * when the screen is bound, and clears that field when it is unbound.
 */
package com.brivator.bican.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class CompositionCommentListActivity_ViewBinding implements Unbinder {
  private CompositionCommentListActivity target;

  @UiThread
  public CompositionCommentListActivity_ViewBinding(CompositionCommentListActivity target) {
    // With only the activity given, the lookup starts from the window's decor view, so the whole
    // window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionCommentListActivity_ViewBinding(CompositionCommentListActivity target,
      View source) {
    this.target = target;

    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionCommentListActivity target = this.target;
    // unbind works only once; a second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCommentList = null;
  }
}
