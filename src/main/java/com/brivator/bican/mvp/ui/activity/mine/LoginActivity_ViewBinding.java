/*
 * Uses ButterKnife to bind LoginActivity's views and title string and to attach three listeners.
 * Clicks on the login and code buttons go to onClickLoginBtn and onClickCodeBtn, and checkbox
 * changes go to onChecked. The views that carry listeners are also kept in fields so unbind can
 * detach them. The single-argument constructor uses the window's decor view as the lookup root.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View codeBtnView;

    private View checkboxView;

    private View loginBtnView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The login button is looked up once, both to fill the field and to attach the click
        // handler; castView throws if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClickLoginBtn'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLoginBtn(p0);
            }
        });
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", ClearEditText.class);
        target.codeTV = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTV'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onClickCodeBtn'");
        target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", TextView.class);
        codeBtnView = view;
        // As with the login button, the debouncing listener ignores a click that follows another
        // within the same main-thread cycle before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCodeBtn(p0);
            }
        });
        // The protocol text view gets no listener here; its taps are handled by the ClickableSpan
        // set in initProtocolText.
        target.userProtocolTv = Utils.findRequiredViewAsType(source, R.id.user_protocol_tv, "field 'userProtocolTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onChecked'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        checkboxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Only the new checked state is forwarded; the CompoundButton argument is dropped.
                target.onChecked(p1);
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // The title is resolved through the resources of the source view's context.
        target.titleStr = res.getString(R.string.login_txt);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginBtn = null;
        target.phoneTv = null;
        target.codeTV = null;
        target.codeBtn = null;
        target.userProtocolTv = null;
        target.checkbox = null;

        // Each listener is removed and its view reference dropped, so the views no longer reach
        // the activity.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        codeBtnView.setOnClickListener(null);
        codeBtnView = null;
        ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
        checkboxView = null;
    }
}
