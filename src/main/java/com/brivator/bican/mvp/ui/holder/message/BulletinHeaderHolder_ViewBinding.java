/*
 * Connects a BulletinHeaderHolder to its row view: the constructor looks up the date label by id
 * into the holder's field, and unbind clears that field again.
 */
package com.brivator.bican.mvp.ui.holder.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class BulletinHeaderHolder_ViewBinding implements Unbinder {
  private BulletinHeaderHolder target;

  @UiThread
  public BulletinHeaderHolder_ViewBinding(BulletinHeaderHolder target, View source) {
    this.target = target;

    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinHeaderHolder target = this.target;
    // A second unbind call ends here and throws, because the first call already set the target
    // reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
  }
}
