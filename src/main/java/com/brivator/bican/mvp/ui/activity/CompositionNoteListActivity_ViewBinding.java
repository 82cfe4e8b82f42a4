/*
 * Binds CompositionNoteListActivity's layout views and two colors to its fields, and clears the
 * view fields again on unbind. The one-argument constructor searches under the window's decor
 * view. The two-argument constructor takes any root view and fills five view fields; Butter Knife
 * throws, naming the field, if an id is missing or has the wrong type. It then resolves two color
 * ints from that view's context. unbind may run only once per binding.
 */
package com.brivator.bican.mvp.ui.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CompositionNoteListActivity_ViewBinding implements Unbinder {
  private CompositionNoteListActivity target;

  @UiThread
  public CompositionNoteListActivity_ViewBinding(CompositionNoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionNoteListActivity_ViewBinding(CompositionNoteListActivity target, View source) {
    this.target = target;

    target.mMiNoter = Utils.findRequiredViewAsType(source, R.id.mi_noter, "field 'mMiNoter'", MagicIndicator.class);
    target.mVpNoteList = Utils.findRequiredViewAsType(source, R.id.vp_note_list, "field 'mVpNoteList'", ViewPager.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mTvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'mTvCenterText'", TextView.class);
    target.indicatorDivider = Utils.findRequiredView(source, R.id.indicator_divider, "field 'indicatorDivider'");
    // Colors come from the source view's context, so they follow that context's theme and
    // configuration; being ints, unbind leaves them in place.
    Context context = source.getContext();
    target.UNSELECT_COLOR = ContextCompat.getColor(context, R.color.main_black);
    target.SELECT_COLOR = ContextCompat.getColor(context, R.color.main_yello);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionNoteListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiNoter = null;
    target.mVpNoteList = null;
    target.mLayoutNone = null;
    target.mTvCenterText = null;
    target.indicatorDivider = null;
  }
}
