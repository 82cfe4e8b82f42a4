/*
 * Binds the five views and the recommend tip string of the selectable article row, then clears the
 * view references on unbind. Every view lookup is required, so a layout without nameTv's id still
 * fails here even though setData only hides that view.
 */
package com.brivator.bican.mvp.ui.holder.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TSelectRecommendArticleHolder_ViewBinding implements Unbinder {
  private TSelectRecommendArticleHolder target;

  @UiThread
  public TSelectRecommendArticleHolder_ViewBinding(TSelectRecommendArticleHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recommendBtn = Utils.findRequiredViewAsType(source, R.id.recommend_btn, "field 'recommendBtn'", TextView.class);

    // Read once from resources when binding is built; unbind does not clear it because a String
    // keeps no view alive.
    target.RECOMMAND_TIP = source.getContext().getResources().getString(R.string.recommand_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    TSelectRecommendArticleHolder target = this.target;
    // A repeated unbind throws, and target is nulled before the fields so this object no longer
    // references the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.typeTv = null;
    target.labelTv = null;
    target.titleTv = null;
    target.recommendBtn = null;
  }
}
