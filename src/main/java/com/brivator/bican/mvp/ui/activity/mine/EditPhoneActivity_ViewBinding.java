/*
 * Uses ButterKnife to bind EditPhoneActivity's three input fields, two buttons and title string,
 * and unbind later undoes the view and listener bindings. The constructor fills the activity's
 * annotated fields from the given root view and routes clicks on the send-code and save buttons to
 * onClickCodeBtn and onClickSave. The single-argument constructor uses the window's decor view as
 * that root.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;

public class EditPhoneActivity_ViewBinding implements Unbinder {
  private EditPhoneActivity target;

  private View sendCodeBtnView;

  private View saveBtnView;

  @UiThread
  public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a ClearEditText, so
    // the layout and field types must match.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", ClearEditText.class);
    target.newPhoneTv = Utils.findRequiredViewAsType(source, R.id.new_phone_tv, "field 'newPhoneTv'", ClearEditText.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", ClearEditText.class);
    // The send-code view is also kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onClickCodeBtn'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
    sendCodeBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another within the same
    // main-thread cycle; after that comes the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCodeBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClickSave'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The title string is resolved through the resources of the source view's context.
    target.titleStr = res.getString(R.string.phone_label);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.newPhoneTv = null;
    target.codeTv = null;
    target.sendCodeBtn = null;
    target.saveBtn = null;

    // Removing the listeners drops the views' references back to the activity.
    sendCodeBtnView.setOnClickListener(null);
    sendCodeBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
