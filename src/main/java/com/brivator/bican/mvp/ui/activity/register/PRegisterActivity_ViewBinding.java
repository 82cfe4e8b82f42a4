/*
 * Binds the registration activity's view and string fields. The constructor looks up each required
 * view by id under a root view and reads five strings from that root's resources, and unbind
 * clears the view references once. The one-argument form uses the window's decor view as the root,
 * so it must run after the activity's content view has been set.
 */
package com.brivator.bican.mvp.ui.activity.register;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PRegisterActivity_ViewBinding implements Unbinder {
  private PRegisterActivity target;

  @UiThread
  public PRegisterActivity_ViewBinding(PRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PRegisterActivity_ViewBinding(PRegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name appears in that error.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mTvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mBtRegister = Utils.findRequiredViewAsType(source, R.id.bt_register, "field 'mBtRegister'", Button.class);
    target.mTvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'mTvPhoneTip'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mUserProtocolTv = Utils.findRequiredViewAsType(source, R.id.user_protocol_tv, "field 'mUserProtocolTv'", TextView.class);
    target.mTvPassTip = Utils.findRequiredViewAsType(source, R.id.tv_pass_tip, "field 'mTvPassTip'", TextView.class);

    // The strings come from the root view's context, so they follow that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.TITLE_STR = res.getString(R.string.register);
    target.GET_CODE_FAILD = res.getString(R.string.get_code_failed);
    target.GET_CODE_SUCCESS = res.getString(R.string.get_code_success);
    target.REGISTER_FAILD = res.getString(R.string.register_faild);
    target.REGISTER_SUCCESS = res.getString(R.string.register_success);
  }

  @Override
  @CallSuper
  public void unbind() {
    PRegisterActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the string fields keep their values.
    target.mEtPhoneNumber = null;
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mEtPassword = null;
    target.mBtRegister = null;
    target.mTvPhoneTip = null;
    target.mCheckbox = null;
    target.mUserProtocolTv = null;
    target.mTvPassTip = null;
  }
}
