/*
 * Connects FreeWriteActivity to its layout. The constructor looks up each bound view by id under
 * the given root, assigns it to the activity's field, attaches click listeners that forward to
 * onViewClicked, and resolves the bound colour. unbind reverses this, clearing the fields and
 * listeners, and it may run only once, because it nulls target before anything else.
 */
package com.brivator.bican.mvp.ui.activity.free_write;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FreeWriteActivity_ViewBinding implements Unbinder {
  private FreeWriteActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View tvRightTextUnbinder;
  private View ivToWriteUnbinder;

  @UiThread
  public FreeWriteActivity_ViewBinding(FreeWriteActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeWriteActivity_ViewBinding(final FreeWriteActivity target, View source) {
    this.target = target;

    target.mMiColumnIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mMiColumnIndicator'", MagicIndicator.class);
    target.mVpColumnDetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mVpColumnDetail'", ViewPager.class);
    target.mTvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'mTvCenterText'", TextView.class);
    View view;
    // Fails if the id is missing from the layout; the description string names both the field and
    // the click method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    tvRightTextUnbinder = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_write, "field 'mIvToWrite' and method 'onViewClicked'");
    target.mIvToWrite = Utils.castView(view, R.id.iv_to_write, "field 'mIvToWrite'", ImageView.class);
    ivToWriteUnbinder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    Context context = source.getContext();
    // Resolves the colour through the root view's context at bind time.
    target.YELLOW = ContextCompat.getColor(context, R.color.main_yello);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeWriteActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiColumnIndicator = null;
    target.mVpColumnDetail = null;
    target.mTvCenterText = null;
    target.mTvRightText = null;
    target.mIvToWrite = null;

    // Removing the listeners drops their references to the activity, which would otherwise outlive
    // unbind through the views.
    tvRightTextUnbinder.setOnClickListener(null);
    tvRightTextUnbinder = null;
    ivToWriteUnbinder.setOnClickListener(null);
    ivToWriteUnbinder = null;
  }
}
