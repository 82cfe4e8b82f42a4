/*
 * ButterKnife binding that assigns the activity's RecyclerView from a root view and loads its
 * title string. unbind clears the RecyclerView field and throws if it is called twice.
 */
package com.brivator.bican.mvp.ui.activity.recommend;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TSelectRecommendRangeActivity_ViewBinding implements Unbinder {
  private TSelectRecommendRangeActivity target;

  @UiThread
  public TSelectRecommendRangeActivity_ViewBinding(TSelectRecommendRangeActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSelectRecommendRangeActivity_ViewBinding(TSelectRecommendRangeActivity target,
      View source) {
    this.target = target;

    // Throws if R.id.recyclerView is not found under the root view or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Resolved through the root view's context; unbind leaves this string set.
    target.titleStr = res.getString(R.string.select_range_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    TSelectRecommendRangeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
