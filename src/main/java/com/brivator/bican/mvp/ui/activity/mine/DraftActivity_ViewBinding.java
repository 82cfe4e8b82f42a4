/*
 * Connects DraftActivity to its layout. It finds each bound view by id and assigns it to the
 * matching activity field, attaches the right-button click handler that calls onRightClick, and
 * copies color and string resources into fields. unbind reverses the view part and can succeed
 * only once.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class DraftActivity_ViewBinding implements Unbinder {
  private DraftActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View rightBtnView;

  @UiThread
  public DraftActivity_ViewBinding(DraftActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DraftActivity_ViewBinding(final DraftActivity target, View source) {
    this.target = target;

    View view;
    // The required-lookup helpers throw when an id is missing or the view has another type. A
    // layout lacking any bound id therefore fails here rather than on first use.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onRightClick'");
    target.mRightBtn = Utils.castView(view, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    rightBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then forwards to onRightClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick(v);
      }
    });
    target.mCbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'mCbAllSelect'", CheckBox.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mRlAllSelectContainer = Utils.findRequiredViewAsType(source, R.id.rl_all_select_container, "field 'mRlAllSelectContainer'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors and strings are resolved once, at bind time.
    target.MAIN_YELLOW = ContextCompat.getColor(context, R.color.main_yello);
    target.NO_SELECT_COLOR = ContextCompat.getColor(context, R.color.color_ababab);
    
    target.titleStr = res.getString(R.string.draft_label);
    target.MULTI_SELECT = res.getString(R.string.multi_select);
    target.SELECT_COUNT_STR = res.getString(R.string.select_count_text);
    target.DELETE_SUCCESS = res.getString(R.string.delete_draft_success);
    target.DELETE_FAILED = res.getString(R.string.delete_draft_failed);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared. The color and string fields keep their values.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
    target.mTvRight = null;
    target.mRightBtn = null;
    target.mCbAllSelect = null;
    target.mTvSelectCount = null;
    target.mRlAllSelectContainer = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
