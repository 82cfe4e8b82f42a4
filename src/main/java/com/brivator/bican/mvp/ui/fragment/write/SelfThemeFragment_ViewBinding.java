/*
 * Connects SelfThemeFragment's RecyclerView, refresh layout and empty view to the inflated layout,
 * and clears them again. The constructor looks each one up by id under source and writes it into
 * the fragment, and unbind resets those fields to null.
 */
package com.brivator.bican.mvp.ui.fragment.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class SelfThemeFragment_ViewBinding implements Unbinder {
  private SelfThemeFragment target;

  @UiThread
  public SelfThemeFragment_ViewBinding(SelfThemeFragment target, View source) {
    this.target = target;

    // In ButterKnife these lookups throw if the id is missing or the view is of another type,
    // naming the quoted field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myRefreshLayout, "field 'myRefreshLayout'", MyRefreshLayout.class);
    // layout_none is bound as a plain View, so no type check is made.
    target.layoutNnone1 = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNnone1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfThemeFragment target = this.target;
    // Because target is cleared right after this check, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.myRefreshLayout = null;
    target.layoutNnone1 = null;
  }
}
