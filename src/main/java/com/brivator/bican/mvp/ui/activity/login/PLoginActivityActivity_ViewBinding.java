/*
 * Binds the login screen's views, click handlers and string resources from a root view and undoes
 * the view bindings in unbind. The one-argument constructor uses the activity's window decor view
 * as that root. The forget and register views are kept in fields so unbind can remove their
 * listeners. Both views route clicks to the activity's onViewClicked through ButterKnife's
 * debouncing listener.
 */
package com.brivator.bican.mvp.ui.activity.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;

public class PLoginActivityActivity_ViewBinding implements Unbinder {
  private PLoginActivityActivity target;

  private View forgetView;

  private View registerView;

  @UiThread
  public PLoginActivityActivity_ViewBinding(PLoginActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PLoginActivityActivity_ViewBinding(final PLoginActivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if the layout lacks the id, so
    // a renamed id breaks here at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onViewClicked'");
    target.mTvForget = Utils.castView(view, R.id.tv_forget, "field 'mTvForget'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEtPass'", ClearEditText.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    target.mCbPassEyes = Utils.findRequiredViewAsType(source, R.id.cb_pass_eyes, "field 'mCbPassEyes'", CheckBox.class);
    // Strings are read once from the source view's resources at bind time, and unbind leaves them
    // set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.TITLE_STR = res.getString(R.string.login_txt);
    target.LOGIN_FAILED = res.getString(R.string.login_failed);
    target.LOGIN_SUCCESS = res.getString(R.string.login_success);
  }

  @Override
  @CallSuper
  public void unbind() {
    PLoginActivityActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvForget = null;
    target.mTvRegister = null;
    target.mEtPhone = null;
    target.mEtPass = null;
    target.mLoginBtn = null;
    target.mCbPassEyes = null;

    // Listeners are detached so the released views no longer call back into the activity.
    forgetView.setOnClickListener(null);
    forgetView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
