/*
 * Binds and releases the three views that CompositionNoteListFragment marks with @BindView. The
 * constructor finds each id in the inflated root and assigns it to the fragment field. unbind sets
 * those fields back to null, so the fragment keeps no references to the view tree.
 */
package com.brivator.bican.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class CompositionNoteListFragment_ViewBinding implements Unbinder {
  private CompositionNoteListFragment target;

  @UiThread
  public CompositionNoteListFragment_ViewBinding(CompositionNoteListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all three.
    target.mRvNoteList = Utils.findRequiredViewAsType(source, R.id.rv_note_list, "field 'mRvNoteList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionNoteListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNoteList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
  }
}
