/*
 * Binds TopicImgHolder's single image view by id and nulls it on unbind. A missing or
 * non-ImageView view fails on creation, and a second unbind throws because the target is cleared
 * first.
 */
package com.brivator.bican.mvp.ui.holder.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TopicImgHolder_ViewBinding implements Unbinder {
  private TopicImgHolder target;

  @UiThread
  public TopicImgHolder_ViewBinding(TopicImgHolder target, View source) {
    this.target = target;

    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.imgTopic, "field 'imgTopic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTopic = null;
  }
}
