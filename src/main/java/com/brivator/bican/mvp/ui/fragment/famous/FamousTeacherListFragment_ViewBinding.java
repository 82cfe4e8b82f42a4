/*
 * ButterKnife binding that, on construction, looks up the list, the refresh layout and the
 * empty-state view in the inflated view and assigns them to the fragment; unbind clears them
 * again.
 */
package com.brivator.bican.mvp.ui.fragment.famous;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class FamousTeacherListFragment_ViewBinding implements Unbinder {
  private FamousTeacherListFragment target;

  @UiThread
  public FamousTeacherListFragment_ViewBinding(FamousTeacherListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type fails here rather than later in
    // initRecyclerView.
    target.mRvFamouseTeacherList = Utils.findRequiredViewAsType(source, R.id.rv_famouse_teacher_list, "field 'mRvFamouseTeacherList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousTeacherListFragment target = this.target;
    // A second call to unbind throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFamouseTeacherList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
  }
}
