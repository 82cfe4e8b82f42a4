/*
 * Connects MineFocusActivity's annotated fields and its search click handler to the inflated views
 * and resources. The constructor looks up and casts each required view, hooks the search
 * container's clicks to onSearchClicked, and copies the title array and label string into the
 * activity. unbind clears the view fields and the click listener; the copied resource values stay.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineFocusActivity_ViewBinding implements Unbinder {
  private MineFocusActivity target;

  private View rightSearchView;

  @UiThread
  public MineFocusActivity_ViewBinding(MineFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFocusActivity_ViewBinding(final MineFocusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent or the view has another type.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mImgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'mImgRightSearch'", ImageView.class);
    // The container is both a field and a click target, so it is found once, cast separately, and
    // kept in rightSearchView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.right_search, "field 'mRightSearch' and method 'onSearchClicked'");
    target.mRightSearch = Utils.castView(view, R.id.right_search, "field 'mRightSearch'", RelativeLayout.class);
    rightSearchView = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the main thread, so a
    // burst of taps reaches onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource values are read once at bind time; later configuration changes only take effect on
    // a new binding.
    target.focusTitles = res.getStringArray(R.array.focus_titles);
    target.titleStr = res.getString(R.string.focus_label);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFocusActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.viewPager = null;
    target.mImgRightSearch = null;
    target.mRightSearch = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    rightSearchView.setOnClickListener(null);
    rightSearchView = null;
  }
}
