/*
 * Binds JinshiListActivity's placeholder image and text views by id and reads its default text
 * from resources through the root view's context. unbind clears the two views but leaves the
 * string, and a second unbind throws IllegalStateException.
 */
package com.brivator.bican.mvp.ui.activity.found;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class JinshiListActivity_ViewBinding implements Unbinder {
  private JinshiListActivity target;

  @UiThread
  public JinshiListActivity_ViewBinding(JinshiListActivity target) {
    // Uses the window's decor view as the lookup root, so both ids must be present in the
    // activity's current window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinshiListActivity_ViewBinding(JinshiListActivity target, View source) {
    this.target = target;

    target.mIvDefaultImg = Utils.findRequiredViewAsType(source, R.id.iv_default_img, "field 'mIvDefaultImg'", ImageView.class);
    target.mTvDefaultText = Utils.findRequiredViewAsType(source, R.id.tv_default_text, "field 'mTvDefaultText'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved with the root view's Context, whose configuration decides which string variant is
    // returned.
    target.DEFAULT_TEXT = res.getString(R.string.default_view_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinshiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDefaultImg = null;
    target.mTvDefaultText = null;
  }
}
