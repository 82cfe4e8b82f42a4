/*
 * Binds EditPenNameActivity's fields to views in its layout by id, sends right-button clicks to
 * save, and loads two colors and the title string. unbind clears the view fields and the listener,
 * and can succeed only once.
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

public class EditPenNameActivity_ViewBinding implements Unbinder {
  private EditPenNameActivity target;

  private View rightBtnView;

  @UiThread
  public EditPenNameActivity_ViewBinding(EditPenNameActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPenNameActivity_ViewBinding(final EditPenNameActivity target, View source) {
    this.target = target;

    View view;
    // rightBtn is a plain View field, so no cast is applied. The same view receives the debounced
    // listener that calls save.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'save'");
    target.rightBtn = view;
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save(v);
      }
    });
    // Each required lookup throws when the id is missing or the view has a different type.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.penNameTipTv = Utils.findRequiredViewAsType(source, R.id.pen_name_tip_tv, "field 'penNameTipTv'", TextView.class);
    target.penNameEdit = Utils.findRequiredViewAsType(source, R.id.pen_name_edit, "field 'penNameEdit'", ClearEditText.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.rightTextColor = ContextCompat.getColor(context, R.color.color_ffd200);
    target.rightTextColor1 = ContextCompat.getColor(context, R.color.color_7d7d7d);
    
    target.titleStr = res.getString(R.string.pen_name_label1);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPenNameActivity target = this.target;
    // A repeated unbind throws instead of acting on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightBtn = null;
    target.tvRight = null;
    target.penNameTipTv = null;
    target.penNameEdit = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
