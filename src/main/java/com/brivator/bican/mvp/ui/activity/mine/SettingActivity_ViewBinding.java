/*
 * Binds SettingActivity's annotated fields and click methods to the views under a root view and to
 * the app resources. The constructor finds each required view by id and casts it when a field
 * takes it. It keeps every view that gets a click listener and copies two strings into the
 * activity. unbind undoes all of this exactly once. Each listener is a DebouncingOnClickListener,
 * which drops rapid repeat taps before the activity's handler runs.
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

import framework.widget.SelectButtonView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnLoginOutView;

  private View upDateAppView;

  private View feedbackView;

  private View clearMemoryView;

  private View aboutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With only the activity given, the root searched is its window decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field or
    // method in that error.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLoginOut, "field 'btnLoginOut' and method 'onBtnLoginOutClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btnLoginOut, "field 'btnLoginOut'", Button.class);
    // Stored so unbind can detach this listener later.
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginOutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.upDate_app, "field 'mUpDateApp' and method 'onBtnUpdateClicker'");
    target.mUpDateApp = Utils.castView(view, R.id.upDate_app, "field 'mUpDateApp'", SelectButtonView.class);
    upDateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUpdateClicker();
      }
    });
    // Feedback, clear-cache and about have no field in the activity, only a click method, so they
    // are looked up without a cast.
    view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onBtnFeedbackClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearMemory, "method 'onBtnClearMemoryClicked'");
    clearMemoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClearMemoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAbout, "method 'onBtnAboutClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAboutClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings are read from resources here rather than found as views; they fill titleStr and
    // UPDATE.
    target.titleStr = res.getString(R.string.setting_label);
    target.UPDATE = res.getString(R.string.ask_update_app);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvCache = null;
    target.btnLoginOut = null;
    target.mUpDateApp = null;

    // Removing each listener drops its hold on the activity, and nulling the view fields releases
    // the views themselves.
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    upDateAppView.setOnClickListener(null);
    upDateAppView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    clearMemoryView.setOnClickListener(null);
    clearMemoryView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
