/*
 * Connects a SearchCompositionFragment to its layout and resources. The constructor finds the
 * recycler view, the default view and the refresh layout by id in the source view. It also
 * resolves the highlight colour from the source view's context into YELLOW. unbind releases the
 * three views.
 */
package com.brivator.bican.mvp.ui.fragment.search;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class SearchCompositionFragment_ViewBinding implements Unbinder {
  private SearchCompositionFragment target;

  @UiThread
  public SearchCompositionFragment_ViewBinding(SearchCompositionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.mRvSearchComposition = Utils.findRequiredViewAsType(source, R.id.rv_search_composition, "field 'mRvSearchComposition'", RecyclerView.class);
    target.mFlSearchDefaultView = Utils.findRequiredViewAsType(source, R.id.fl_search_default_view, "field 'mFlSearchDefaultView'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    Context context = source.getContext();
    // ContextCompat.getColor resolves the colour resource the same way across API levels. The
    // result is a plain int copy.
    target.YELLOW = ContextCompat.getColor(context, R.color.main_yello);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCompositionFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearchComposition = null;
    target.mFlSearchDefaultView = null;
    // YELLOW is a plain int and is not a view, so unbind leaves it as it is.
    target.mRefreshLayout = null;
  }
}
