/*
 * Looks up the topic name text view by id for SearchTopicHolder and clears it on unbind. A missing
 * or non-TextView view fails on creation, and unbinding twice throws because the first call clears
 * the target.
 */
package com.brivator.bican.mvp.ui.holder.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class SearchTopicHolder_ViewBinding implements Unbinder {
  private SearchTopicHolder target;

  @UiThread
  public SearchTopicHolder_ViewBinding(SearchTopicHolder target, View source) {
    this.target = target;

    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicName = null;
  }
}
