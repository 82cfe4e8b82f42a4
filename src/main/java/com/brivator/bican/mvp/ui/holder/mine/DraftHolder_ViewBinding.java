/*
 * Wires DraftHolder's four view fields to the views with matching ids inside the row layout, and
 * clears them again on unbind. The holder's fields are package-private so that this class in the
 * same package can assign them.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class DraftHolder_ViewBinding implements Unbinder {
  private DraftHolder target;

  @UiThread
  public DraftHolder_ViewBinding(DraftHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type; the quoted field name appears in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftHolder target = this.target;
    // A second unbind call fails here. The target is nulled first, then the holder's four
    // references are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.dateTv = null;
    target.typeTv = null;
    target.cbSelect = null;
  }
}
