/*
 * Connects PelvoDorIndexFragment's view fields and click handlers to its inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id in source and assigns the
 * banner, list, refresh layout, toolbar container, divider and scroll view. It attaches debouncing
 * click listeners that send toolbar container clicks to clickToolBar and back-view clicks to
 * clickBack. unbind nulls every field and detaches both listeners.
 */
package com.pelvodor.fumin.mvp.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;
import com.youth.banner.Banner;

import framework.widget.MyRefreshLayout;

public class PelvoDorIndexFragment_ViewBinding implements Unbinder {
    private PelvoDorIndexFragment target;

    /**
     * The views that carry click listeners are kept so unbind can detach them.
     */
    private View viewToolbarContainer;
    private View viewBack;

    @UiThread
    public PelvoDorIndexFragment_ViewBinding(final PelvoDorIndexFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view has another
        // type, and the error message names the field.
        target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", Banner.class);
        target.mRvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'mRvIndex'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
        // One lookup serves both the field and its click handler.
        view = Utils.findRequiredView(source, R.id.ll_index_toolbar_container, "field 'mLlIndexToolbarContainer' and method 'clickToolBar'");
        target.mLlIndexToolbarContainer = Utils.castView(view, R.id.ll_index_toolbar_container, "field 'mLlIndexToolbarContainer'", LinearLayout.class);
        viewToolbarContainer = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickToolBar(v);
            }
        });
        target.toolbarDivider = Utils.findRequiredView(source, R.id.index_toolbar_divider, "field 'toolbarDivider'");
        target.indexScrollView = Utils.findRequiredViewAsType(source, R.id.index_scroll_view, "field 'indexScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'clickBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PelvoDorIndexFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpBanner = null;
        target.mRvIndex = null;
        target.mRefreshLayout = null;
        target.mLlIndexToolbarContainer = null;
        target.toolbarDivider = null;
        target.indexScrollView = null;

        // The listeners are removed so these views no longer hold the fragment captured by the
        // click callbacks.
        viewToolbarContainer.setOnClickListener(null);
        viewToolbarContainer = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
