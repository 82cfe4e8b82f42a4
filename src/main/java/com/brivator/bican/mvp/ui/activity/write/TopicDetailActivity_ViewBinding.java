/*
 * Binds TopicDetailActivity's view fields to views found by id under a source view. It also routes
 * clicks on btnStartWrite and right_btn to startWrite and cutTopic through debouncing listeners.
 * The binding holds the activity and both clicked views until unbind, which clears the fields,
 * removes the listeners and can succeed only once. With the one-argument constructor, the source
 * is the window's decor view, so the layout must already be set.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TopicDetailActivity target;

  /**
   * Kept, along with cutTopicView, only so unbind can detach the click listeners.
   */
  private View startWriteView;

  private View cutTopicView;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Looks up views in the whole window, so the content layout must be set before this runs, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // description appears in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'imgRightSearch'", ImageView.class);
    target.rightSearch = Utils.findRequiredViewAsType(source, R.id.right_search, "field 'rightSearch'", RelativeLayout.class);
    target.flToolbarLayout = Utils.findRequiredViewAsType(source, R.id.fl_toolbar_layout, "field 'flToolbarLayout'", FrameLayout.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tvProvider, "field 'tvProvider'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicRemark = Utils.findRequiredViewAsType(source, R.id.tvTopicRemark, "field 'tvTopicRemark'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // One lookup serves both the field and the click handler, so the same view gets cast and gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.btnStartWrite, "field 'btnStartWrite' and method 'startWrite'");
    target.btnStartWrite = Utils.castView(view, R.id.btnStartWrite, "field 'btnStartWrite'", Button.class);
    startWriteView = view;
    // The debouncing listener filters out repeated clicks in quick succession before startWrite is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWrite();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'cutTopic'");
    // The field is typed as View, so no cast is needed here.
    target.right_btn = view;
    cutTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cutTopic();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.imgRightSearch = null;
    target.rightSearch = null;
    target.flToolbarLayout = null;
    target.tvProvider = null;
    target.tvFrom = null;
    target.tvTopicTitle = null;
    target.tvTopicRemark = null;
    target.webView = null;
    target.scrollView = null;
    target.btnStartWrite = null;
    target.right_btn = null;
    target.tvRight = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    startWriteView.setOnClickListener(null);
    startWriteView = null;
    cutTopicView.setOnClickListener(null);
    cutTopicView = null;
  }
}
