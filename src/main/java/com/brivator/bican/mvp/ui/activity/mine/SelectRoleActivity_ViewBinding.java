/*
 * Wires the teacher and student buttons of SelectRoleActivity to their click handlers through
 * debounced listeners; no view fields are stored on the activity. unbind detaches both listeners
 * and may run only once.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {
  private SelectRoleActivity activity;

  /**
   * Kept only so unbind can remove their listeners.
   */
  private View teacherBtn;
  private View studentBtn;

  /**
   * Searches the whole activity window through its decor view.
   */
  @UiThread
  public SelectRoleActivity_ViewBinding(SelectRoleActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoleActivity_ViewBinding(final SelectRoleActivity activity, View source) {
    this.activity = activity;

    // Throws, naming the handler, if the layout lacks this id.
    teacherBtn = Utils.findRequiredView(source, R.id.teacher_btn, "method 'onSelectTeacher'");
    teacherBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onSelectTeacher(clicked);
      }
    });
    studentBtn = Utils.findRequiredView(source, R.id.student_btn, "method 'onSelectStudent'");
    studentBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onSelectStudent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoleActivity activity = this.activity;
    // A second call throws because the activity reference is already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    teacherBtn.setOnClickListener(null);
    teacherBtn = null;
    studentBtn.setOnClickListener(null);
    studentBtn = null;
  }
}
