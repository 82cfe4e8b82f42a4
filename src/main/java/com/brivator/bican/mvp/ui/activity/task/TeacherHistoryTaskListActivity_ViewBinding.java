/*
 * Binds TeacherHistoryTaskListActivity's views with Butter Knife. The constructor finds each
 * required view under the given root, stores it in the activity's fields, and attaches a debounced
 * click listener to the right-hand text that calls onViewClicked. unbind undoes all of this, and
 * each binding can be cleared only once: a second unbind throws.
 */
package com.brivator.bican.mvp.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class TeacherHistoryTaskListActivity_ViewBinding implements Unbinder {
    private TeacherHistoryTaskListActivity activity;
    /**
     * The view is kept separately because unbind nulls the activity's mTvRightText before it
     * removes the listener from this same view.
     */
    private View rightTextView;

    @UiThread
    public TeacherHistoryTaskListActivity_ViewBinding(TeacherHistoryTaskListActivity activity) {
        // The window's decor view serves as the search root, so the content view must already be
        // set or the required-view lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TeacherHistoryTaskListActivity_ViewBinding(final TeacherHistoryTaskListActivity activity, View view) {
        this.activity = activity;
        // Lookup fails fast if the layout lacks tv_right_text. The description string goes into
        // the thrown message to name the field and method that need it.
        View rightTextView = Utils.findRequiredView(view, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
        activity.mTvRightText = Utils.castView(rightTextView, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        this.rightTextView = rightTextView;
        // The listener captures the activity, so unbind has to clear it to release that reference.
        rightTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked();
            }
        });
        activity.mTvTeacherHistoryList = Utils.findRequiredViewAsType(view, R.id.tv_teacher_history_list, "field 'mTvTeacherHistoryList'", RecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
        activity.mLayoutNone = Utils.findRequiredViewAsType(view, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherHistoryTaskListActivity activity = this.activity;
        // The activity field doubles as the bound flag: null means unbind has already run.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mTvRightText = null;
        activity.mTvTeacherHistoryList = null;
        activity.mRefreshLayout = null;
        activity.mLayoutNone = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
