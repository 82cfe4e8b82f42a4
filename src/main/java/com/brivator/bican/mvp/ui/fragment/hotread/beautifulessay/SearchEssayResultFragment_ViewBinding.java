/*
 * Binds a SearchEssayResultFragment to its layout. The constructor stores three required views and
 * a resolved color into the fragment, and unbind nulls the views again. No view gets a click
 * listener, so nothing but target is kept, and a second unbind throws IllegalStateException.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay;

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

public class SearchEssayResultFragment_ViewBinding implements Unbinder {
  private SearchEssayResultFragment target;

  @UiThread
  public SearchEssayResultFragment_ViewBinding(SearchEssayResultFragment target, View source) {
    this.target = target;

    target.mRvSearchEssay = Utils.findRequiredViewAsType(source, R.id.rv_search_essay, "field 'mRvSearchEssay'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mFlSearchDefaultView = Utils.findRequiredViewAsType(source, R.id.fl_search_default_view, "field 'mFlSearchDefaultView'", FrameLayout.class);

    Context context = source.getContext();
    // ContextCompat returns the resolved color int from the source view's context on both older
    // and newer API levels.
    target.YELLOW = ContextCompat.getColor(context, R.color.main_yello);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEssayResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearchEssay = null;
    target.mRefreshLayout = null;
    // YELLOW is a primitive int, so it is left as it is rather than nulled.
    target.mFlSearchDefaultView = null;
  }
}
