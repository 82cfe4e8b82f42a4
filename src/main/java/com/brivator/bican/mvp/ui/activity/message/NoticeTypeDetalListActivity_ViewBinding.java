/*
 * Binds the notice list screen's right-side button and its label, plus a color and a string
 * resource, from a root view that defaults to the window's decor view; unbind clears the two view
 * fields.
 */
package com.brivator.bican.mvp.ui.activity.message;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class NoticeTypeDetalListActivity_ViewBinding implements Unbinder {
  private NoticeTypeDetalListActivity target;

  @UiThread
  public NoticeTypeDetalListActivity_ViewBinding(NoticeTypeDetalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeTypeDetalListActivity_ViewBinding(NoticeTypeDetalListActivity target, View source) {
    this.target = target;

    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The color is resolved through ContextCompat against the source view's context, and it and
    // the string stay set after unbind.
    target.MAIN_YELLOW = ContextCompat.getColor(context, R.color.main_yello);
    target.HAS_READ = res.getString(R.string.note_read);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeTypeDetalListActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRightBtn = null;
  }
}
