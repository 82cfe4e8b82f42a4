/*
 * A ButterKnife binding for FindStudentFragment. The constructor looks up the six @BindView text
 * views and wires the three select buttons to onSelectArea, onSelectSchool and onSelectClass, and
 * unbind undoes all of this. The fragment's fields are package-private so these assignments can
 * reach them.
 */
package com.brivator.bican.mvp.ui.fragment.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class FindStudentFragment_ViewBinding implements Unbinder {
  private FindStudentFragment target;

  /**
   * The button views are kept only so unbind can remove their click listeners.
   */
  private View selectAreaView;

  private View selectSchoolView;

  private View selectClassView;

  @UiThread
  public FindStudentFragment_ViewBinding(final FindStudentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view is not a TextView.
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tvSelectArea, "field 'tvSelectArea'", TextView.class);
    target.tvSelectSchool = Utils.findRequiredViewAsType(source, R.id.tvSelectSchool, "field 'tvSelectSchool'", TextView.class);
    target.tvSelectClass = Utils.findRequiredViewAsType(source, R.id.tvSelectClass, "field 'tvSelectClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_area_btn, "method 'onSelectArea'");
    selectAreaView = view;
    // DebouncingOnClickListener filters repeated taps before doClick forwards to the fragment;
    // this runs on top of the fragment's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectArea(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_school_btn, "method 'onSelectSchool'");
    selectSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectSchool(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_class_btn, "method 'onSelectClass'");
    selectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClass(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindStudentFragment target = this.target;
    // A second unbind throws. target is cleared first so that this instance counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaTv = null;
    target.schoolTv = null;
    target.classTv = null;
    target.tvSelectArea = null;
    target.tvSelectSchool = null;
    target.tvSelectClass = null;

    // Removing the listeners drops the anonymous classes that capture the fragment.
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    selectSchoolView.setOnClickListener(null);
    selectSchoolView = null;
    selectClassView.setOnClickListener(null);
    selectClassView = null;
  }
}
