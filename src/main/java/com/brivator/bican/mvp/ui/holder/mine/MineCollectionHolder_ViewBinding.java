/*
 * Assigns MineCollectionHolder's title, type, school and author text views from the row layout by
 * id when the holder is created, and nulls them on unbind.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class MineCollectionHolder_ViewBinding implements Unbinder {
  private MineCollectionHolder target;

  @UiThread
  public MineCollectionHolder_ViewBinding(MineCollectionHolder target, View source) {
    this.target = target;

    // Throws when the layout lacks the id or the view is not a TextView, so the row layout must
    // provide all four ids.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionHolder target = this.target;
    // A repeated unbind fails here. Otherwise the target is dropped first and the holder's four
    // view references are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.typeTv = null;
    target.schoolTv = null;
    target.authorTv = null;
  }
}
