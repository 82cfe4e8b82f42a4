/*
 * Binds WriteHomeActivity's view fields to views found by id under a source view, and sends
 * imgSearch clicks to searchTopic through a debouncing listener. unbind clears the fields and the
 * listener and can succeed only once. The one-argument constructor searches the window's decor
 * view, so the layout must be set first.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class WriteHomeActivity_ViewBinding implements Unbinder {
  private WriteHomeActivity target;

  private View imgSearchView;

  @UiThread
  public WriteHomeActivity_ViewBinding(WriteHomeActivity target) {
    // The whole window is searched, so a missing required id throws here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteHomeActivity_ViewBinding(final WriteHomeActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    // The same view is cast for the field and given the click listener, which passes the clicked
    // view on to searchTopic.
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'searchTopic'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchTopic(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteHomeActivity target = this.target;
    // Repeating unbind throws instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.imgSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
