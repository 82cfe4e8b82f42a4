/*
 * Fills SelectedReviewHolder's avatar, remove icon and name fields from the item view by id, and
 * clears them on unbind.
 */
package com.brivator.bican.mvp.ui.holder.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectedReviewHolder_ViewBinding implements Unbinder {
  private SelectedReviewHolder target;

  @UiThread
  public SelectedReviewHolder_ViewBinding(SelectedReviewHolder target, View source) {
    this.target = target;

    target.imgReviewerIcon = Utils.findRequiredViewAsType(source, R.id.imgReviewerIcon, "field 'imgReviewerIcon'", CircleImageView.class);
    // The remove icon may be any ImageView, while the avatar above must be a CircleImageView or
    // one of its subclasses.
    target.imgRemoveReviewer = Utils.findRequiredViewAsType(source, R.id.imgRemoveReviewer, "field 'imgRemoveReviewer'", ImageView.class);
    target.tvReviewerName = Utils.findRequiredViewAsType(source, R.id.tvReviewerName, "field 'tvReviewerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind target is null, so a repeated call throws rather than clearing the
    // fields twice.
    SelectedReviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReviewerIcon = null;
    target.imgRemoveReviewer = null;
    target.tvReviewerName = null;
  }
}
