/*
 * Finds FreeWriteFragment's indicator, pager, title texts, toolbar, divider and write button in
 * its layout, reads the yellow colour, and sends write-button clicks to onViewClicked. unbind
 * clears the view fields and removes the click listener, so the button no longer holds the
 * fragment. The constructor must run on the UI thread with the inflated root view, and unbind may
 * run only once.
 */
package com.brivator.bican.mvp.ui.fragment.composition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class FreeWriteFragment_ViewBinding implements Unbinder {
  private FreeWriteFragment target;

  /**
   * The raw write button is kept so unbind can remove its listener after the fragment's field has
   * been nulled.
   */
  private View writeView;

  @UiThread
  public FreeWriteFragment_ViewBinding(final FreeWriteFragment target, View source) {
    this.target = target;

    // The indicator and pager are type-checked on lookup. A layout with other widget types at
    // these ids fails here at bind time.
    target.mMiColumnIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mMiColumnIndicator'", net.lucode.hackware.magicindicator.MagicIndicator.class);
    target.mVpColumnDetail = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mVpColumnDetail'", android.support.v4.view.ViewPager.class);
    target.mTvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'mTvCenterText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    // The button is looked up once and used both for the field and for the click handler. The
    // error text names both, so a missing id points at each.
    View view = Utils.findRequiredView(source, R.id.iv_to_write, "field 'mIvToWrite' and method 'onViewClicked'");
    target.mIvToWrite = Utils.castView(view, R.id.iv_to_write, "field 'mIvToWrite'", View.class);
    writeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    // divider is bound as a plain View with no type check, so any view type at that id is
    // accepted.
    target.divider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'divider'");
    target.YELLOW = ContextCompat.getColor(source.getContext(), R.color.main_yello);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeWriteFragment target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiColumnIndicator = null;
    target.mVpColumnDetail = null;
    target.mTvCenterText = null;
    target.mTvRightText = null;
    target.mIvToWrite = null;
    target.mToolbar = null;
    target.divider = null;

    // Removing the listener breaks the path from the button back to the fragment that the
    // anonymous listener captured. YELLOW is left as it is.
    writeView.setOnClickListener(null);
    writeView = null;
  }
}
