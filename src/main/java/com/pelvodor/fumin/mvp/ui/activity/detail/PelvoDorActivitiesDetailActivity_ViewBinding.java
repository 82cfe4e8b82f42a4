/*
 * Binds views, click handlers and resources from the layout into the fields of
 * PelvoDorActivitiesDetailActivity, and undoes that in unbind. The constructor finds each view by
 * id under a root view and assigns it to the target's field. It also wires click listeners on the
 * collect checkbox, the customer-service checkbox and the buy text to the activity's click
 * methods. The target reference is set once here and cleared first in unbind, which marks the
 * binding as spent.
 */
package com.pelvodor.fumin.mvp.ui.activity.detail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;
import com.youth.banner.Banner;

public class PelvoDorActivitiesDetailActivity_ViewBinding implements Unbinder {
  private PelvoDorActivitiesDetailActivity target;

  /**
   * Held so that unbind can remove this view's click listener.
   */
  private View collectView;

  private View customServiceView;

  private View buyView;

  @UiThread
  public PelvoDorActivitiesDetailActivity_ViewBinding(PelvoDorActivitiesDetailActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must be found
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorActivitiesDetailActivity_ViewBinding(final PelvoDorActivitiesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class. The quoted text names the field in that error.
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", Banner.class);
    target.mTvDetailPriceRange = Utils.findRequiredViewAsType(source, R.id.tv_detail_price_range, "field 'mTvDetailPriceRange'", TextView.class);
    target.mTvDetailActivityName = Utils.findRequiredViewAsType(source, R.id.tv_detail_activity_name, "field 'mTvDetailActivityName'", TextView.class);
    target.mTvDetailActivityYearLimit = Utils.findRequiredViewAsType(source, R.id.tv_detail_activity_year_limit, "field 'mTvDetailActivityYearLimit'", TextView.class);
    target.mTvDetailActivityTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_detail_activity_time_limit, "field 'mTvDetailActivityTimeLimit'", TextView.class);
    target.mTvDetailActivityAddressLimit = Utils.findRequiredViewAsType(source, R.id.tv_detail_activity_address_limit, "field 'mTvDetailActivityAddressLimit'", TextView.class);
    target.mWvDetailActivityDescription = Utils.findRequiredViewAsType(source, R.id.wv_detail_activity_description, "field 'mWvDetailActivityDescription'", WebView.class);
    // Clickable views are first found as a plain View and then cast, so the same reference can
    // fill the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.cb_detail_collect, "field 'mCbDetailCollect' and method 'clickCollect'");
    target.mCbDetailCollect = Utils.castView(view, R.id.cb_detail_collect, "field 'mCbDetailCollect'", CheckBox.class);
    collectView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed on the main thread, so a quick double tap calls clickCollect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_detail_custom_service, "field 'mCbDetailCustomService' and method 'clickCustomService'");
    target.mCbDetailCustomService = Utils.castView(view, R.id.cb_detail_custom_service, "field 'mCbDetailCustomService'", CheckBox.class);
    customServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other two handlers, clickCustomService takes no argument, so the clicked view
        // is not passed on.
        target.clickCustomService();
      }
    });
    target.mLlToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'mLlToolbarContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_buy, "field 'mTvDetailBuy' and method 'clickShowBuyDialog'");
    target.mTvDetailBuy = Utils.castView(view, R.id.tv_detail_buy, "field 'mTvDetailBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowBuyDialog(p0);
      }
    });
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    target.mFlContentContainer = Utils.findRequiredViewAsType(source, R.id.fl_content_container, "field 'mFlContentContainer'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'mToolbarDivider'");
    target.mLlAccessoryContainer = Utils.findRequiredViewAsType(source, R.id.ll_accessory_container, "field 'mLlAccessoryContainer'", LinearLayout.class);

    // Resources come from the root view's context, so the colors and the status string array are
    // resolved for that context's configuration.
    Context context = source.getContext();
    target.productStatusStr = context.getResources().getStringArray(R.array.pelvodor_product_status_str);
    target.main_black = ContextCompat.getColor(context, R.color.main_black);
    target.buy_color = ContextCompat.getColor(context, R.color.color_fb7328);
    target.gray_color = ContextCompat.getColor(context, R.color.color_cccccc);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else. A second
    // unbind call then hits the IllegalStateException instead of clearing the fields twice.
    PelvoDorActivitiesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpBanner = null;
    target.mTvDetailPriceRange = null;
    target.mTvDetailActivityName = null;
    target.mTvDetailActivityYearLimit = null;
    target.mTvDetailActivityTimeLimit = null;
    target.mTvDetailActivityAddressLimit = null;
    target.mWvDetailActivityDescription = null;
    target.mCbDetailCollect = null;
    target.mCbDetailCustomService = null;
    target.mLlToolbarContainer = null;
    target.mTvDetailBuy = null;
    target.mLlBottomContainer = null;
    target.mFlContentContainer = null;
    target.mScrollView = null;
    target.mToolbarTitle = null;
    target.mToolbarDivider = null;
    target.mLlAccessoryContainer = null;

    // Listeners are removed through the views saved by this binder, which drops the anonymous
    // listeners that still reference the target activity.
    collectView.setOnClickListener(null);
    collectView = null;
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
