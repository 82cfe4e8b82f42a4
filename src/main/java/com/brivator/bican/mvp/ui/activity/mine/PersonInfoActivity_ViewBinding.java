/*
 * Connects PersonInfoActivity's three input fields, the qualification row, the save button and its
 * label, and the save click handler to the inflated views. It also copies two colors and two
 * strings from resources into the activity. The constructor looks up each required view, and
 * unbind clears those view fields and detaches the save listener.
 */
package com.brivator.bican.mvp.ui.activity.mine;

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

import framework.widget.ClearEditText;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View rightBtnView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.firstNameTv = Utils.findRequiredViewAsType(source, R.id.first_name_tv, "field 'firstNameTv'", ClearEditText.class);
    target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", ClearEditText.class);
    target.qualificationTv = Utils.findRequiredViewAsType(source, R.id.qualification_tv, "field 'qualificationTv'", ClearEditText.class);
    // Bound without a cast because the activity field is a plain View.
    target.qualificationContainer = Utils.findRequiredView(source, R.id.qualification_container, "field 'qualificationContainer'");
    // right_btn is both the rightBtn field and the save click target; it is kept in rightBtnView
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'save'");
    target.rightBtn = view;
    rightBtnView = view;
    // Debounced, so rapid taps inside one frame reach save only once, before save's own ClickUtils
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves each color through the context once at bind time; the
    // activity switches between these two values for the enabled and disabled looks.
    target.rightTextColor = ContextCompat.getColor(context, R.color.color_ffd200);
    target.disableColor = ContextCompat.getColor(context, R.color.color_7d7d7d);
    target.titleStr = res.getString(R.string.person_label);
    target.saveStr = res.getString(R.string.save_txt);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameTv = null;
    target.lastNameTv = null;
    target.qualificationTv = null;
    target.qualificationContainer = null;
    target.rightBtn = null;
    target.rightTv = null;

    // Detaching the listener releases its reference to the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
