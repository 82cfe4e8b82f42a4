/*
 * Looks up each view by id in the fragment's inflated layout, checks its type and assigns it to
 * the matching field of PelvoDorMineFragment. Eleven of the views also get a debouncing click
 * listener that forwards to onViewClicked, and each of those views is kept in a field here. The
 * constructor must run on the UI thread after the layout is inflated. unbind clears the fragment's
 * fields and each listener, and it can run only once per binding.
 */
package com.pelvodor.fumin.mvp.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.widget.SelectButtonView;

/**
 * Binds the views of PelvoDorMineFragment's layout into its fields and sends the eleven clickable
 * views to onViewClicked. unbind() must undo everything the constructor sets up.
 */
public class PelvoDorMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * undone.
   */
  private PelvoDorMineFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener even after the fragment's own
   * field has been nulled.
   */
  private View viewUserIcon;

  private View viewUserName;

  private View viewAllOrder;

  private View viewNopayOrder;

  private View viewNotravelOrder;

  private View viewDoneOrder;

  private View viewAlbum;

  private View viewHonor;

  private View viewArticles;

  private View viewCollect;

  private View viewReadHistory;

  @UiThread
  public PelvoDorMineFragment_ViewBinding(final PelvoDorMineFragment target, View source) {
    this.target = target;

    // The same local is reused for each clickable view between lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails here, not later.
    target.mIvHeaderBg = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'mIvHeaderBg'", ImageView.class);
    // The description string only feeds the error message thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'mIvUserIcon' and method 'onViewClicked'");
    // castView checks that the found view is a CircleImageView before assigning it.
    target.mIvUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'mIvUserIcon'", CircleImageView.class);
    viewUserIcon = view;
    // DebouncingOnClickListener drops extra taps that arrive before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener passes the clicked view itself, so onViewClicked tells the views apart by
        // getId.
        target.onViewClicked(v);
      }
    });
    // The name text is both a bound field and a click source, like the icon.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onViewClicked'");
    target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The header container is bound but gets no listener, so it has no view field of its own here.
    target.mHeaderContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'mHeaderContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pelvodor_tv_all_order, "field 'mPelvodorTvAllOrder' and method 'onViewClicked'");
    target.mPelvodorTvAllOrder = Utils.castView(view, R.id.pelvodor_tv_all_order, "field 'mPelvodorTvAllOrder'", TextView.class);
    viewAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pelvodor_tv_nopay_order, "field 'mPelvodorTvNopayOrder' and method 'onViewClicked'");
    target.mPelvodorTvNopayOrder = Utils.castView(view, R.id.pelvodor_tv_nopay_order, "field 'mPelvodorTvNopayOrder'", TextView.class);
    viewNopayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pelvodor_tv_notravel_order, "field 'mPelvodorTvNotravelOrder' and method 'onViewClicked'");
    target.mPelvodorTvNotravelOrder = Utils.castView(view, R.id.pelvodor_tv_notravel_order, "field 'mPelvodorTvNotravelOrder'", TextView.class);
    viewNotravelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pelvodor_tv_done_order, "field 'mPelvodorTvDoneOrder' and method 'onViewClicked'");
    target.mPelvodorTvDoneOrder = Utils.castView(view, R.id.pelvodor_tv_done_order, "field 'mPelvodorTvDoneOrder'", TextView.class);
    viewDoneOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five SelectButtonView entries follow the same lookup, cast and listener pattern as the
    // text views above.
    view = Utils.findRequiredView(source, R.id.bt_pelvodor_album, "field 'mBtPelvodorAlbum' and method 'onViewClicked'");
    target.mBtPelvodorAlbum = Utils.castView(view, R.id.bt_pelvodor_album, "field 'mBtPelvodorAlbum'", SelectButtonView.class);
    viewAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pelvodor_honor, "field 'mBtPelvodorHonor' and method 'onViewClicked'");
    target.mBtPelvodorHonor = Utils.castView(view, R.id.bt_pelvodor_honor, "field 'mBtPelvodorHonor'", SelectButtonView.class);
    viewHonor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pelvodor_articles, "field 'mBtPelvodorArticles' and method 'onViewClicked'");
    target.mBtPelvodorArticles = Utils.castView(view, R.id.bt_pelvodor_articles, "field 'mBtPelvodorArticles'", SelectButtonView.class);
    viewArticles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pelvodor_collect, "field 'mBtPelvodorCollect' and method 'onViewClicked'");
    target.mBtPelvodorCollect = Utils.castView(view, R.id.bt_pelvodor_collect, "field 'mBtPelvodorCollect'", SelectButtonView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last binding; every field that unbind clears has been set by this point.
    view = Utils.findRequiredView(source, R.id.bt_pelvodor_read_history, "field 'mBtPelvodorReadHistory' and method 'onViewClicked'");
    target.mBtPelvodorReadHistory = Utils.castView(view, R.id.bt_pelvodor_read_history, "field 'mBtPelvodorReadHistory'", SelectButtonView.class);
    viewReadHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the fragment.
    PelvoDorMineFragment target = this.target;
    // A second unbind call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later call fail the check above.
    this.target = null;

    // Nulling the fragment's fields lets it drop its references to views from a destroyed layout.
    target.mIvHeaderBg = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mHeaderContainer = null;
    target.mPelvodorTvAllOrder = null;
    target.mPelvodorTvNopayOrder = null;
    target.mPelvodorTvNotravelOrder = null;
    target.mPelvodorTvDoneOrder = null;
    target.mBtPelvodorAlbum = null;
    target.mBtPelvodorHonor = null;
    target.mBtPelvodorArticles = null;
    target.mBtPelvodorCollect = null;
    target.mBtPelvodorReadHistory = null;

    // Removing each listener stops the views from keeping a reference to the fragment through the
    // anonymous class; each view field is then cleared so this binding holds no views either.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewAllOrder.setOnClickListener(null);
    viewAllOrder = null;
    viewNopayOrder.setOnClickListener(null);
    viewNopayOrder = null;
    viewNotravelOrder.setOnClickListener(null);
    viewNotravelOrder = null;
    viewDoneOrder.setOnClickListener(null);
    viewDoneOrder = null;
    viewAlbum.setOnClickListener(null);
    viewAlbum = null;
    viewHonor.setOnClickListener(null);
    viewHonor = null;
    viewArticles.setOnClickListener(null);
    viewArticles = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    // The order of release does not matter, but each of the eleven listeners set in the
    // constructor must be removed here.
    viewReadHistory.setOnClickListener(null);
    viewReadHistory = null;
  }
}
