/*
 * Extends the base binding with click wiring for SChangeClassActivity's area, school and class
 * pickers and its join button. The base constructor runs first and binds the shared views. This
 * one then attaches debounced listeners that call the activity's handlers. unbind detaches these
 * listeners before handing off to the base unbind, which clears the shared fields.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class SChangeClassActivity_ViewBinding extends BaseClassSelectActivity_ViewBinding {
  /**
   * This class keeps its own copy of the target, separate from the base class's private field, and
   * uses it to guard its own unbind.
   */
  private SChangeClassActivity target;

  private View viewSelectAreaBtn;

  private View viewSelectSchoolBtn;

  private View viewSelectClassBtn;

  private View viewRightBtn;

  @UiThread
  public SChangeClassActivity_ViewBinding(SChangeClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SChangeClassActivity_ViewBinding(final SChangeClassActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_area_btn, "method 'onSelectArea'");
    viewSelectAreaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectArea(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_school_btn, "method 'onSelectSchool'");
    viewSelectSchoolBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectSchool(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_class_btn, "method 'onSelectClass'");
    viewSelectClassBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClass(v);
      }
    });
    // The base binding stored right_btn only as a field. This adds its click handler, which calls
    // onClickJoin.
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onClickJoin'");
    viewRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickJoin(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here. super.unbind runs last because it clears the shared fields and
    // has its own guard.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSelectAreaBtn.setOnClickListener(null);
    viewSelectAreaBtn = null;
    viewSelectSchoolBtn.setOnClickListener(null);
    viewSelectSchoolBtn = null;
    viewSelectClassBtn.setOnClickListener(null);
    viewSelectClassBtn = null;
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;

    super.unbind();
  }
}
