/*
 * Butter Knife binding for TeacherReadTaskFragment. The constructor finds seven view fields, wires
 * the release and history clicks to onViewClicked and historyBtnClick, and loads the two result
 * strings. The two clickable views are kept in fields so that unbind can detach their listeners
 * after it nulls the view fields. unbind may be called only once.
 */
package com.brivator.bican.mvp.ui.fragment.task.teacher;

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

public class TeacherReadTaskFragment_ViewBinding implements Unbinder {
  private TeacherReadTaskFragment target;

  /**
   * Kept only so that unbind can remove the click listeners set here.
   */
  private View releaseClickView;
  private View historyClickView;

  @UiThread
  public TeacherReadTaskFragment_ViewBinding(final TeacherReadTaskFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain view first because it serves both the field and the click method, then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_release_read_task, "field 'mTvReleaseReadTask' and method 'onViewClicked'");
    target.mTvReleaseReadTask = Utils.castView(view, R.id.tv_release_read_task, "field 'mTvReleaseReadTask'", TextView.class);
    releaseClickView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not open the essay dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCurrentTaskContainer = Utils.findRequiredViewAsType(source, R.id.ll_current_task_container, "field 'mLlCurrentTaskContainer'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLlCurrentWeekTask = Utils.findRequiredViewAsType(source, R.id.ll_current_week_task, "field 'mLlCurrentWeekTask'", LinearLayout.class);
    target.mLlLastWeekTask = Utils.findRequiredViewAsType(source, R.id.ll_last_week_task, "field 'mLlLastWeekTask'", LinearLayout.class);
    target.mTvCSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_c_school_name, "field 'mTvCSchoolName'", TextView.class);
    target.mTvLSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_l_school_name, "field 'mTvLSchoolName'", TextView.class);
    // The history view is not stored on the fragment; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_view_history, "method 'historyBtnClick'");
    historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyBtnClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // These strings come from resources and stay set after unbind.
    target.ADD_READ_TASK_SUCCESS = res.getString(R.string.add_read_task_success);
    target.ADD_READ_TASK_FAILURE = res.getString(R.string.add_read_task_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherReadTaskFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReleaseReadTask = null;
    target.mLlCurrentTaskContainer = null;
    target.mRefreshLayout = null;
    target.mLlCurrentWeekTask = null;
    target.mLlLastWeekTask = null;
    target.mTvCSchoolName = null;
    target.mTvLSchoolName = null;

    // Removing the listeners stops the views from referencing this binding and, through it, the
    // fragment.
    releaseClickView.setOnClickListener(null);
    releaseClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;
  }
}
