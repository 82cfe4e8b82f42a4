/*
 * Binds the draft list activity's views, colours and strings from a root view, by default the
 * window's decor view. Each view is looked up by id and cast to its field's type, so a missing or
 * wrongly typed view throws at bind time with the field named in the message. Colours are read
 * through ContextCompat and strings from the context's resources. Taps on the right button reach
 * onRightClick through a debouncing listener. unbind clears the view fields and that listener, and
 * throws on a second call.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class TeacherArticleDraftListActivity_ViewBinding implements Unbinder {
  private TeacherArticleDraftListActivity target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View viewRightBtn;

  @UiThread
  public TeacherArticleDraftListActivity_ViewBinding(TeacherArticleDraftListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherArticleDraftListActivity_ViewBinding(final TeacherArticleDraftListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvEssayList = Utils.findRequiredViewAsType(source, R.id.rv_essay_list, "field 'mRvEssayList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onRightClick'");
    target.mRightBtn = Utils.castView(view, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    viewRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick(v);
      }
    });
    target.mCbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'mCbAllSelect'", CheckBox.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mRlAllSelectContainer = Utils.findRequiredViewAsType(source, R.id.rl_all_select_container, "field 'mRlAllSelectContainer'", RelativeLayout.class);
    // Colours and strings come from the bound view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.MAIN_YELLOW = ContextCompat.getColor(context, R.color.main_yello);
    target.NO_SELECT_COLOR = ContextCompat.getColor(context, R.color.color_ababab);
    target.SELECT_COUNT_STR = res.getString(R.string.select_count_text);
    target.MULTI_SELECT = res.getString(R.string.multi_select);
    target.DELETE_SUCCESS = res.getString(R.string.delete_draft_success);
    target.DELETE_FAILED = res.getString(R.string.delete_draft_failed);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherArticleDraftListActivity target = this.target;
    // A second unbind throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colour and string fields keep their values.
    target.mRvEssayList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
    target.mTvRight = null;
    target.mRightBtn = null;
    target.mCbAllSelect = null;
    target.mTvSelectCount = null;
    target.mRlAllSelectContainer = null;

    // Removing the listener drops the view's reference to the activity that the anonymous listener
    // holds.
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
  }
}
