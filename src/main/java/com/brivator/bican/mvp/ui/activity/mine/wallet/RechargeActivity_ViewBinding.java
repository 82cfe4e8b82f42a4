/*
 * Binds a RechargeActivity to its layout through Butter Knife helpers. The constructor looks up
 * every annotated view into the activity's fields and attaches a debounced click listener to the
 * confirm button that calls sure(). It then copies three strings from resources into the title,
 * hint and protical fields, which setupViews later reads. unbind clears all the view fields and
 * detaches the click listener but leaves the strings in place. It may run only once, since a
 * second call finds target null and throws.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The confirm button's view is also kept here so unbind can remove its listener after the
   * activity's field is cleared.
   */
  private View viewBtnSureRecharge;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is not found or the view is not of the expected
    // class, so a mismatch between layout and fields fails at bind time and not at first use.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'imgRightSearch'", ImageView.class);
    target.rightSearch = Utils.findRequiredViewAsType(source, R.id.right_search, "field 'rightSearch'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    target.flToolbarLayout = Utils.findRequiredViewAsType(source, R.id.fl_toolbar_layout, "field 'flToolbarLayout'", FrameLayout.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.imgUserIcon, "field 'imgUserIcon'", CircleImageView.class);
    target.vRechargeAccout = Utils.findRequiredViewAsType(source, R.id.vRechargeAccout, "field 'vRechargeAccout'", TextView.class);
    target.vRemainCoin = Utils.findRequiredViewAsType(source, R.id.vRemainCoin, "field 'vRemainCoin'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvRemainCoin = Utils.findRequiredViewAsType(source, R.id.tvRemainCoin, "field 'tvRemainCoin'", TextView.class);
    // This field is typed as a plain View, so no cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etRechargeCount = Utils.findRequiredViewAsType(source, R.id.etRechargeCount, "field 'etRechargeCount'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tvCoinCount, "field 'tvCoinCount'", TextView.class);
    target.tvCoinTotal = Utils.findRequiredViewAsType(source, R.id.tvCoinTotal, "field 'tvCoinTotal'", TextView.class);
    View view;
    // The button is fetched once and then used twice: it is cast into the field, and it gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btnSureRecharge, "field 'btnSureRecharge' and method 'sure'");
    target.btnSureRecharge = Utils.castView(view, R.id.btnSureRecharge, "field 'btnSureRecharge'", Button.class);
    viewBtnSureRecharge = view;
    // The debounced listener suppresses rapid repeat taps, so a fast double tap calls sure() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.cbAgreeRecharge = Utils.findRequiredViewAsType(source, R.id.cbAgreeRecharge, "field 'cbAgreeRecharge'", CheckBox.class);
    target.userProtocolTv = Utils.findRequiredViewAsType(source, R.id.user_protocol_tv, "field 'userProtocolTv'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // These strings must be set before initData runs setupViews, which reads title, hint and
    // protical.
    target.title = res.getString(R.string.recharge_coin);
    target.hint = res.getString(R.string.recharge_count);
    target.protical = res.getString(R.string.agree_recharge_protical);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of working on views that are
    // already released.
    this.target = null;

    // Only the view fields are cleared here; the three strings bound from resources stay set.
    target.back = null;
    target.toolbarTitle = null;
    target.imgRightSearch = null;
    target.rightSearch = null;
    target.tvRight = null;
    target.rightBtn = null;
    target.flToolbarLayout = null;
    target.imgUserIcon = null;
    target.vRechargeAccout = null;
    target.vRemainCoin = null;
    target.tvUserName = null;
    target.tvRemainCoin = null;
    target.view = null;
    target.etRechargeCount = null;
    target.imageView = null;
    target.tvCoinCount = null;
    target.tvCoinTotal = null;
    target.btnSureRecharge = null;
    target.cbAgreeRecharge = null;
    target.userProtocolTv = null;

    // The listener is removed through the saved view, because target.btnSureRecharge has already
    // been nulled.
    viewBtnSureRecharge.setOnClickListener(null);
    viewBtnSureRecharge = null;
  }
}
