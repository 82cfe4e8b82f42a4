/*
 * Butter Knife binding for the topic screen: it finds four views in the activity's window and
 * reads the title string resource. unbind nulls only the view fields, so the string stays, and a
 * second unbind throws.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class CutTopicActivity_ViewBinding implements Unbinder {
  private CutTopicActivity target;

  @UiThread
  public CutTopicActivity_ViewBinding(CutTopicActivity target) {
    // Uses the decor view as the search root, so ids anywhere in the content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutTopicActivity_ViewBinding(CutTopicActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    // The field is a plain View, so findRequiredView needs no cast, but it still throws if the id
    // is missing.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Read from resources through the source view's context; no view lookup takes place.
    target.titleString = source.getContext().getResources().getString(R.string.check_topic);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutTopicActivity target = this.target;
    // Clearing target the first time means any later unbind fails here and does not null fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rightBtn = null;
    target.view = null;
    target.recyclerView = null;
  }
}
