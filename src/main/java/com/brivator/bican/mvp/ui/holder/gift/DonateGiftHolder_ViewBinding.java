/*
 * Assigns DonateGiftHolder's nine public view fields from the item view passed in, and releases
 * them again on unbind. Each field is found by id, so renaming an id in the layout needs the
 * matching change here.
 */
package com.brivator.bican.mvp.ui.holder.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DonateGiftHolder_ViewBinding implements Unbinder {
  private DonateGiftHolder target;

  @UiThread
  public DonateGiftHolder_ViewBinding(DonateGiftHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes construction throw, with the quoted field name
    // in the message, instead of leaving a null field to fail later.
    target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cbSelected, "field 'cbSelected'", CheckBox.class);
    // The avatar must be a CircleImageView in the layout, not a plain ImageView, or the type check
    // fails.
    target.imgDrugIcon = Utils.findRequiredViewAsType(source, R.id.imgDrugIcon, "field 'imgDrugIcon'", CircleImageView.class);
    target.tvRevierName = Utils.findRequiredViewAsType(source, R.id.tvRevierName, "field 'tvRevierName'", TextView.class);
    target.tvRevierFrom = Utils.findRequiredViewAsType(source, R.id.tvRevierFrom, "field 'tvRevierFrom'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvRatingMsg = Utils.findRequiredViewAsType(source, R.id.tvRatingMsg, "field 'tvRatingMsg'", TextView.class);
    target.llRatingMsg = Utils.findRequiredViewAsType(source, R.id.llRatingMsg, "field 'llRatingMsg'", LinearLayout.class);
    target.tvFlowerCount = Utils.findRequiredViewAsType(source, R.id.tvFlowerCount, "field 'tvFlowerCount'", TextView.class);
    target.tvSelectFlower = Utils.findRequiredViewAsType(source, R.id.tvSelectFlower, "field 'tvSelectFlower'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the member first makes a second unbind throw. The
    // fields nulled below drop the holder's references to the row's views.
    DonateGiftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelected = null;
    target.imgDrugIcon = null;
    target.tvRevierName = null;
    target.tvRevierFrom = null;
    target.ratingBar = null;
    target.tvRatingMsg = null;
    target.llRatingMsg = null;
    target.tvFlowerCount = null;
    target.tvSelectFlower = null;
  }
}
