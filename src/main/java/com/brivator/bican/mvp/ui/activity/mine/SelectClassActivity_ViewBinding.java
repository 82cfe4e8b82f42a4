/*
 * Binds SelectClassActivity to its layout. It stores the three selection text views and the
 * confirm button in the activity's fields, routes five buttons' clicks to the activity's handlers,
 * and loads the screen title from string resources. unbind clears those fields and listeners;
 * calling it a second time throws.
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

public class SelectClassActivity_ViewBinding implements Unbinder {
  private SelectClassActivity activity;

  /**
   * Raw views kept so unbind can remove their listeners; confirmBtnView is the same view as
   * activity.confirmBtn.
   */
  private View confirmBtnView;
  private View rightBtn;
  private View selectAreaBtn;
  private View selectSchoolBtn;
  private View selectClassBtn;

  /**
   * Binds against the window's decor view, so ids anywhere in the activity window are found.
   */
  @UiThread
  public SelectClassActivity_ViewBinding(SelectClassActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SelectClassActivity_ViewBinding(final SelectClassActivity activity, View source) {
    this.activity = activity;

    // A missing id or a view of another type raises an exception that names the field and stops
    // binding at once.
    activity.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    activity.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    activity.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    // The confirm button is looked up once and serves as both the typed field and the click
    // target; castView checks that it is a Button.
    View confirmBtnView = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickSave'");
    activity.confirmBtn = Utils.castView(confirmBtnView, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    this.confirmBtnView = confirmBtnView;
    // Each listener is debounced and forwards the clicked view to the matching package-private
    // handler in the activity.
    confirmBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClickSave(clicked);
      }
    });
    rightBtn = Utils.findRequiredView(source, R.id.right_btn, "method 'onClickNext'");
    rightBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClickNext(clicked);
      }
    });
    selectAreaBtn = Utils.findRequiredView(source, R.id.select_area_btn, "method 'onSelectArea'");
    selectAreaBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onSelectArea(clicked);
      }
    });
    selectSchoolBtn = Utils.findRequiredView(source, R.id.select_school_btn, "method 'onSelectSchool'");
    selectSchoolBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onSelectSchool(clicked);
      }
    });
    selectClassBtn = Utils.findRequiredView(source, R.id.select_class_btn, "method 'onSelectClass'");
    selectClassBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onSelectClass(clicked);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read through the source view's context resources, so the current configuration applies.
    activity.titleStr = res.getString(R.string.select_class_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassActivity activity = this.activity;
    // Bindings may be cleared only once.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.areaTv = null;
    activity.schoolTv = null;
    activity.classTv = null;
    activity.confirmBtn = null;

    // Detaching the listeners removes the references to the activity that the views would
    // otherwise keep.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    rightBtn.setOnClickListener(null);
    rightBtn = null;
    selectAreaBtn.setOnClickListener(null);
    selectAreaBtn = null;
    selectSchoolBtn.setOnClickListener(null);
    selectSchoolBtn = null;
    selectClassBtn.setOnClickListener(null);
    selectClassBtn = null;
  }
}
