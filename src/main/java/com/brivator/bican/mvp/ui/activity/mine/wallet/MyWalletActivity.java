/*
 * Wallet screen showing the coin balance, the total gift value, and a three-column grid of owned
 * gifts, driven by FlowerListPresenter. initData sizes the status-bar spacer, sets up the grid,
 * and starts the first load. The presenter answers through showWalletInfo, setWalletAdapter,
 * showEmptyFlowers and showEmptyWallet. Later reloads come from pull-to-refresh and from EventBus
 * posts after a coin conversion or a payment. The convert button sends the presenter's purchasable
 * gifts to the conversion screen, and the recharge button sends the balance parsed back from its
 * label.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.mine.wallet.DaggerMyWalletComponent;
import com.brivator.bican.di.module.group2.SettingsModule;
import com.brivator.bican.mvp.contract.mine.wallet.WalletContract;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.presenter.mine.FlowerListPresenter;
import com.brivator.bican.mvp.ui.adapter.p.OwnFlowerAdapter;

import framework.toast.ToastUtils;
import framework.tools.StatusBarUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 我的钱包
 * </pre>
 */
@Route(path = "/mine/myWallet")
public class MyWalletActivity extends com.jess.arms.base.BaseActivity<FlowerListPresenter> implements WalletContract.WalletView, MyRefreshLayout.OnRefreshListener {
    @BindView(R.id.tvMyCoin)
    TextView tvMyCoin;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTotalValue)
    TextView tvTotalValue;
    @BindView(R.id.tvConvertCoin)
    TextView tvConvertCoin;
    @BindView(R.id.llLayout)
    FrameLayout llLayout;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.llGiftLayout)
    View llGiftLayout;
    @BindView(R.id.layout_none)
    View layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindString(R.string.wallet_label)
    String title;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMyWalletComponent.builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData(Bundle bundle) {
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
        setTitle(title);
        // The status bar is set translucent above, so on API 19+ the spacer takes the status bar's
        // height to keep content below it. The cast requires the spacer's parent to be a
        // LinearLayout.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
            params.height = com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getBaseContext());
        }
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new me.iwf.photopicker.widget.DividerGridItemDecoration(this, R.drawable.wallet_gift_divider));
        // With nested scrolling off, the grid does not consume scroll gestures itself and moves
        // with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The initial load passes false; every later reload in this class passes true.
        mPresenter.loadFlowers(false);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        if (mLoadingView != null) mLoadingView.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (mLoadingView != null) mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showWalletInfo(WalletMessage message) {
        // The balance is shown as plain text, and toRecharge parses it back from this label.
        tvMyCoin.setText(message.getMoney() + "");
        tvTotalValue.setText("礼物总价值: " + message.getWorth() + "文币");
    }

    @Override
    public void setWalletAdapter(OwnFlowerAdapter ownFlowerAdapter) {
        recyclerView.setAdapter(ownFlowerAdapter);
    }

    @Override
    public void showEmptyFlowers() {
        // Hides the gift section and shows the placeholder with the no-gifts text.
        llGiftLayout.setVisibility(View.GONE);
        tvNone.setText(R.string.none_gifts);
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyWallet() {
        // Shows the gift section and hides the empty placeholder.
        llGiftLayout.setVisibility(View.VISIBLE);
        layoutNone.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvConvertCoin)
    void toConvertCoin(View view) {
        // The cast requires the presenter to return an ArrayList; a null or empty list shows a tip
        // instead of opening the conversion screen.
        ArrayList<Gift> gifts = (ArrayList<Gift>) mPresenter.getPurchasableFlowers();
        if (gifts == null || gifts.size() == 0) {
            showMessage(getString(R.string.tip_no_gift_convert));
        } else {
            AppRouter.openConvertWenbi((ArrayList) mPresenter.getPurchasableFlowers());
        }
    }

    @OnClick(R.id.btnRecharge)
    void toRecharge(@SuppressWarnings("unused") View view) {
        try {
            // The balance is read back from the label. For example, "120" opens recharge with 120,
            // while empty or non-integer text such as "12.5" throws NumberFormatException and
            // falls back to 0.
            AppRouter.openRecharge(Integer.parseInt(tvMyCoin.getText().toString().trim()));
        } catch (NumberFormatException e) {
            AppRouter.openRecharge(0);
        }
    }

    @Subscriber(tag = "rechargeSuccess")
    void rechargeSuccess(String msg) {
    }

    @Subscriber(tag = "converSuccess")
        //兑换文币成功 更新钱包数据
    void updateWallet(String msg) {
        // The message content is ignored; any post with this tag reloads the wallet.
        mPresenter.loadFlowers(true);
    }

    /**
     * 支付成功 刷新界面
     */
    @Subscriber(tag = "充值成功")
    void paySuccess(String payStatus) {
        // Only the exact payload "paySuccess" reloads. PayModeActivity posts that payload under
        // this tag once payment completes.
        if ("paySuccess".equals(payStatus)) {
            mPresenter.loadFlowers(true);
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh uses the same reload call as the event handlers.
        mPresenter.loadFlowers(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the loading view on destroy so it does not outlive the window.
        if (mLoadingView != null) mLoadingView.hide();
    }
}
