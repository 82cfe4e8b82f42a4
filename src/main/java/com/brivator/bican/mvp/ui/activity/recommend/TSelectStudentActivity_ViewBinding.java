/*
 * ButterKnife binding for TSelectStudentActivity. The constructor looks up four views under a root
 * view, assigns them to the activity's fields and loads titleStr from resources. unbind nulls the
 * four view fields and throws if it is called again.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TSelectStudentActivity_ViewBinding implements Unbinder {
  private TSelectStudentActivity target;

  @UiThread
  public TSelectStudentActivity_ViewBinding(TSelectStudentActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSelectStudentActivity_ViewBinding(TSelectStudentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view's type does not match. The field name
    // appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    // layoutNone is a plain View, so no type cast is applied.
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Resolved from the root view's context resources and kept after unbind.
    target.titleStr = res.getString(R.string.select_student_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    TSelectStudentActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noneTv = null;
    target.layoutNone = null;
    target.classTv = null;
  }
}
