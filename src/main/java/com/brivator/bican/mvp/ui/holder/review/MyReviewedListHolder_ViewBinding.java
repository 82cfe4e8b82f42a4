/*
 * Connects the nine view fields of MyReviewedListHolder to the views inside a row layout, and
 * later disconnects them. The constructor looks up each id under source and writes the found view
 * into the holder. unbind clears those same fields and drops the holder, so it can succeed only
 * once per binding object.
 */
package com.brivator.bican.mvp.ui.holder.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyReviewedListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private MyReviewedListHolder target;

  @UiThread
  public MyReviewedListHolder_ViewBinding(MyReviewedListHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so a layout mismatch fails at bind time rather than as a later null.
    target.headIco = Utils.findRequiredViewAsType(source, R.id.head_ico, "field 'headIco'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.flowerTv = Utils.findRequiredViewAsType(source, R.id.flower_tv, "field 'flowerTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    // The untyped lookup is used here because the field is a plain View.
    target.underLine = Utils.findRequiredView(source, R.id.underline, "field 'underLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReviewedListHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIco = null;
    target.nameTv = null;
    target.schoolTv = null;
    target.typeTv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.flowerTv = null;
    target.scoreTv = null;
    target.underLine = null;
  }
}
