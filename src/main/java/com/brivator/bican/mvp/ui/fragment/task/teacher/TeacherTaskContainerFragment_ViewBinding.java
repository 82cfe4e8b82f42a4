/*
 * Fills the container fragment's indicator, pager and no-class views and its title array from an
 * inflated layout when constructed, and clears those view fields again in unbind.
 */
package com.brivator.bican.mvp.ui.fragment.task.teacher;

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

public class TeacherTaskContainerFragment_ViewBinding implements Unbinder {
  private TeacherTaskContainerFragment target;

  @UiThread
  public TeacherTaskContainerFragment_ViewBinding(TeacherTaskContainerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type,
    // and the quoted field name is used in that error message.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.teacher_indicator_view, "field 'indicatorView'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.teacher_viewPager, "field 'viewPager'", ViewPager.class);
    target.mTvJoinClass = Utils.findRequiredViewAsType(source, R.id.tv_join_class, "field 'mTvJoinClass'", TextView.class);
    target.mLlNoClass = Utils.findRequiredViewAsType(source, R.id.ll_no_class, "field 'mLlNoClass'", LinearLayout.class);
    Context context = source.getContext();
    // The titles are read from resources rather than from a view, so unbind does not clear
    // taskTitles.
    target.taskTitles = context.getResources().getStringArray(R.array.task_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTaskContainerFragment target = this.target;
    // Binding can be cleared only once: target is nulled right after this check, so a second
    // unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.viewPager = null;
    target.mTvJoinClass = null;
    target.mLlNoClass = null;
  }
}
