/*
 * Binds the activity's fragment container, looking it up by id under either the window's decor
 * view or a given root view, and clears that field on unbind. Unbind works once: it drops its
 * target, so a second call throws IllegalStateException.
 */
package com.brivator.bican.mvp.ui.activity.privatemessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PrivateMessageActivity_ViewBinding implements Unbinder {
  private PrivateMessageActivity target;

  @UiThread
  public PrivateMessageActivity_ViewBinding(PrivateMessageActivity target) {
    // Using the decor view as the lookup root means the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateMessageActivity_ViewBinding(PrivateMessageActivity target, View source) {
    this.target = target;

    // Fails with an exception when the layout has no view with this id or when that view is not a
    // FrameLayout. The quoted field name is used in the error text.
    target.mFlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mFlFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the field makes any later unbind fail on the check above
    // instead of running twice.
    this.target = null;

    target.mFlFragmentContainer = null;
  }
}
