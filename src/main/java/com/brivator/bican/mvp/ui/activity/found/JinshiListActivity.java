/*
 * Shows only an empty-state placeholder: initData puts the no_img drawable and the
 * default_view_text string on two bound views, and nothing else is loaded on screen. Dagger wiring
 * builds a component around FeatureDModule to supply the DiscoverPresenter. Messages go out as
 * bottom toasts, launches go through ArmsUtils, and the loading callbacks are no-ops.
 */
package com.brivator.bican.mvp.ui.activity.found;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.DaggerJinshiListComponent;
import com.brivator.bican.di.module.FeatureDModule;
import com.brivator.bican.mvp.found.TertiaryContract;
import com.brivator.bican.mvp.presenter.factory.DiscoverPresenter;

import framework.toast.ToastUtils;

/**
 * 金石全生活动列表页
 */
@Route(path = "/found/JinshiListActivity")
public class JinshiListActivity extends com.jess.arms.base.BaseActivity<DiscoverPresenter> implements TertiaryContract.TertiaryContractView {

    @BindView(R.id.iv_default_img)
    ImageView mIvDefaultImg;
    @BindView(R.id.tv_default_text)
    TextView mTvDefaultText;

    @BindString(R.string.default_view_text)
    String DEFAULT_TEXT;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerJinshiListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new FeatureDModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_jinshi_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDefaultView();
    }

    /**
     * Nothing is loaded here, so showing and hiding progress do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails in checkNotNull before any toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    /**
     * Needs mIvDefaultImg, mTvDefaultText and DEFAULT_TEXT already bound; it is called from
     * initData.
     */
    private void initDefaultView() {
        mIvDefaultImg.setImageResource(R.drawable.no_img);
        mTvDefaultText.setText(DEFAULT_TEXT);
    }
}
