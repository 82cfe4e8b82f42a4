/*
 * Binds HotReadActivity's indicator, pager, toolbar title and sticky layout by id under a root
 * view, and fills its title string and tab-title array from resources. unbind nulls only the four
 * views and throws IllegalStateException if it is repeated.
 */
package com.brivator.bican.mvp.ui.activity.found;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.nestview.StickyNavLayout.StickyNavLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotReadActivity_ViewBinding implements Unbinder {
  private HotReadActivity target;

  @UiThread
  public HotReadActivity_ViewBinding(HotReadActivity target) {
    // Decor-view lookup requires the activity's layout to be in the window already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotReadActivity_ViewBinding(HotReadActivity target, View source) {
    this.target = target;

    target.mMiHotRead = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mMiHotRead'", MagicIndicator.class);
    target.mVpHotReadPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mVpHotReadPager'", ViewPager.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // snl_layout must be a StickyNavLayout; a wrong type or a missing id fails binding, with the
    // field name in the message.
    target.mSnlLayout = Utils.findRequiredViewAsType(source, R.id.snl_layout, "field 'mSnlLayout'", StickyNavLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once per binding, so the pager's page count, taken from this array's length, is fixed
    // from here on.
    target.hotReadTitles = res.getStringArray(R.array.hot_read_titles);
    target.TITLE_STR = res.getString(R.string.hot_read_str);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiHotRead = null;
    target.mVpHotReadPager = null;
    target.mToolbarTitle = null;
    target.mSnlLayout = null;
  }
}
