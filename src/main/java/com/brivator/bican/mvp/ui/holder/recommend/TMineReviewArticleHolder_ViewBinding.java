/*
 * Binds the review holder's fields by looking up each id in the row view and reading the recommend
 * tip string, then clears the view references on unbind. findRequiredViewAsType fails if an id is
 * missing or has another view type, so a layout without any of the five ids fails when this object
 * is built, not later in setData.
 */
package com.brivator.bican.mvp.ui.holder.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TMineReviewArticleHolder_ViewBinding implements Unbinder {
  private TMineReviewArticleHolder target;

  @UiThread
  public TMineReviewArticleHolder_ViewBinding(TMineReviewArticleHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recommendBtn = Utils.findRequiredViewAsType(source, R.id.recommend_btn, "field 'recommendBtn'", TextView.class);

    // Resolved once here, so the tip text stays fixed for this holder; unbind leaves it set since
    // it holds no view.
    target.RECOMMAND_TIP = source.getContext().getResources().getString(R.string.recommand_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    TMineReviewArticleHolder target = this.target;
    // A second unbind throws instead of doing nothing, and target is cleared before the fields so
    // this object no longer keeps the holder reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.typeTv = null;
    target.labelTv = null;
    target.titleTv = null;
    target.recommendBtn = null;
  }
}
