/*
 * Connects PasswordFoundResetActivity's five views and three strings to its layout and resources.
 * The constructor resolves the views under the source view and reads the strings from that view's
 * context. unbind clears only the view fields. Each instance can be unbound once.
 */
package com.brivator.bican.mvp.ui.activity.password;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PasswordFoundResetActivity_ViewBinding implements Unbinder {
  private PasswordFoundResetActivity target;

  @UiThread
  public PasswordFoundResetActivity_ViewBinding(PasswordFoundResetActivity target) {
    // The one-argument form uses the activity's decor view, so binding must come after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordFoundResetActivity_ViewBinding(PasswordFoundResetActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw, so every id must exist in
    // the layout.
    target.mEtPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEtPass'", EditText.class);
    target.mTvNewPassTip = Utils.findRequiredViewAsType(source, R.id.tv_new_pass_tip, "field 'mTvNewPassTip'", TextView.class);
    target.mEtPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'mEtPassAgain'", EditText.class);
    target.mBtReset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'mBtReset'", Button.class);
    target.mTvPassAgainTip = Utils.findRequiredViewAsType(source, R.id.tv_pass_again_tip, "field 'mTvPassAgainTip'", TextView.class);
    // Strings are read once at bind time from the source view's resources, so they keep the locale
    // in effect at that moment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.TITLE_STR = res.getString(R.string.reset_pass);
    target.RESET_SUCCESS = res.getString(R.string.reset_pass_success);
    target.RESET_FAILED = res.getString(R.string.reset_pass_failed);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordFoundResetActivity target = this.target;
    // target is nulled before the fields, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three string fields keep their values. Only view references are released.
    target.mEtPass = null;
    target.mTvNewPassTip = null;
    target.mEtPassAgain = null;
    target.mBtReset = null;
    target.mTvPassAgainTip = null;
  }
}
