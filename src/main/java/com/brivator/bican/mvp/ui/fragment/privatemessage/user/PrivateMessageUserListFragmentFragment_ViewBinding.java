/*
 * Binds the fragment's three views and two strings from an inflated view tree, and releases the
 * views on unbind. Each view is looked up by id and cast to its field's type, and the quoted field
 * description names it if the lookup fails. The strings are read from resources once, when the
 * binding is built.
 */
package com.brivator.bican.mvp.ui.fragment.privatemessage.user;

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

public class PrivateMessageUserListFragmentFragment_ViewBinding implements Unbinder {
  private PrivateMessageUserListFragmentFragment target;

  @UiThread
  public PrivateMessageUserListFragmentFragment_ViewBinding(PrivateMessageUserListFragmentFragment target,
      View source) {
    this.target = target;

    target.mRvEssayList = Utils.findRequiredViewAsType(source, R.id.rv_essay_list, "field 'mRvEssayList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.DELETE_PRIVATE_MESSAGE_SUCCESS = res.getString(R.string.delete_private_messsage_success);
    target.DELETE_PRIVATE_MESSAGE_FAILURE = res.getString(R.string.delete_private_messsage_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateMessageUserListFragmentFragment target = this.target;
    // The target is dropped first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released; the two string fields keep their values.
    target.mRvEssayList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
  }
}
