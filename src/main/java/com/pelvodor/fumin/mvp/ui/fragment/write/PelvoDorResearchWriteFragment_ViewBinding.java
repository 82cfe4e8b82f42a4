/*
 * Binds the views of PelvoDorResearchWriteFragment with Butter Knife and clears them again. The
 * constructor lets BaseListFragment_ViewBinding bind the base list views first, then finds the
 * title, spacer, toolbar container and back button in source, and routes back-button clicks to
 * clickBack. unbind nulls the same four fields, removes the listener, then lets the base class
 * clear its own views.
 */
package com.pelvodor.fumin.mvp.ui.fragment.write;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.base.BaseListFragment_ViewBinding;

public class PelvoDorResearchWriteFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private PelvoDorResearchWriteFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view that received it.
   */
  private View backView;

  @UiThread
  public PelvoDorResearchWriteFragment_ViewBinding(final PelvoDorResearchWriteFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSpacingView = Utils.findRequiredView(source, R.id.spacing_view, "field 'mSpacingView'");
    // initData dereferences this container under both known hosts, so ll_toolbar_container must
    // exist in the layout or binding fails here.
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'clickBack'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call clickBack
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PelvoDorResearchWriteFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mSpacingView = null;
    target.toolbarContainer = null;
    target.mBack = null;

    backView.setOnClickListener(null);
    backView = null;

    // This class clears its own fields before the base class clears its own, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
