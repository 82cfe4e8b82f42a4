/*
 * Binds FreeWriteFilterActivity's fields to the views and resources under a root view, and sends
 * clicks on the four row containers to onViewClicked; unbind reverses this. The single-argument
 * constructor uses the window's decor view as the root. Each required lookup fails if the id is
 * missing or the view has the wrong type, and the error names the field. The container views are
 * kept in their own fields so unbind can detach their listeners after the target's fields are
 * cleared.
 */
package com.brivator.bican.mvp.ui.activity.free_write;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class FreeWriteFilterActivity_ViewBinding implements Unbinder {
  private FreeWriteFilterActivity target;

  /**
   * Kept so that unbind can remove this view's click listener after the target field is nulled.
   */
  private View viewLocationContainer;

  private View viewSchoolContainer;

  private View viewGradeContainer;

  private View viewClassContainer;

  @UiThread
  public FreeWriteFilterActivity_ViewBinding(FreeWriteFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeWriteFilterActivity_ViewBinding(final FreeWriteFilterActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mTvClearTime = Utils.findRequiredViewAsType(source, R.id.tv_clear_time, "field 'mTvClearTime'", TextView.class);
    target.mTvClearScope = Utils.findRequiredViewAsType(source, R.id.tv_clear_scope, "field 'mTvClearScope'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location_container, "field 'mLlLocationContainer' and method 'onViewClicked'");
    target.mLlLocationContainer = Utils.castView(view, R.id.ll_location_container, "field 'mLlLocationContainer'", LinearLayout.class);
    viewLocationContainer = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so fast repeated taps on a row do not open its dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school_container, "field 'mLlSchoolContainer' and method 'onViewClicked'");
    target.mLlSchoolContainer = Utils.castView(view, R.id.ll_school_container, "field 'mLlSchoolContainer'", LinearLayout.class);
    viewSchoolContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_grade_container, "field 'mLlGradeContainer' and method 'onViewClicked'");
    target.mLlGradeContainer = Utils.castView(view, R.id.ll_grade_container, "field 'mLlGradeContainer'", LinearLayout.class);
    viewGradeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class_container, "field 'mLlClassContainer' and method 'onViewClicked'");
    target.mLlClassContainer = Utils.castView(view, R.id.ll_class_container, "field 'mLlClassContainer'", LinearLayout.class);
    viewClassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlStartTimeContainer = Utils.findRequiredViewAsType(source, R.id.fl_start_time_container, "field 'mFlStartTimeContainer'", FrameLayout.class);
    target.mFlEndTimeContainer = Utils.findRequiredViewAsType(source, R.id.fl_end_time_container, "field 'mFlEndTimeContainer'", FrameLayout.class);
    target.mLlScopeContainer = Utils.findRequiredViewAsType(source, R.id.ll_scope_container, "field 'mLlScopeContainer'", LinearLayout.class);
    // The colours and the ALL text are read through the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.TIME_DIVIDER_COLOR = ContextCompat.getColor(context, R.color.color_959595);
    target.TIME_INNER_COLOR = ContextCompat.getColor(context, R.color.color_535353);
    target.TIME_OUT_COLOR = ContextCompat.getColor(context, R.color.color_b5b5b6);
    target.ALL = res.getString(R.string.all);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeWriteFilterActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOk = null;
    target.mTvClearTime = null;
    target.mTvClearScope = null;
    target.mTvLocation = null;
    target.mLlLocationContainer = null;
    target.mTvSchool = null;
    target.mLlSchoolContainer = null;
    target.mTvGrade = null;
    target.mLlGradeContainer = null;
    target.mTvClass = null;
    target.mLlClassContainer = null;
    target.mFlStartTimeContainer = null;
    target.mFlEndTimeContainer = null;
    target.mLlScopeContainer = null;

    // The anonymous click handlers capture the activity, so removing them stops these views from
    // holding it.
    viewLocationContainer.setOnClickListener(null);
    viewLocationContainer = null;
    viewSchoolContainer.setOnClickListener(null);
    viewSchoolContainer = null;
    viewGradeContainer.setOnClickListener(null);
    viewGradeContainer = null;
    viewClassContainer.setOnClickListener(null);
    viewClassContainer = null;
  }
}
