/*
 * Binds the teachers activity's six view fields and its title string array from a root view. It
 * attaches a debounced click listener to the search container that calls rightSearchClick. unbind
 * nulls the view fields and removes that listener. The one-argument constructor uses the window's
 * decor view as the root, and each required lookup throws if its id is absent or of the wrong
 * type.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FamousTeacherActivity_ViewBinding implements Unbinder {
  private FamousTeacherActivity target;

  private View rightSearchView;

  @UiThread
  public FamousTeacherActivity_ViewBinding(FamousTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousTeacherActivity_ViewBinding(final FamousTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mImgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'mImgRightSearch'", ImageView.class);
    // The search container serves both the field and the click binding, through one lookup.
    view = Utils.findRequiredView(source, R.id.right_search, "field 'mRightSearch' and method 'rightSearchClick'");
    target.mRightSearch = Utils.castView(view, R.id.right_search, "field 'mRightSearch'", RelativeLayout.class);
    rightSearchView = view;
    // Debouncing collapses rapid repeated taps into one rightSearchClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightSearchClick();
      }
    });
    target.mIdStickynavlayoutIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mIdStickynavlayoutIndicator'", MagicIndicator.class);
    target.mIdStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mIdStickynavlayoutViewpager'", ViewPager.class);
    target.mIdStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'mIdStickynavlayoutTopview'", Banner.class);

    // The titles are read through the source view's context resources, so they follow that
    // context's configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titles = res.getStringArray(R.array.famous_teacher_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the titles array is left on the activity.
    target.mToolbarTitle = null;
    target.mImgRightSearch = null;
    target.mRightSearch = null;
    target.mIdStickynavlayoutIndicator = null;
    target.mIdStickynavlayoutViewpager = null;
    target.mIdStickynavlayoutTopview = null;

    // The listener is removed through the kept reference, because the activity's field is already
    // null by this point.
    rightSearchView.setOnClickListener(null);
    rightSearchView = null;
  }
}
