/*
 * Binds ArticalTypeHolder's image and title views by id when created and nulls them on unbind. The
 * binding can be released only once, because its target reference is gone afterwards.
 */
package com.brivator.bican.mvp.ui.holder.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.RoundAngleImageView;

public class ArticalTypeHolder_ViewBinding implements Unbinder {
  private ArticalTypeHolder target;

  @UiThread
  public ArticalTypeHolder_ViewBinding(ArticalTypeHolder target, View source) {
    this.target = target;

    // The image is requested as a RoundAngleImageView, so the layout must declare that widget type
    // under this id.
    target.imgArticalType = Utils.findRequiredViewAsType(source, R.id.imgArticalType, "field 'imgArticalType'", RoundAngleImageView.class);
    target.tcArticalType = Utils.findRequiredViewAsType(source, R.id.tcArticalType, "field 'tcArticalType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticalTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArticalType = null;
    target.tcArticalType = null;
  }
}
