/*
 * Binds the activity's views and resources. The one-argument constructor uses the window's decor
 * view as the lookup root. The two-argument constructor finds the refresh layout, empty layout and
 * list by id, failing if any is missing or of the wrong type, so the content layout must already
 * be set. It then reads two colours and six strings into the activity's fields. unbind clears only
 * the three view fields and leaves the colours and strings in place; a second call throws
 * IllegalStateException because the first call sets target to null.
 */
package com.brivator.bican.mvp.ui.activity.anthology;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class StudentAnthologyActivity_ViewBinding implements Unbinder {
  private StudentAnthologyActivity target;

  @UiThread
  public StudentAnthologyActivity_ViewBinding(StudentAnthologyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentAnthologyActivity_ViewBinding(StudentAnthologyActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mRvReviewList = Utils.findRequiredViewAsType(source, R.id.rv_review_list, "field 'mRvReviewList'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colour for the context's theme on every supported API level.
    target.MAIN_YELLOW = ContextCompat.getColor(context, R.color.main_yello);
    target.MAIN_BLACK = ContextCompat.getColor(context, R.color.main_black);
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
    StudentAnthologyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mLayoutNone = null;
    target.mRvReviewList = null;
  }
}
