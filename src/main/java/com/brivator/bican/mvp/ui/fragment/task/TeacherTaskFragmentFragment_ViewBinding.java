/*
 * Connects TeacherTaskFragmentFragment's annotated fields to the views and strings of its inflated
 * layout and routes two buttons to their handlers: the history text to onViewClicked and the
 * release button to onClickReleaseTask. Each required view is looked up by id, and the lookup
 * stops with an exception when a view is absent or of the wrong type. unbind releases the eleven
 * view fields and detaches both click listeners, and it may run only once per binding.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class TeacherTaskFragmentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as spent.
   */
  private TeacherTaskFragmentFragment target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View viewHistoryView;
  private View releaseTaskView;

  @UiThread
  public TeacherTaskFragmentFragment_ViewBinding(final TeacherTaskFragmentFragment target, View source) {
    this.target = target;

    View view;
    target.mLlCurrentWeekTask = Utils.findRequiredViewAsType(source, R.id.ll_current_week_task, "field 'mLlCurrentWeekTask'", LinearLayout.class);
    target.mLlLastWeekTask = Utils.findRequiredViewAsType(source, R.id.ll_last_week_task, "field 'mLlLastWeekTask'", LinearLayout.class);
    // Looked up as a plain View, so no cast check applies to it.
    target.mSpacingView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mSpacingView'");
    view = Utils.findRequiredView(source, R.id.tv_view_history, "field 'mTvViewHistory' and method 'onViewClicked'");
    target.mTvViewHistory = Utils.castView(view, R.id.tv_view_history, "field 'mTvViewHistory'", TextView.class);
    viewHistoryView = view;
    // Debounced so rapid taps open the history list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_c_school_name, "field 'mTvCSchoolName'", TextView.class);
    target.mTvLSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_l_school_name, "field 'mTvLSchoolName'", TextView.class);
    target.mTvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'mTvTaskTitle'", TextView.class);
    target.mTvJoinClass = Utils.findRequiredViewAsType(source, R.id.tv_join_class, "field 'mTvJoinClass'", TextView.class);
    target.mLlNoClass = Utils.findRequiredViewAsType(source, R.id.ll_no_class, "field 'mLlNoClass'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_release_write_task, "field 'mTvReleaseWriteTask' and method 'onClickReleaseTask'");
    target.mTvReleaseWriteTask = Utils.castView(view, R.id.tv_release_write_task, "field 'mTvReleaseWriteTask'", TextView.class);
    releaseTaskView = view;
    // Debounced so one press opens the task-type choice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReleaseTask();
      }
    });

    // The three strings are read from the inflated view's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.ADD_TASK_SUCCESS = res.getString(R.string.add_write_task_success);
    target.ADD_TASK_FAILURE = res.getString(R.string.add_write_task_failure);
    target.NO_TASK = res.getString(R.string.no_task_default_string);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTaskFragmentFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string fields keep their values; only views are released.
    target.mLlCurrentWeekTask = null;
    target.mLlLastWeekTask = null;
    target.mSpacingView = null;
    target.mTvViewHistory = null;
    target.mTvCSchoolName = null;
    target.mTvLSchoolName = null;
    target.mTvTaskTitle = null;
    target.mTvJoinClass = null;
    target.mLlNoClass = null;
    target.mRefreshLayout = null;
    target.mTvReleaseWriteTask = null;

    // Both listeners are removed before their references are dropped, so neither view calls back
    // into the fragment.
    viewHistoryView.setOnClickListener(null);
    viewHistoryView = null;
    releaseTaskView.setOnClickListener(null);
    releaseTaskView = null;
  }
}
