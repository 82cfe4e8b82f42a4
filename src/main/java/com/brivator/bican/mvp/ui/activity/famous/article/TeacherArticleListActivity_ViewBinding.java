/*
 * Connects TeacherArticleListActivity's view fields to the views in its layout and routes
 * right_btn clicks to addEssayClicked; unbind undoes both.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class TeacherArticleListActivity_ViewBinding implements Unbinder {
  private TeacherArticleListActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's fields are cleared.
   */
  private View rightBtnView;

  @UiThread
  public TeacherArticleListActivity_ViewBinding(TeacherArticleListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherArticleListActivity_ViewBinding(final TeacherArticleListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // One lookup serves both the mRightBtn field and the click listener.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'addEssayClicked'");
    target.mRightBtn = Utils.castView(view, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    rightBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens the
    // write screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEssayClicked(p0);
      }
    });
    target.mRvEssayList = Utils.findRequiredViewAsType(source, R.id.rv_essay_list, "field 'mRvEssayList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherArticleListActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRightBtn = null;
    target.mRvEssayList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
