/*
 * Fills the word-collection fragment's list, refresh layout and empty layout from an inflated
 * layout, and sets its two removal tip strings from resources, all in the constructor. unbind
 * clears the three view fields.
 */
package com.brivator.bican.mvp.ui.fragment.wordcollection;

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

public class WordCollectionListFragment_ViewBinding implements Unbinder {
  private WordCollectionListFragment target;

  @UiThread
  public WordCollectionListFragment_ViewBinding(WordCollectionListFragment target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or has another view type, and the quoted field
    // name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource strings are not views, so unbind leaves both tips in place.
    target.SUCCESS_TIP = res.getString(R.string.remove_wordcollection_success);
    target.FAILURE_TIP = res.getString(R.string.remove_wordcollection_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordCollectionListFragment target = this.target;
    // Nulling target right after this check makes unbind one-shot: a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
  }
}
