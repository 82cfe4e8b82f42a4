/*
 * Binds the three task-editing views and three resource strings into SelfDefineTaskActivity, and
 * drops the view references again in unbind.
 */
package com.brivator.bican.mvp.ui.activity.task;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class SelfDefineTaskActivity_ViewBinding implements Unbinder {
  private SelfDefineTaskActivity target;

  @UiThread
  public SelfDefineTaskActivity_ViewBinding(SelfDefineTaskActivity target) {
    // When no root view is given, the views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfDefineTaskActivity_ViewBinding(SelfDefineTaskActivity target, View source) {
    this.target = target;

    // Each view must exist under source with the expected type, or the lookup throws instead of
    // leaving the field null.
    target.mEtTaskTitle = Utils.findRequiredViewAsType(source, R.id.et_task_title, "field 'mEtTaskTitle'", EditText.class);
    target.mEtTaskDescription = Utils.findRequiredViewAsType(source, R.id.et_task_description, "field 'mEtTaskDescription'", EditText.class);
    target.mTvChooseClass = Utils.findRequiredViewAsType(source, R.id.tv_choose_class, "field 'mTvChooseClass'", TextView.class);
    // Strings are read from the resources of the source view's context at binding time.
    Resources res = source.getContext().getResources();
    target.TITLE_STR = res.getString(R.string.self_define_task);
    target.ADD_TASK_SUCCESS = res.getString(R.string.add_write_task_success);
    target.ADD_TASK_FAILURE = res.getString(R.string.add_write_task_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfDefineTaskActivity target = this.target;
    // A second unbind throws, because target is cleared first. Only the view fields are nulled;
    // the bound strings stay in place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTaskTitle = null;
    target.mEtTaskDescription = null;
    target.mTvChooseClass = null;
  }
}
