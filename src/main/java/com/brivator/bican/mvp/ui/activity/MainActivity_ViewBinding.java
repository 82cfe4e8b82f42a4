/*
 * Fills MainActivity's annotated view and string fields from a root view, wires the center
 * container's click to toWrite, and undoes the view bindings on unbind. The container view is kept
 * in its own field because it is both a bound field and the click source, so unbind can later
 * detach its listener.
 */
package com.brivator.bican.mvp.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.brivator.bican.R;

import framework.widget.NoPullViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View centerImgContainerView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.flFargmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fargment_container, "field 'flFargmentContainer'", NoPullViewPager.class);
    target.rgNavigation = Utils.findRequiredViewAsType(source, R.id.rg_navigation, "field 'rgNavigation'", RadioGroup.class);
    target.rbFound = Utils.findRequiredViewAsType(source, R.id.rb_found, "field 'rbFound'", RadioButton.class);
    target.rbTask = Utils.findRequiredViewAsType(source, R.id.rb_task, "field 'rbTask'", RadioButton.class);
    target.rbNews = Utils.findRequiredViewAsType(source, R.id.rb_news, "field 'rbNews'", BGABadgeRadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    // One lookup serves both the field and the click handler; castView then checks that it is a
    // LinearLayout.
    centerImgContainerView = Utils.findRequiredView(source, R.id.ll_center_img_container, "field 'mLlCenterImgContainer' and method 'toWrite'");
    target.mLlCenterImgContainer = Utils.castView(centerImgContainerView, R.id.ll_center_img_container, "field 'mLlCenterImgContainer'", LinearLayout.class);
    // Butter Knife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // a double tap calls toWrite once.
    centerImgContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWrite();
      }
    });
    // Strings are resolved once at bind time from the source's resources; unbind leaves them in
    // place.
    Resources res = source.getContext().getResources();
    target.UPDATE = res.getString(R.string.ask_update_app);
    target.ASK_TOAST = res.getString(R.string.ask_toast_permission);
    target.ASK_MI_TOAST = res.getString(R.string.ask_toast_xiaomi_permission);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFargmentContainer = null;
    target.rgNavigation = null;
    target.rbFound = null;
    target.rbTask = null;
    target.rbNews = null;
    target.rbMine = null;
    target.mLlCenterImgContainer = null;

    // Detaching the listener drops the view's reference to the activity held through the anonymous
    // click class.
    centerImgContainerView.setOnClickListener(null);
    centerImgContainerView = null;
  }
}
