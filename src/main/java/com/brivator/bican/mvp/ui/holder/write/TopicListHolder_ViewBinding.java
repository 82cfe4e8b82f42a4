/*
 * Fills TopicListHolder's three text views and its nested RecyclerView from the row layout by id,
 * and nulls them in unbind. Any missing or wrongly typed view fails on creation with the field
 * name. unbind can run only once, because it clears the stored target first and a second call
 * throws.
 */
package com.brivator.bican.mvp.ui.holder.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TopicListHolder_ViewBinding implements Unbinder {
  private TopicListHolder target;

  @UiThread
  public TopicListHolder_ViewBinding(TopicListHolder target, View source) {
    this.target = target;

    target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tvTopicIndex, "field 'tvTopicIndex'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    // The nested list must be a support-library RecyclerView under this id, because the holder
    // sets a layout manager and adapter on it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicIndex = null;
    target.tvTopicTitle = null;
    target.tvSubTitle = null;
    target.recyclerView = null;
  }
}
