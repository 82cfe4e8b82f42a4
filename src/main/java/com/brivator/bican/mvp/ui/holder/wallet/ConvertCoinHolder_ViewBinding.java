/*
 * Connects a ConvertCoinHolder to its row layout. The constructor looks up each annotated view in
 * the source view by id and stores it in the matching holder field, and unbind reverses this by
 * nulling them. The binding keeps its holder reference only between these two calls, so unbind may
 * run only once.
 */
package com.brivator.bican.mvp.ui.holder.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class ConvertCoinHolder_ViewBinding implements Unbinder {
  private ConvertCoinHolder target;

  @UiThread
  public ConvertCoinHolder_ViewBinding(ConvertCoinHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not of
    // the given class, so a layout mismatch shows up when the row is bound rather than later as a
    // null field.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.imgGiftIcon = Utils.findRequiredViewAsType(source, R.id.imgGiftIcon, "field 'imgGiftIcon'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvGiftWorth = Utils.findRequiredViewAsType(source, R.id.tvGiftWorth, "field 'tvGiftWorth'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tvGiftCount, "field 'tvGiftCount'", TextView.class);
    target.imgSubCount = Utils.findRequiredViewAsType(source, R.id.imgSubCount, "field 'imgSubCount'", ImageView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tvSelectedCount, "field 'tvSelectedCount'", TextView.class);
    target.imgAddCount = Utils.findRequiredViewAsType(source, R.id.imgAddCount, "field 'imgAddCount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertCoinHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields marks this binding as used, so a repeated unbind
    // hits the check above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.cbSelect = null;
    target.imgGiftIcon = null;
    target.tvGiftName = null;
    target.tvGiftWorth = null;
    target.tvGiftCount = null;
    target.imgSubCount = null;
    target.tvSelectedCount = null;
    target.imgAddCount = null;
  }
}
