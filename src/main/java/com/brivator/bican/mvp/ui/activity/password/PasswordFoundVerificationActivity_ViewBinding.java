/*
 * Butter Knife binder for PasswordFoundVerificationActivity. The constructor finds the five
 * annotated views in the given root view, casts each one, and loads the four bound strings from
 * that view's resources. unbind nulls the view fields and then refuses to run again.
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

public class PasswordFoundVerificationActivity_ViewBinding implements Unbinder {
  private PasswordFoundVerificationActivity target;

  @UiThread
  public PasswordFoundVerificationActivity_ViewBinding(PasswordFoundVerificationActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordFoundVerificationActivity_ViewBinding(PasswordFoundVerificationActivity target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view throws at bind time, and the message names the field.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'mTvPhoneTip'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mTvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    target.mBtOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'mBtOk'", Button.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings come from the resources of the source view's context, so they follow its current
    // configuration.
    target.TITLE_STR = res.getString(R.string.vertification_page_titile);
    target.GET_CODE_FAILD = res.getString(R.string.get_code_failed);
    target.GET_CODE_SUCCESS = res.getString(R.string.get_code_success);
    target.CODE_VERTIFY_FAILED = res.getString(R.string.vertify_failed);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordFoundVerificationActivity target = this.target;
    // A second call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; the string fields keep their values.
    target.mEtPhone = null;
    target.mTvPhoneTip = null;
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mBtOk = null;
  }
}
