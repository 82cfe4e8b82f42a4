/*
 * Connects ChoiceWriteThemeFragment's three view fields to the inflated layout and disconnects
 * them again. The constructor looks up each id under source and writes it straight into the
 * fragment's fields, and unbind sets those fields back to null.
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

public class ChoiceWriteThemeFragment_ViewBinding implements Unbinder {
  private ChoiceWriteThemeFragment target;

  @UiThread
  public ChoiceWriteThemeFragment_ViewBinding(ChoiceWriteThemeFragment target, View source) {
    this.target = target;

    // In ButterKnife, findRequiredViewAsType throws if the id is absent or the view has a
    // different type, and the quoted field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // layout_none is stored as a plain View, so its type is not checked.
    target.layoutNnone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNnone'");
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myRefreshLayout, "field 'myRefreshLayout'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceWriteThemeFragment target = this.target;
    // The target is cleared on the next line, so a second unbind throws here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNnone = null;
    target.myRefreshLayout = null;
  }
}
