/*
 * Connects ConvertCoinActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The constructor finds each view by id, casts it to the field's type, and
 * hooks up the convert and select-all clicks. It also fills the title field from string resources.
 * unbind clears the fields and detaches both listeners, and it may run only once.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class ConvertCoinActivity_ViewBinding implements Unbinder {
  private ConvertCoinActivity activity;

  private View convertView;
  private View allSelectView;

  @UiThread
  public ConvertCoinActivity_ViewBinding(ConvertCoinActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertCoinActivity_ViewBinding(final ConvertCoinActivity target, View source) {
    this.activity = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvConvertWorth = Utils.findRequiredViewAsType(source, R.id.tvConvertWorth, "field 'tvConvertWorth'", TextView.class);
    // A single lookup serves both the field and the click handler. The view is also kept in
    // convertView so unbind can still reach it after the field is nulled.
    View view = Utils.findRequiredView(source, R.id.tvConvert, "field 'tvConvert' and method 'convert'");
    target.tvConvert = Utils.castView(view, R.id.tvConvert, "field 'tvConvert'", TextView.class);
    convertView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a burst of taps calls convert once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.convert();
      }
    });
    // A click listener is used rather than a checked-change listener, so setChecked calls from
    // showConvertLoading do not trigger allSelect.
    view = Utils.findRequiredView(source, R.id.cbAllSelect, "field 'cbAllSelect' and method 'allSelect'");
    target.cbAllSelect = Utils.castView(view, R.id.cbAllSelect, "field 'cbAllSelect'", CheckBox.class);
    allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSelect();
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Fills the @BindString field during binding, so title is ready when initData calls setTitle.
    target.title = res.getString(R.string.convertCoin);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertCoinActivity target = this.activity;
    // A second unbind call throws, because the first one nulls activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.recyclerView = null;
    target.tvConvertWorth = null;
    target.tvConvert = null;
    target.cbAllSelect = null;
    target.llBottomLayout = null;
    target.toolbarTitle = null;

    // Listeners are removed through the stored views, because the matching target fields were
    // already set to null above.
    convertView.setOnClickListener(null);
    convertView = null;
    allSelectView.setOnClickListener(null);
    allSelectView = null;
  }
}
