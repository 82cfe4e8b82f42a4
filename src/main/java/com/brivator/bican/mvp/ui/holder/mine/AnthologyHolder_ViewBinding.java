/*
 * Attaches the five text fields of an AnthologyHolder to its row layout by id and clears them on
 * unbind. The constructor runs on the UI thread, casts each view to TextView, and fails with a
 * message naming the field if an id is missing or the class does not fit.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class AnthologyHolder_ViewBinding implements Unbinder {
  private AnthologyHolder target;

  @UiThread
  public AnthologyHolder_ViewBinding(AnthologyHolder target, View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.suggestionTv = Utils.findRequiredViewAsType(source, R.id.suggestion_tv, "field 'suggestionTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.reviewTv = Utils.findRequiredViewAsType(source, R.id.review_tv, "field 'reviewTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnthologyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw at the guard above, instead
    // of nulling the fields twice.
    this.target = null;

    target.typeTv = null;
    target.suggestionTv = null;
    target.titleTv = null;
    target.dateTv = null;
    target.reviewTv = null;
  }
}
