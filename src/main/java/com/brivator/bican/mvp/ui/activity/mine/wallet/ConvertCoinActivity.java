/*
 * Lets the user turn the gifts passed in by the launching screen into coins, with
 * GiftConvertPresenter doing the selection and conversion logic. initData reads the gift list from
 * the intent, sets up a one-column list, and hands the gifts to the presenter, which attaches its
 * adapter through setGiftAdapter. The select-all checkbox and the convert button forward straight
 * to the presenter. The presenter pushes the running total to showGiftCount and the final amount
 * to showConvertResult, whose dialog calls confirmConvert. initData relies on mPresenter having
 * been injected by setupActivityComponent.
 */
package com.brivator.bican.mvp.ui.activity.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di.mine.wallet.DaggerConvertCoinComponent;
import com.brivator.bican.di.module.group2.DetailModule;
import com.brivator.bican.mvp.contract.mine.wallet.GiftConvertContract;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.presenter.mine.GiftConvertPresenter;
import com.brivator.bican.mvp.ui.adapter.p.ConvertCoinAdapter;

import framework.decoration.GridSpacingDecoration;
import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.tools.StatusBarUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 文币兑换
 * </pre>
 */
@Route(path = "/myWallet/convertWenbi")
public class ConvertCoinActivity extends com.jess.arms.base.BaseActivity<GiftConvertPresenter> implements GiftConvertContract.GiftConvertView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tvConvertWorth)
    TextView tvConvertWorth;
    @BindView(R.id.tvConvert)
    TextView tvConvert;
    @BindView(R.id.cbAllSelect)
    CheckBox cbAllSelect;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    /**
     * Stays null if the intent has no "gift" extra, and is passed to the presenter unchecked.
     */
    List<Gift> gifts;
    @BindString(R.string.convertCoin)
    String title;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerConvertCoinComponent.builder()
                .appComponent(appComponent)
                .detailModule(new DetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_convert_coin;
    }

    @Override
    public void initData(Bundle bundle) {
        StatusBarUtils.setColor(this, R.color.color_f9f9f9);
        StatusBarUtils.setLightMode(this);
        setTitle(title);
        // The key "gift" must match the extra name used by whichever screen opens this one.
        gifts = getIntent().getParcelableArrayListExtra("gift");
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // Single-column spacing with 1dp gaps both ways, converted to pixels for the device
        // density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(1,
                com.jess.arms.utils.ArmsUtils.dip2px(this, 1.0F), com.jess.arms.utils.ArmsUtils.dip2px(this, 1.0F), false));
        // A zero change duration makes rebinding an item after a selection toggle redraw at once,
        // without RecyclerView's cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // The list is only drawn once the presenter supplies an adapter through setGiftAdapter.
        mPresenter.initGifts(gifts);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) mLoadingView.show();
    }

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
    public void setGiftAdapter(ConvertCoinAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showConvertLoading(boolean flag) {
        // Only sets the select-all checkbox's checked state from the flag. No loading view is
        // touched.
        cbAllSelect.setChecked(flag);
    }

    @Override
    public void showGiftCount(int count) {
        // For example, a count of 30 shows the fixed prefix, then 30, then the coin suffix.
        tvConvertWorth.setText("合计: " + count + "文币");
    }

    @Override
    public void showConvertResult(int count) {
        // Nothing is committed when this dialog opens; confirmConvert runs only when its action
        // button is tapped.
        CommonDialogs.showTipDialogDefault(
                this, "兑换礼物获得文币:" + count, "兑换", view -> mPresenter.confirmConvert());
    }

    @OnClick(R.id.cbAllSelect)
    void allSelect() {
        // A CheckBox toggles before its click listener runs, so isChecked here already reflects
        // the new state the user chose.
        mPresenter.selectAll(cbAllSelect.isChecked());
    }

    @OnClick(R.id.tvConvert)
    void convert() {
        mPresenter.convertGifts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the loading view on destroy so it does not outlive the window.
        if (mLoadingView != null) mLoadingView.hide();
    }
}
