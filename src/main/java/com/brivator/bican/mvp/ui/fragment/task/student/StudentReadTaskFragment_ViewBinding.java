/*
 * Binds StudentReadTaskFragment's views, colours and strings from its inflated layout and wires
 * the start-read click. unbind clears the view fields and detaches that click listener. The
 * constructor fills the view fields, colours and strings that initViews and the presenter
 * callbacks read.
 */
package com.brivator.bican.mvp.ui.fragment.task.student;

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

public class StudentReadTaskFragment_ViewBinding implements Unbinder {
  private StudentReadTaskFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View startReadView;

  @UiThread
  public StudentReadTaskFragment_ViewBinding(final StudentReadTaskFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLlCurrentTaskContainer = Utils.findRequiredViewAsType(source, R.id.ll_current_task_container, "field 'mLlCurrentTaskContainer'", LinearLayout.class);
    target.mTvTaskWords = Utils.findRequiredViewAsType(source, R.id.tv_task_words, "field 'mTvTaskWords'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", RxRoundProgressBar.class);
    // The tv_start_read view is looked up once, cast to TextView for the field and given the click
    // listener. A missing or wrongly typed view fails here with a message naming both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.tv_start_read, "field 'mTvStartRead' and method 'toReadBtnClick'");
    target.mTvStartRead = Utils.castView(view, R.id.tv_start_read, "field 'mTvStartRead'", TextView.class);
    startReadView = view;
    // A debouncing listener forwards taps to toReadBtnClick, so rapid repeat taps collapse into
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReadBtnClick();
      }
    });
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mTvHistoryReadTask = Utils.findRequiredViewAsType(source, R.id.tv_history_read_task, "field 'mTvHistoryReadTask'", RecyclerView.class);
    target.mTaskWordContainer = Utils.findRequiredViewAsType(source, R.id.task_word_container, "field 'mTaskWordContainer'", LinearLayout.class);
    // Colours and strings are resolved from the view's context into the fields marked BindColor
    // and BindString, and unbind leaves them set.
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
    StudentReadTaskFragment target = this.target;
    // A second unbind throws. Clearing target first means the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlCurrentTaskContainer = null;
    target.mTvTaskWords = null;
    target.mProgressBar = null;
    target.mTvStartRead = null;
    target.mLayoutNone = null;
    target.mRefreshLayout = null;
    target.mTvHistoryReadTask = null;
    target.mTaskWordContainer = null;

    // Detaching the listener stops the view from calling back into the fragment after unbind.
    startReadView.setOnClickListener(null);
    startReadView = null;
  }
}
