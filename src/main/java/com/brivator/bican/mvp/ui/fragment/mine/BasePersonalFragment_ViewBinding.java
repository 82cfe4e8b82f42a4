/*
 * Wires BasePersonalFragment to its layout. The constructor finds each required view by id, stores
 * it in the fragment's fields, and attaches click listeners that forward to the fragment's
 * handlers. The clickable views are kept in private fields so unbind can detach their listeners.
 * unbind then nulls both the fragment fields and these references. Subclass bindings call this
 * constructor first and this unbind last.
 */
package com.brivator.bican.mvp.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.widget.MyRefreshLayout;

public class BasePersonalFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and null marks the binding as released.
   */
  private BasePersonalFragment target;

  private View viewSetting;

  private View viewWallet;

  private View viewCollection;

  private View viewWordCollection;

  private View viewReview;

  private View viewHeader;

  @UiThread
  public BasePersonalFragment_ViewBinding(final BasePersonalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent from source. The typed
    // form also throws if the view has another class. Either error names the field.
    target.headIco = Utils.findRequiredViewAsType(source, R.id.head_ico, "field 'headIco'", CircleImageView.class);
    target.userInfoContainer = Utils.findRequiredView(source, R.id.user_info_container, "field 'userInfoContainer'");
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", TextView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'myRefreshLayout'", MyRefreshLayout.class);
    // The view variable is reused for each clickable id, and the matching field keeps each view
    // for unbind.
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'onClickSetting'");
    viewSetting = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset posted to the
    // main thread runs. The fragment's own ClickUtils gate applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSetting(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_btn, "method 'onClickWallet'");
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWallet(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_btn, "method 'onClickCollection'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wordcollection_btn, "method 'onClickWordCollection'");
    viewWordCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWordCollection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_btn, "method 'onClickReview'");
    viewReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_container, "method 'onClickHeader'");
    viewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHeader(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePersonalFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIco = null;
    target.userInfoContainer = null;
    target.nickNameTv = null;
    target.classTv = null;
    target.loginBtn = null;
    target.myRefreshLayout = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewWordCollection.setOnClickListener(null);
    viewWordCollection = null;
    viewReview.setOnClickListener(null);
    viewReview = null;
    viewHeader.setOnClickListener(null);
    viewHeader = null;
  }
}
