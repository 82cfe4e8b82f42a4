/*
 * Binds a TClassInfoActivity to a root view. It fills four view fields, routes right-button clicks
 * to onClickRight through a debouncing listener, and reads a color and two strings. unbind clears
 * the view fields and the listener and may be called only once.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TClassInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private TClassInfoActivity target;

  /**
   * Held separately so the click listener can be removed after the target is dropped.
   */
  private View rightBtnView;

  @UiThread
  public TClassInfoActivity_ViewBinding(TClassInfoActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TClassInfoActivity_ViewBinding(final TClassInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw, with the quoted field name in
    // the message.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.withoutClassContainer = Utils.findRequiredView(source, R.id.without_class_container, "field 'withoutClassContainer'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClickRight'");
    target.rightBtn = view;
    rightBtnView = view;
    // Quick repeat clicks are filtered by the debouncing listener before onClickRight is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRight(v);
      }
    });

    // Resources are resolved from the root view's context; add_class_btn labels the right button
    // here.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rightTextColor = ContextCompat.getColor(context, R.color.color_ffd200);
    target.titleStr = res.getString(R.string.my_class_title);
    target.rightTextStr = res.getString(R.string.add_class_btn);
  }

  @Override
  @CallSuper
  public void unbind() {
    TClassInfoActivity target = this.target;
    // Guards against a second unbind with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resource fields are not reset; only the view fields are nulled.
    target.rightTv = null;
    target.withoutClassContainer = null;
    target.recyclerView = null;
    target.rightBtn = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
