/*
 * Looks up the four text views of the recommended-article row by id and assigns them to the
 * holder, and unbind sets them back to null. Each lookup is required, so a layout missing name_tv,
 * type_tv, time_tv or title_tv fails when binding is constructed.
 */
package com.brivator.bican.mvp.ui.holder.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TRecommendHolder_ViewBinding implements Unbinder {
  private TRecommendHolder target;

  @UiThread
  public TRecommendHolder_ViewBinding(TRecommendHolder target, View source) {
    this.target = target;

    // These assignments must finish before the holder's setData runs, since setData writes to each
    // of these fields without a null check.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TRecommendHolder target = this.target;
    // Unbinding twice throws, which catches a holder being released more than once; target is
    // nulled first so this object stops referencing it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.typeTv = null;
    target.timeTv = null;
    target.titleTv = null;
  }
}
