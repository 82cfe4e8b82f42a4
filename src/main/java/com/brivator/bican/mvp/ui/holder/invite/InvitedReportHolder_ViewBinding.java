/*
 * Assigns InvitedReportHolder's seven view fields from the item view by id, and nulls them again
 * in unbind.
 */
package com.brivator.bican.mvp.ui.holder.invite;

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

public class InvitedReportHolder_ViewBinding implements Unbinder {
  private InvitedReportHolder target;

  @UiThread
  public InvitedReportHolder_ViewBinding(InvitedReportHolder target, View source) {
    this.target = target;

    // Every lookup here checks both that the id exists and that the view is of the stated class,
    // throwing with the quoted field name otherwise.
    target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cbSelected, "field 'cbSelected'", CheckBox.class);
    target.imgDrugIcon = Utils.findRequiredViewAsType(source, R.id.imgDrugIcon, "field 'imgDrugIcon'", CircleImageView.class);
    target.tvRevierName = Utils.findRequiredViewAsType(source, R.id.tvRevierName, "field 'tvRevierName'", TextView.class);
    target.tvRevierFrom = Utils.findRequiredViewAsType(source, R.id.tvRevierFrom, "field 'tvRevierFrom'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvRatingMsg = Utils.findRequiredViewAsType(source, R.id.tvRatingMsg, "field 'tvRatingMsg'", TextView.class);
    // llRatingMsg must be a LinearLayout in the layout, so swapping it for another container type
    // breaks binding at construction.
    target.llRatingMsg = Utils.findRequiredViewAsType(source, R.id.llRatingMsg, "field 'llRatingMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check allows one unbind per binding; a second call throws IllegalStateException.
    InvitedReportHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelected = null;
    target.imgDrugIcon = null;
    target.tvRevierName = null;
    target.tvRevierFrom = null;
    target.ratingBar = null;
    target.tvRatingMsg = null;
    target.llRatingMsg = null;
  }
}
