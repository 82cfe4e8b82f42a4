/*
 * Binds a TClassDetailActivity to a root view. The constructor looks up each required view by id
 * and stores it in the activity, wires the right button to onClickRight through a debouncing
 * listener, and reads one color and two strings. unbind reverses the view part: it nulls the view
 * fields and detaches the click listener. It may run only once per binding, and the resource
 * fields keep their values.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class TClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TClassDetailActivity target;

  /**
   * Kept apart from the target so unbind can still remove the listener after the target reference
   * is cleared.
   */
  private View rightBtnView;

  @UiThread
  public TClassDetailActivity_ViewBinding(TClassDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TClassDetailActivity_ViewBinding(final TClassDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    // The right button is both stored in a field and given a click handler, hence the description
    // naming both.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClickRight'");
    target.rightBtn = view;
    rightBtnView = view;
    // The debouncing base class suppresses clicks that come in quick succession before calling
    // onClickRight with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRight(v);
      }
    });
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);

    // Resources are read through the root view's context; the color goes through ContextCompat
    // rather than Resources directly.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rightTextColor = ContextCompat.getColor(context, R.color.color_ffd200);
    target.titleStr = res.getString(R.string.my_class_title);
    // Here the right button is labelled with quit_class_btn, while TClassInfoActivity uses
    // add_class_btn.
    target.rightTextStr = res.getString(R.string.quit_class_btn);
  }

  @Override
  @CallSuper
  public void unbind() {
    TClassDetailActivity target = this.target;
    // A second unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as cleared from this point.
    this.target = null;

    // Only view fields are nulled; rightTextColor, titleStr and rightTextStr keep their values.
    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
    target.rightTv = null;
    target.rightBtn = null;
    target.schoolTv = null;
    target.countTv = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
