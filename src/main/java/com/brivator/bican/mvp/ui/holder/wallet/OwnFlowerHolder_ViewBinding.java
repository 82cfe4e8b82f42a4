/*
 * Fills OwnFlowerHolder's three view fields from the row layout by id and clears them again in
 * unbind. The lookups use findRequiredViewAsType, so a missing or wrongly typed view fails at bind
 * time with the field name in the message.
 */
package com.brivator.bican.mvp.ui.holder.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class OwnFlowerHolder_ViewBinding implements Unbinder {
  private OwnFlowerHolder target;

  @UiThread
  public OwnFlowerHolder_ViewBinding(OwnFlowerHolder target, View source) {
    this.target = target;

    target.imgFlower = Utils.findRequiredViewAsType(source, R.id.imgFlower, "field 'imgFlower'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tvGiftCount, "field 'tvGiftCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnFlowerHolder target = this.target;
    // Only the first unbind passes this check, because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlower = null;
    target.tvGiftName = null;
    target.tvGiftCount = null;
  }
}
