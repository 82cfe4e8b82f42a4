/*
 * Connects StudentTaskFragment's annotated fields to the views and resources of its inflated
 * layout and routes taps on the start-write button to onViewClicked. The constructor looks up each
 * required view by id and stops with an exception when one is missing or of the wrong type, then
 * reads two colors and two strings. unbind releases the nine view fields and the click listener,
 * and it may run only once per binding.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;
import framework.widget.progressbar.RxRoundProgressBar;

public class StudentTaskFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; setting it to null marks the binding as cleared.
   */
  private StudentTaskFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View startWriteView;

  @UiThread
  public StudentTaskFragment_ViewBinding(final StudentTaskFragment target, View source) {
    this.target = target;

    View view;
    target.mTvHistoryTask = Utils.findRequiredViewAsType(source, R.id.tv_history_task, "field 'mTvHistoryTask'", RecyclerView.class);
    // The quoted text names the field and method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_start_write, "field 'mTvStartWrite' and method 'onViewClicked'");
    target.mTvStartWrite = Utils.castView(view, R.id.tv_start_write, "field 'mTvStartWrite'", TextView.class);
    startWriteView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // one press opens the write screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'mTvTaskTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.taskWordContainer = Utils.findRequiredView(source, R.id.task_word_container, "field 'taskWordContainer'");
    target.tvTaskWords = Utils.findRequiredViewAsType(source, R.id.tv_task_words, "field 'tvTaskWords'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RxRoundProgressBar.class);
    target.mTvTaskDescription = Utils.findRequiredViewAsType(source, R.id.tv_task_description, "field 'mTvTaskDescription'", TextView.class);

    // Colors and strings come from the inflated view's context, so they match the fragment's
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.COMPLETE_COLOR = ContextCompat.getColor(context, R.color.color_task_complete);
    target.UNCOMPLETE_COLOR = ContextCompat.getColor(context, R.color.color_task_uncomplete);
    target.COMPLETE_STRING = res.getString(R.string.completed);
    target.UNCOMPLETE_STRING = res.getString(R.string.unCompleted);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTaskFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are released; the color and string values stay on the fragment.
    target.mTvHistoryTask = null;
    target.mTvStartWrite = null;
    target.mTvTaskTitle = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
    target.taskWordContainer = null;
    target.tvTaskWords = null;
    target.progressBar = null;
    target.mTvTaskDescription = null;

    // The listener is removed before the reference is dropped so the view no longer calls back
    // into the fragment.
    startWriteView.setOnClickListener(null);
    startWriteView = null;
  }
}
