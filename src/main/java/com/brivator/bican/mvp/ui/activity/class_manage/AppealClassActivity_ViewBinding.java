/*
 * Connects AppealClassActivity's annotated fields and click handlers to its layout. The
 * constructor looks up each view by id and stores it into the activity. It then wires the area,
 * school, class and submit buttons to their handlers and loads the submit colour and text from
 * resources. unbind reverses this by nulling the activity's view fields and detaching the four
 * listeners, and it may run only once.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class AppealClassActivity_ViewBinding implements Unbinder {
  private AppealClassActivity target;

  private View viewAreaBtn;

  private View viewSchoolBtn;

  private View viewClassBtn;

  private View viewRightBtn;

  @UiThread
  public AppealClassActivity_ViewBinding(AppealClassActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealClassActivity_ViewBinding(final AppealClassActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has the wrong type, and the error
    // names the field.
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // right_btn is both a field and a click target. It is also kept in viewRightBtn so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'submit'");
    target.rightBtn = view;
    viewRightBtn = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled. The handlers add their own ClickUtils check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.area_btn, "method 'onSelectArea'");
    viewAreaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectArea(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_btn, "method 'onSelectSchool'");
    viewSchoolBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectSchool(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_btn, "method 'onSelectClass'");
    viewClassBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClass(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The colour is resolved through ContextCompat so it works across platform versions.
    target.rightTextColor = ContextCompat.getColor(context, R.color.color_ffd200);
    target.rightTextStr = res.getString(R.string.submit);
  }

  @CallSuper
  @Override
  public void unbind() {
    AppealClassActivity target = this.target;
    // target is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaTv = null;
    target.schoolTv = null;
    target.classTv = null;
    target.phoneTv = null;
    target.rightBtn = null;
    target.rightTv = null;

    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewAreaBtn.setOnClickListener(null);
    viewAreaBtn = null;
    viewSchoolBtn.setOnClickListener(null);
    viewSchoolBtn = null;
    viewClassBtn.setOnClickListener(null);
    viewClassBtn = null;
  }
}
