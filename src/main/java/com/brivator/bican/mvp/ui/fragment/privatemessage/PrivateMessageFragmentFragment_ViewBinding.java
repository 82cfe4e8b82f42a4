/*
 * Binds PrivateMessageFragmentFragment to its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type, wires the add-more button's click to clickAddMore and
 * loads four message strings from resources. unbind undoes this by nulling the view fields and
 * detaching the click listener. It may be called only once.
 */
package com.brivator.bican.mvp.ui.fragment.privatemessage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.refresh.BCMessageRefreshLayout;

public class PrivateMessageFragmentFragment_ViewBinding implements Unbinder {
  private PrivateMessageFragmentFragment target;

  private View viewAddMore;

  @UiThread
  public PrivateMessageFragmentFragment_ViewBinding(final PrivateMessageFragmentFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'mRvMessageList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BCMessageRefreshLayout.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mEtInputMessage = Utils.findRequiredViewAsType(source, R.id.et_input_message, "field 'mEtInputMessage'", EditText.class);
    // One lookup serves both the mTvAddMore field and the click binding. The view is kept so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore' and method 'clickAddMore'");
    target.mTvAddMore = Utils.castView(view, R.id.tv_add_more, "field 'mTvAddMore'", ImageView.class);
    viewAddMore = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens the photo picker only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddMore(v);
      }
    });
    // The strings are read once, through the source view's context. unbind does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.SEND_PRIVATE_MESSAGE_SUCCESS = res.getString(R.string.send_private_message_success);
    target.SEND_PRIVATE_MESSAGE_FAILURE = res.getString(R.string.send_private_message_failure);
    target.DELETE_PRIVATE_MESSAGE_SUCCESS = res.getString(R.string.delete_private_messsage_success);
    target.DELETE_PRIVATE_MESSAGE_FAILURE = res.getString(R.string.delete_private_messsage_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateMessageFragmentFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMessageList = null;
    target.mRefreshLayout = null;
    target.mLayoutNone = null;
    target.mEtInputMessage = null;
    target.mTvAddMore = null;

    // Detaching the listener stops clicks from reaching the fragment after unbind.
    viewAddMore.setOnClickListener(null);
    viewAddMore = null;
  }
}
