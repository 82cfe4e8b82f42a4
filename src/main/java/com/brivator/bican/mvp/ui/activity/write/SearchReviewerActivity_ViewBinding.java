/*
 * Binds SearchReviewerActivity's eleven view fields from its layout by id, and routes clicks on
 * the confirm button to sure() and on the search button to doSearch(). unbind() may run only once;
 * it nulls the same eleven fields and detaches both click listeners.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;
import framework.widget.MyRefreshLayout;

public class SearchReviewerActivity_ViewBinding implements Unbinder {
    private SearchReviewerActivity target;

    private View view2131689929;
    private View view2131689824;

    @UiThread
    public SearchReviewerActivity_ViewBinding(SearchReviewerActivity target) {
        // Uses the window's decor view as root, so every id is looked up in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchReviewerActivity_ViewBinding(final SearchReviewerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type.
        target.recyclerInvited = Utils.findRequiredViewAsType(source, R.id.recyclerInvited, "field 'recyclerInvited'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myRefreshLayout, "field 'myRefreshLayout'", MyRefreshLayout.class);
        target.layoutCondition = Utils.findRequiredView(source, R.id.layoutCondition, "field 'layoutCondition'");
        target.tvTypeLabel = Utils.findRequiredViewAsType(source, R.id.tvTypeLabel, "field 'tvTypeLabel'", TextView.class);
        target.tvValueLabel = Utils.findRequiredViewAsType(source, R.id.tvValueLabel, "field 'tvValueLabel'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        // One lookup serves both the mTvOkBtn field and the sure click handler; the view is kept
        // so unbind() can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_ok_btn, "field 'mTvOkBtn' and method 'sure'");
        target.mTvOkBtn = Utils.castView(view, R.id.tv_ok_btn, "field 'mTvOkBtn'", TextView.class);
        view2131689824 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap calls sure() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure(p0);
            }
        });
        // tv_search_btn gets no field, only the doSearch handler.
        view = Utils.findRequiredView(source, R.id.tv_search_btn, "method 'doSearch'");
        view2131689929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSearch(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchReviewerActivity target = this.target;
        // A second unbind() throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Fields are nulled so the activity stops holding the views, and the stored buttons then
        // lose their listeners.
        this.target = null;

        target.recyclerInvited = null;
        target.etSearch = null;
        target.recyclerView = null;
        target.myRefreshLayout = null;
        target.layoutCondition = null;
        target.tvTypeLabel = null;
        target.tvValueLabel = null;
        target.scrollView = null;
        target.tvNone = null;
        target.layoutNone = null;
        target.mTvOkBtn = null;

        view2131689824.setOnClickListener(null);
        view2131689824 = null;
        view2131689929.setOnClickListener(null);
        view2131689929 = null;
    }
}
