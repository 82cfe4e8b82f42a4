/*
 * Shows a recharge screen with the user's avatar, name and balance, an amount field, a live total,
 * and an agreement checkbox with a tappable protocol link. Dagger supplies the RechargePresenter,
 * Butter Knife binds the views and strings, and ARouter fills coin from the launch extra. A text
 * watcher keeps rechargeCount in step with the amount field. The confirm button checks that count
 * and the checkbox before asking the presenter to recharge. The presenter answers through
 * showUserInfo and showRechargeError, and the latter routes on to the pay-mode screen with the
 * current count.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.mine.wallet.DaggerRechargeComponent;
import com.brivator.bican.di.module.group2.ProfileModule;
import com.brivator.bican.mvp.contract.mine.wallet.RechargeContract;
import com.brivator.bican.mvp.model.entity.mine.UserBaseInfo;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.presenter.mine.RechargePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.tools.StatusBarUtils;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;

@Route(path = "/myWallet/recharge")
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.RechargeView {
  /**
   * Amount last parsed by the text watcher. It is 0 for empty or all-zero input, and sure() stops
   * on 0.
   */
  private int rechargeCount;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.img_right_search)
  ImageView imgRightSearch;
  @BindView(R.id.right_search)
  RelativeLayout rightSearch;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.right_btn)
  RelativeLayout rightBtn;
  @BindView(R.id.fl_toolbar_layout)
  FrameLayout flToolbarLayout;
  @BindView(R.id.imgUserIcon)
  CircleImageView imgUserIcon;
  @BindView(R.id.vRechargeAccout)
  TextView vRechargeAccout;
  @BindView(R.id.vRemainCoin)
  TextView vRemainCoin;
  @BindView(R.id.tvUserName)
  TextView tvUserName;
  @BindView(R.id.tvRemainCoin)
  TextView tvRemainCoin;
  @BindView(R.id.view)
  View view;
  @BindView(R.id.etRechargeCount)
  EditText etRechargeCount;
  @BindView(R.id.imageView)
  ImageView imageView;
  @BindView(R.id.tvCoinCount)
  TextView tvCoinCount;
  @BindView(R.id.tvCoinTotal)
  TextView tvCoinTotal;
  @BindView(R.id.btnSureRecharge)
  Button btnSureRecharge;
  @BindView(R.id.cbAgreeRecharge)
  CheckBox cbAgreeRecharge;
  @BindView(R.id.user_protocol_tv)
  TextView userProtocolTv;
  @BindString(R.string.recharge_coin)
  String title;
  @BindString(R.string.recharge_count)
  String hint;
  @BindString(R.string.agree_recharge_protical)
  String protical;
  @Autowired(name = "myCoin")
  double coin; // 剩余文币

  /**
   * Builds the recharge component with a ProfileModule holding this view, then injects the
   * presenter into this activity.
   */
  @Override public void setupActivityComponent(AppComponent appComponent) {
    DaggerRechargeComponent.builder().initialize(appComponent).profileModule(new ProfileModule(this)).build().inject(this);
  }

  @Override public int initView(Bundle savedInstanceState) {
    return R.layout.activity_recharge;
  }

  /**
   * First fills the header from the cached session user. showUserInfo may later overwrite the name
   * and avatar. The user is dereferenced with no null check, so a session user must exist.
   */
  @Override public void initData(Bundle savedInstanceState) {
    setupViews();
    UserMessage user = UserSession.getUser();
    tvUserName.setText(user.getMobile());
    tvRemainCoin.setText(coin + "文币");
    //默认头像
    if (TextDateUtils.isBlank(user.getAvatar())) {
      imgUserIcon.setImageResource(R.mipmap.head_default_man);
    } else {
      ImageConfigImpl build =
        ImageConfigImpl.builder().url(user.getAvatar()).placeholder(R.mipmap.head_default_man).imageView(imgUserIcon).build();
      // The application context is cast to BCApplication, so the app's Application class must be
      // that type.
      BCApplication app = (BCApplication) getApplicationContext();
      app.getAppComponent().imageLoader().loadImage(this, build);
    }
  }

  void setupViews() {
    StatusBarUtils.makeStatusBarTransparent(this);
    StatusBarUtils.setStatusBarDarkText(this);
    setTitle(title);
    //设置提示文字大小
    SpannableString hintSpanned = new SpannableString(hint);
    // Sizes the whole hint at 15, with the true flag meaning dip units, apart from the size of the
    // text the user types.
    hintSpanned.setSpan(new AbsoluteSizeSpan(15, true), 0, hintSpanned.length(),
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    etRechargeCount.setHint(hintSpanned);
    //协议位置
    SpannableString spannableString = new SpannableString(protical);
    // Only the last four characters of the protocol string become the link. The resource text must
    // end with the link label, and a string shorter than four characters makes setSpan throw.
    spannableString.setSpan(new ClickableSpan() {

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.color_ffd200));
        ds.setUnderlineText(false);
      }

      @Override
      public void onClick(View widget) {
        AppRouter.openUserProtocol(2);
      }
    }, protical.length() - 4, protical.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    userProtocolTv.setText(spannableString);
    // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent highlight
    // keeps the link from flashing a background when pressed.
    userProtocolTv.setHighlightColor(Color.TRANSPARENT);
    userProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    //限制只可输入4位数
    etRechargeCount.setFilters(new InputFilter[] { new InputFilter() {
      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                 int dend) {
        /*不允许以0开头的整数*/
        if (etRechargeCount.getText().toString().trim().isEmpty()) {
          if (!source.toString().isEmpty()) {
            String newCount = source.toString().trim();
            if (newCount.startsWith("0")) {
              return "";
            }
          }
        }
        return source;
      }
    }, new InputFilter.LengthFilter(4) });
    etRechargeCount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Strips leading zeros the filter cannot stop, such as a 0 inserted before existing
        // digits. For example, "05" becomes "5", and "000" leaves the loop at i = 3, giving "" and
        // so a count of 0.
        String inputeStr = s.toString().trim();
        if (!inputeStr.isEmpty()) {
          int i = 0;
          for (i = 0; i < inputeStr.length(); i++) {
            String easyChar = inputeStr.charAt(i) + "";
            if (easyChar.equals("0")) {
              continue;
            } else {
              break;
            }
          }
          inputeStr = inputeStr.substring(i);
        }
        int inputCount = 0;
        if (!inputeStr.isEmpty()) {
          // parseInt expects digits only, and four digits always fit in an int.
          inputCount = Integer.parseInt(inputeStr);
        }
        // The same count drives both labels and the amount that sure() sends. For example, input
        // 25 shows 25 and a total of 25 followed by the coin suffix.
        RechargeActivity.this.rechargeCount = inputCount;
        tvCoinCount.setText(inputCount + "");
        tvCoinTotal.setText("总计:" + inputCount + "文币");
      }
    });
  }

  @Override public void showLoading() {
    // mLoadingView is inherited and may be null, so both loading methods guard against it.
    if (null != mLoadingView) mLoadingView.show();
  }

  @Override public void hideLoading() {
    if (null != mLoadingView) mLoadingView.hide();
  }

  @Override public void showMessage(@NonNull String message) {
    // Rejects a null message before it reaches the toast.
    Preconditions.checkNotNull(message);
    ToastUtils.showBottomToast(this, message,  Toast.LENGTH_SHORT);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {
    finish();
  }

  @OnClick(R.id.btnSureRecharge) void sure() {
    // The checks run in order. A zero amount shows the hint text as the message before the
    // agreement box is looked at, and only a non-zero amount with the box ticked reaches the
    // presenter.
    if (rechargeCount == 0) {
      showMessage(hint);
      return;
    }
    if (!cbAgreeRecharge.isChecked()) {
      showMessage(getString(R.string.read_and_agree_recharge));
      return;
    }
    mPresenter.recharge(rechargeCount);
  }

  @Override public void showUserInfo(UserBaseInfo info) {
    // Role type 2 adds "-", the first name and a fixed suffix, and other roles show only the
    // nickname. For example, nickname A, first name B and role 2 give "A-B" plus the suffix.
    String txt =
      info.getNickname() + (info.getRoleType() == 2 ? "-" + info.getFirstName() + "老师" : "");
    tvUserName.setText(txt);
    // The balance stays the user's coins from the extra.
    tvRemainCoin.setText(coin + "文币");
    //默认头像
    if (TextDateUtils.isBlank(info.getAvatar())) {
      imgUserIcon.setImageResource(R.mipmap.head_default_man);
    } else {
      // Same avatar path as initData: the app component's image loader, with the default head as
      // placeholder.
      ImageConfigImpl build =
        ImageConfigImpl.builder().url(info.getAvatar()).placeholder(R.mipmap.head_default_man).imageView(imgUserIcon).build();
      BCApplication app = (BCApplication) getApplicationContext();
      app.getAppComponent().imageLoader().loadImage(this, build);
    }
  }

  @Override public void showRechargeError(String errMessage) {
    // The new order's id and the current amount are handed to the pay-mode screen.
    AppRouter.openPayMode(errMessage, rechargeCount);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Hides any loading view still showing when the screen is destroyed.
    if (null != mLoadingView) mLoadingView.hide();
  }
}
