/*
 * Binds NamedCompositionActivity's view fields by resource id and wires the update button's click
 * to onViewClicked. unbind undoes both. The one-argument constructor searches the window's decor
 * view, so the content layout must already be set. Each required lookup fails with a message
 * naming the field if its id is missing or has the wrong type.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class NamedCompositionActivity_ViewBinding implements Unbinder {
  private NamedCompositionActivity target;

  /**
   * Kept only so that unbind can take off the click listener set here.
   */
  private View updateNameView;

  @UiThread
  public NamedCompositionActivity_ViewBinding(NamedCompositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NamedCompositionActivity_ViewBinding(final NamedCompositionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvNameList = Utils.findRequiredViewAsType(source, R.id.rv_name_list, "field 'mRvNameList'", RecyclerView.class);
    // tv_update_name is both a field and a click source, so it is first found as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_update_name, "field 'mTvUpdateName' and method 'onViewClicked'");
    target.mTvUpdateName = Utils.castView(view, R.id.tv_update_name, "field 'mTvUpdateName'", TextView.class);
    updateNameView = view;
    // DebouncingOnClickListener ignores a second click that comes before the first has been
    // handled, so a double tap doesn't open the update screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mTvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'mTvCenterText'", TextView.class);
    target.mNestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollview'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.name_refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NamedCompositionActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails fast.
    this.target = null;

    target.mRvNameList = null;
    target.mTvUpdateName = null;
    target.mLayoutNone = null;
    target.mTvCenterText = null;
    target.mNestedScrollview = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    updateNameView.setOnClickListener(null);
    updateNameView = null;
  }
}
