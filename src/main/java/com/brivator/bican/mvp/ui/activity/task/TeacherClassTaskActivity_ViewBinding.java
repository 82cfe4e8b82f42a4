/*
 * Assigns TeacherClassTaskActivity's eight view fields from a root view and loads the task_titles
 * string array from that view's resources. unbind clears only the view fields. Each view lookup is
 * required, and every view except the spacer is also type-checked, so a missing id or a wrong
 * widget type fails while binding instead of later at use.
 */
package com.brivator.bican.mvp.ui.activity.task;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TeacherClassTaskActivity_ViewBinding implements Unbinder {
  private TeacherClassTaskActivity target;

  @UiThread
  public TeacherClassTaskActivity_ViewBinding(TeacherClassTaskActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherClassTaskActivity_ViewBinding(TeacherClassTaskActivity target, View source) {
    this.target = target;

    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The spacer is bound as a plain View with no type check. The activity later casts its layout
    // params to LinearLayout.LayoutParams, which depends on the spacer's parent in the layout.
    target.mSpacingView = Utils.findRequiredView(source, R.id.spacing_view, "field 'mSpacingView'");
    target.mTvClassLable = Utils.findRequiredViewAsType(source, R.id.tv_class_lable, "field 'mTvClassLable'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
    target.mLlWriteTaskCountContainer = Utils.findRequiredViewAsType(source, R.id.ll_write_task_count_container, "field 'mLlWriteTaskCountContainer'", LinearLayout.class);
    target.mTvReadTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_read_task_count, "field 'mTvReadTaskCount'", TextView.class);
    Context context = source.getContext();
    // The titles are read once from the root view's context resources. This is not a view, so
    // unbind leaves it in place.
    target.taskTitles = context.getResources().getStringArray(R.array.task_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassTaskActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorView = null;
    target.mViewPager = null;
    target.mSpacingView = null;
    target.mTvClassLable = null;
    target.mTvClassName = null;
    target.mTvCompleteCount = null;
    target.mLlWriteTaskCountContainer = null;
    target.mTvReadTaskCount = null;
  }
}
