/*
 * Looks up BannerDetailActivity's title TextView, date TextView and body WebView by id under a
 * root view and assigns them to the activity's fields. unbind nulls those three fields, and
 * unbinding twice throws IllegalStateException.
 */
package com.brivator.bican.mvp.ui.activity.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class BannerDetailActivity_ViewBinding implements Unbinder {
  private BannerDetailActivity target;

  @UiThread
  public BannerDetailActivity_ViewBinding(BannerDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerDetailActivity_ViewBinding(BannerDetailActivity target, View source) {
    this.target = target;

    target.mTvBannerTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'mTvBannerTitle'", TextView.class);
    target.mTvBannerTime = Utils.findRequiredViewAsType(source, R.id.tv_banner_time, "field 'mTvBannerTime'", TextView.class);
    // wb_banner_content must resolve to a WebView, since the lookup casts to the requested class.
    target.mTvBannerContent = Utils.findRequiredViewAsType(source, R.id.wb_banner_content, "field 'mTvBannerContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBannerTitle = null;
    target.mTvBannerTime = null;
    target.mTvBannerContent = null;
  }
}
