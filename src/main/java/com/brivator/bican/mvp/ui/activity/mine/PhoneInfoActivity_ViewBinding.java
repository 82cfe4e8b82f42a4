/*
 * Connects PhoneInfoActivity's phone label and edit button to the inflated views and copies the
 * title string from resources. The edit button has no field; the binding keeps it only so unbind
 * can remove its click listener after clearing the label field.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PhoneInfoActivity_ViewBinding implements Unbinder {
  private PhoneInfoActivity target;

  private View editPhoneView;

  @UiThread
  public PhoneInfoActivity_ViewBinding(PhoneInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneInfoActivity_ViewBinding(final PhoneInfoActivity target, View source) {
    this.target = target;

    View view;
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // The description names only the method, since no field holds this view; it appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.edit_phone_btn, "method 'onClickEditPhone'");
    editPhoneView = view;
    // The debounced listener forwards each accepted tap to onClickEditPhone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditPhone(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The title string is read once at bind time.
    target.titleStr = res.getString(R.string.phone_label);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;

    // Detaching the listener releases its hold on the activity.
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
  }
}
