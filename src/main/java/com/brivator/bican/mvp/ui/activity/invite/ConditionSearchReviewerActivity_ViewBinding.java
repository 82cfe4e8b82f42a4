/*
 * Binds a ConditionSearchReviewerActivity to its views and colours. Construction finds the tab
 * strip and the pager and hooks the tv_right view's clicks to the activity's sure method. It also
 * resolves three colours into the activity's int fields. unbind releases the two view fields and
 * detaches the click listener, and a second call throws.
 */
package com.brivator.bican.mvp.ui.activity.invite;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ConditionSearchReviewerActivity_ViewBinding implements Unbinder {
  private ConditionSearchReviewerActivity target;

  /**
   * Kept so unbind can remove the click listener, which would otherwise keep this binding and the
   * activity reachable from the view.
   */
  private View sureView;

  @UiThread
  public ConditionSearchReviewerActivity_ViewBinding(ConditionSearchReviewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConditionSearchReviewerActivity_ViewBinding(final ConditionSearchReviewerActivity target,
      View source) {
    this.target = target;

    View view;
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The view is looked up untyped because only its click is used; a missing id fails here,
    // naming the sure method.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'sure'");
    sureView = view;
    // The debouncing listener drops rapid repeat clicks, so sure runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure(p0);
      }
    });

    Context context = source.getContext();
    target.indicatorColor = ContextCompat.getColor(context, R.color.indicator_color);
    target.indicatorTextColor1 = ContextCompat.getColor(context, R.color.main_black);
    target.indicatorTextColor2 = ContextCompat.getColor(context, R.color.color_ffd200);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionSearchReviewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.viewPager = null;

    // Detaching the listener first means a stray click after unbind cannot reach a torn-down
    // activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
