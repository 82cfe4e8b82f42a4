/*
 * Binds StudentReviewAndUnReviewListFragment's layout. The constructor finds the recycler view,
 * the refresh layout and the empty layout by id and assigns them to the fragment. It then fills
 * six string fields from the resources of the source view's context. unbind clears only the three
 * view fields; the strings keep their values, and a second unbind is rejected.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class StudentReviewAndUnReviewListFragment_ViewBinding implements Unbinder {
  private StudentReviewAndUnReviewListFragment target;

  @UiThread
  public StudentReviewAndUnReviewListFragment_ViewBinding(StudentReviewAndUnReviewListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the error message
    // names the field.
    target.mRvReviewList = Utils.findRequiredViewAsType(source, R.id.rv_review_list, "field 'mRvReviewList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    // The strings are read from the source view's resources, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.REVIEW_STRING = res.getString(R.string.review);
    target.RECOMMAND_STRING = res.getString(R.string.recommand);
    target.OK = res.getString(R.string.ok);
    target.RECOMMAND_TIP = res.getString(R.string.recommand_tip);
    target.RECOMMAND__SUCCESS_TIP = res.getString(R.string.recommand_success_tip);
    target.RECOMMAND__FAILURE_TIP = res.getString(R.string.recommand_failure_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentReviewAndUnReviewListFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReviewList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
  }
}
