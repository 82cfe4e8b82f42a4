/*
 * Screen where the user attaches gifts to each invited reviewer and sends the invitations. The
 * reviewer list comes from the intent's reviewer extra and feeds the adapter. An event-bus
 * selection opens a gift dialog that writes the chosen amount back into that report. The send
 * button asks the presenter to load the wallet, and showBalance receives the balance to confirm
 * and submit, prompt for a gift, or offer recharge. Success or cancellation both end in
 * showSubmitState, which opens the composition detail and closes the earlier screens and this one.
 */
package com.brivator.bican.mvp.ui.activity.gift;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di.donate.DonateGiftComponentImpl;
import com.brivator.bican.settings.di.SettingsModule;
import com.brivator.bican.mvp.reward.InvitedRewardContract;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.wallet.WalletPresenter;
import com.brivator.bican.mvp.ui.activity.CompositionDetailActivity;
import com.brivator.bican.mvp.ui.activity.write.InviteReviewActivity;
import com.brivator.bican.mvp.ui.activity.write.WritingActivity;
import com.brivator.bican.mvp.ui.adapter.gift.DonateGiftAdapter;

import framework.decoration.GridSpacingDecoration;
import framework.dialog.CommonDialogs;
import framework.dialog.GiftSelectWenbiDialog;
import framework.toast.ToastUtils;
import framework.tools.StatusBarUtils;
import framework.tools.TextDateUtils;
import framework.tools.click.DebouncedClickListener;
import framework.widget.DialogBuilder;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

@Route(path = "/gift/doteGift")
public class DonateGiftActivity extends BaseActivity<WalletPresenter>
    implements InvitedRewardContract.InvitedRewardContractView {


  @BindString(R.string.donateGift) String titleString;
  @BindView(R.id.back) ImageView back;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.imgPay) ImageView imgPay;
  @BindView(R.id.fl_toolbar_layout) FrameLayout flToolbarLayout;
  @BindView(R.id.view) View view;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  /**
   * Filled from the articleId intent extra by the ARouter injector, 0 when absent; used both for
   * submission and for the detail page opened afterwards.
   */
  @Autowired(name = "articleId") int articleId;

  DonateGiftAdapter adapter;
  private GiftSelectWenbiDialog giftSelectDialog;
  DialogBuilder rechargeTipDialog;
  DialogBuilder dialog;
  /**
   * The same list instance is given to the adapter, so gift amounts written into its items are
   * what the rows render after notifyItemChanged.
   */
  ArrayList<InvitedReport> invitedReports;
  InvitedReport selectedReport;
  /**
   * Starts at 0 and is replaced by each selectGift event; the gift dialog listener reads it when
   * the callback fires.
   */
  int selectedIndex;

  /**
   * True when the last selectGift event repeated the previous index; because selectedIndex starts
   * at 0, a first selection of row 0 also sets it.
   */
  boolean sameAsPrevious;

  /**
   * Builds the Dagger component from the app component and a settings module tied to this
   * activity, then injects the presenter.
   */
  @Override public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DonateGiftComponentImpl.builder().appComponent(appComponent)
        .settingsModule(new SettingsModule(this))
        .build().inject(this);
  }

  @Override public int initView(Bundle savedInstanceState) {
    return R.layout.activity_donate_gift;
  }

  @Override public void initData(Bundle savedInstanceState) {
    StatusBarUtils.setColor(this, R.color.color_f9f9f9);
    StatusBarUtils.setLightMode(this);

    title.setText(titleString);
    invitedReports = getIntent().getParcelableArrayListExtra("reviewer");
    tvRight.setText(R.string.send_invite);

    com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView,new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new GridSpacingDecoration(1,0,com.jess.arms.utils.ArmsUtils.dip2px(this,10.0F),false));
    adapter = new DonateGiftAdapter(invitedReports);
    recyclerView.setAdapter(adapter);
  }

  @Override public void showLoading() {
    // The loading view may be absent, so both methods guard against null.
    if(mLoadingView != null)mLoadingView.show();
  }

  @Override public void hideLoading() {
    if(mLoadingView != null)mLoadingView.hide();
  }

  @Override public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastUtils.show(this, message, Toast.LENGTH_SHORT);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {
    finish();
  }

  /**
   * Runs on an event-bus post with tag selecteGift carrying a row index; for example, index 2
   * selects invitedReports.get(2), records whether its teacher name is empty, and opens the gift
   * dialog for it.
   */
  @Subscriber(tag = "selecteGift") void selectGift(int index) {
    sameAsPrevious = selectedIndex == index;
    selectedIndex = index;
    selectedReport = invitedReports.get(selectedIndex);
    teacherNameEmpty = TextDateUtils.isEmpty(selectedReport.getTeacherName());
    showGiftDialog();
  }

  private void showGiftDialog() {
    // The dialog and its listener are created once and reused. The listener reads selectedReport
    // and selectedIndex when it fires, so it always updates the latest selection.
    if (null == giftSelectDialog) {
      giftSelectDialog = new GiftSelectWenbiDialog(this, this);
      giftSelectDialog.setOnWenbiSelectListener(new GiftSelectWenbiDialog.OnWenbiSelectListener() {
        @Override public void onWenbiSelected(int balanceUsed) {
          selectedReport.setSelectedGiftInfos(balanceUsed);
          adapter.notifyItemChanged(selectedIndex);
        }
      });
    }
    // The reused dialog is refreshed with the current report before each show.
    giftSelectDialog.applyInvitedReport(selectedReport);
    giftSelectDialog.show();
  }

  /**
   * Checks run in order: first the presenter's allAmountsNonNegative check, which shows a prompt
   * message on failure; then hasEnoughBalance, which leads to a confirm dialog that submits all
   * reports for articleId; otherwise the recharge tip shows the summed amount against the balance.
   */
  @Override public void showBalance(final double balance) {
    WalletPresenter presenter = mPresenter;
    if (!presenter.allAmountsNonNegative(invitedReports)) {
      showMessage("请选择赠送礼物");
    } else if (presenter.hasEnoughBalance(invitedReports, balance)) {
      CommonDialogs.showTipDialogDefault(this, "是否发出邀请", "", new CommonDialogs.ConfirmClickListener() {
        @Override public void onConfirmClicked(View view) {
          mPresenter.submitReports(articleId, invitedReports);
        }
      });
    } else {
      showRechargeTip(balance, presenter.sumAmounts(invitedReports));
    }
  }

  /**
   * Both success (true) and cancellation (false) end here, and only true shows the success toast.
   * Either way it opens the composition detail for articleId with a second argument of 2. It then
   * closes the invite, writing and detail activities through the app manager and finishes itself.
   */
  @Override public void showSubmitState(boolean state) {
    if(state){
      showMessage("邀请成功");
    }
    AppRouter.openCompositionDetail(articleId, 2);
    BCApplication application =(BCApplication)getApplicationContext();
    application.getAppComponent().appManager().killActivity(InviteReviewActivity.class);
    application.getAppComponent().appManager().killActivity(WritingActivity.class);
    application.getAppComponent().appManager().killActivity(CompositionDetailActivity.class);
    killMyself();

  }

  /**
   * The button only starts the wallet load; submission waits for showBalance.
   */
  @OnClick(R.id.tv_right) void donateConfirm() {
    mPresenter.loadWalletMessage();
  }

  /**
   * The dialogs are dismissed and released so they do not outlive this activity's window.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if(mLoadingView != null)mLoadingView.hide();
    // The gift dialog is only dismissed, while the DialogBuilder instances are also released; all
    // are set to null afterwards.
    if (null != giftSelectDialog) {
      giftSelectDialog.dismiss();
      giftSelectDialog = null;
    }
    if (null != dialog) {
      dialog.dismiss();
      dialog.release();
      dialog = null;
    }
    if (null != rechargeTipDialog) {
      rechargeTipDialog.dismiss();
      rechargeTipDialog.release();
      rechargeTipDialog = null;
    }
  }

  /**
   * Set on each selectGift event from TextDateUtils.isEmpty applied to the selected report's
   * teacher name.
   */
  boolean teacherNameEmpty;

  /**
   * The tip dialog is built and wired only on the first call. Later calls refresh its text and
   * recharge action, then show it again.
   */
  void showRechargeTip(final double balance, final int amount) {
    if (null == rechargeTipDialog) {
      rechargeTipDialog = new DialogBuilder(this, R.style.dialog_mohu);
      View view = LayoutInflater.from(this).inflate(R.layout.recharge_tip_layout, null, false);
      rechargeTipDialog.setContentView(view)
          .setGravity(Gravity.BOTTOM)
          .setWindowAnimations(R.style.dialog_anim)
          .setFullWidthWrapHeight()
          .show();
      // female_btn serves as the recharge button and cancel_btn as cancel-invite, while backFixBtn
      // only closes the tip.
      TextView rechargeButton = view.findViewById(R.id.female_btn);
      final TextView cancelButton = view.findViewById(R.id.cancel_btn);
      final TextView backFixButton = view.findViewById(R.id.backFixBtn);
      rechargeButton.setText("去充值");
      cancelButton.setText(R.string.cancel_invite);
      rechargeButton.setTextColor(ContextCompat.getColor(this, R.color.color_ffd200));
      backFixButton.setOnClickListener(new DebouncedClickListener() {
        @Override public void onSingleClick(View v) {
          rechargeTipDialog.dismiss();
        }
      });
      cancelButton.setOnClickListener(new DebouncedClickListener() {
        @Override public void onSingleClick(View v) {
          // Cancelling asks for confirmation first; the confirm handler dismisses this tip and
          // ends the flow through showSubmitState(false).
          CommonDialogs.showTipDialogDefault(DonateGiftActivity.this,
              getString(R.string.cancel_invite_info), "", CancelInviteListener.create(
                  DonateGiftActivity.this));
        }
      });
    }
    // The message text sits in male_btn. For example, an amount of 80 with a balance of 50 reads
    // 80 and 50.0, since a double is concatenated with its decimal part.
    TextView content = rechargeTipDialog.getDialog().findViewById(R.id.male_btn);
    content.setText("文币不足,需支付" + amount + "文币,我的余额" + balance + "文币\n请修改礼物或充值");
    TextView rechargeBtn = rechargeTipDialog.getDialog().findViewById(R.id.female_btn);
    // The listener is replaced on every call because it captures this call's balance, which is
    // passed to the recharge screen.
    rechargeBtn.setOnClickListener(new DebouncedClickListener() {
      @Override public void onSingleClick(View v) {
        rechargeTipDialog.dismiss();
        AppRouter.openRecharge(balance);
      }
    });
    rechargeTipDialog.show();
  }
}
