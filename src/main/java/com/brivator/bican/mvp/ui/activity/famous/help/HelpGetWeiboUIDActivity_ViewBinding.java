/*
 * Binds HelpGetWeiboUIDActivity's tip image to its field and sends its clicks, debounced, to
 * onClickViewImg; unbind clears both the field and the listener.
 */
package com.brivator.bican.mvp.ui.activity.famous.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class HelpGetWeiboUIDActivity_ViewBinding implements Unbinder {
  private HelpGetWeiboUIDActivity target;

  /**
   * Held so unbind can remove the listener after the field is nulled.
   */
  private View tipImageView;

  @UiThread
  public HelpGetWeiboUIDActivity_ViewBinding(HelpGetWeiboUIDActivity target) {
    // Looks views up under the window decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpGetWeiboUIDActivity_ViewBinding(final HelpGetWeiboUIDActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_tip_img, "field 'mIvTipImg' and method 'onClickViewImg'");
    target.mIvTipImg = Utils.castView(view, R.id.iv_tip_img, "field 'mIvTipImg'", ImageView.class);
    tipImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewImg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpGetWeiboUIDActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTipImg = null;

    // Clearing the listener stops the view from keeping the activity reachable.
    tipImageView.setOnClickListener(null);
    tipImageView = null;
  }
}
