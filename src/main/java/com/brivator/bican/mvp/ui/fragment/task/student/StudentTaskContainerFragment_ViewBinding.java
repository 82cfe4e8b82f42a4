/*
 * Butter Knife binding for StudentTaskContainerFragment. The constructor looks up four views in
 * the inflated layout and loads the title array from resources, and unbind clears those view
 * fields again.
 */
package com.brivator.bican.mvp.ui.fragment.task.student;

import android.content.Context;
import android.content.res.Resources;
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

public class StudentTaskContainerFragment_ViewBinding implements Unbinder {
  private StudentTaskContainerFragment target;

  @UiThread
  public StudentTaskContainerFragment_ViewBinding(StudentTaskContainerFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.student_indicator_view, "field 'indicatorView'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.student_viewPager, "field 'viewPager'", ViewPager.class);
    target.mTvJoinClass = Utils.findRequiredViewAsType(source, R.id.tv_join_class, "field 'mTvJoinClass'", TextView.class);
    target.mLlNoClass = Utils.findRequiredViewAsType(source, R.id.ll_no_class, "field 'mLlNoClass'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title array is read from the context's resources, not from a view, so unbind leaves it
    // in place.
    target.taskTitles = res.getStringArray(R.array.task_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTaskContainerFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.viewPager = null;
    target.mTvJoinClass = null;
    target.mLlNoClass = null;
  }
}
