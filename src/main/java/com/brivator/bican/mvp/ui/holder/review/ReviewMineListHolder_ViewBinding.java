/*
 * Connects the eight view fields of ReviewMineListHolder to the views of its row layout, and
 * clears them again. The constructor looks up every id under source and assigns the result to the
 * holder. unbind nulls those fields and the stored holder, so a second call is rejected.
 */
package com.brivator.bican.mvp.ui.holder.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewMineListHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were already cleared.
   */
  private ReviewMineListHolder target;

  @UiThread
  public ReviewMineListHolder_ViewBinding(ReviewMineListHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws with the field's name, so layout and holder
    // must stay in step.
    target.headIco = Utils.findRequiredViewAsType(source, R.id.head_ico, "field 'headIco'", CircleImageView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    // Only the visibility of this container is toggled, so the untyped lookup is enough.
    target.ratingBarContainer = Utils.findRequiredView(source, R.id.ratingBar_container, "field 'ratingBarContainer'");
    target.markBtn = Utils.findRequiredViewAsType(source, R.id.mark_btn, "field 'markBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewMineListHolder target = this.target;
    // unbind is single-use; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIco = null;
    target.scoreTv = null;
    target.typeTv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.ratingBar = null;
    target.ratingBarContainer = null;
    target.markBtn = null;
  }
}
