/*
 * ButterKnife view binding that copies three views out of the fragment's inflated layout into its
 * fields when it is constructed, and clears those fields again in unbind. The target reference is
 * the state linking the two calls.
 */
package com.brivator.bican.mvp.ui.fragment.famous.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.MyRefreshLayout;

public class TeacherArticleListCollectFragment_ViewBinding implements Unbinder {
  private TeacherArticleListCollectFragment target;

  @UiThread
  public TeacherArticleListCollectFragment_ViewBinding(TeacherArticleListCollectFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type; the quoted field name appears in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_article_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.teacher_article_refreshLayout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherArticleListCollectFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
  }
}
