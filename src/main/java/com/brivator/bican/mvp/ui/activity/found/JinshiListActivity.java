package com.brivator.bican.mvp.ui.activity.found;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.d.i;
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
public class JinshiListActivity extends com.jess.arms.base.c<DiscoverPresenter> implements TertiaryContract.View {

    @BindView(R.id.iv_default_img)
    ImageView mIvDefaultImg;
    @BindView(R.id.tv_default_text)
    TextView mTvDefaultText;

    @BindString(R.string.default_view_text)
    String DEFAULT_TEXT;

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerJinshiListComponent.builder()
                .appComponent(appComponent)
                .featureDModule(new FeatureDModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_jinshi_list;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        initDefaultView();
    }

    @Override
    public void b_() {

    }

    @Override
    public void b() {

    }

    /**
     * 显示信息
     */
    @Override
    public void a(@NonNull String message) {
        i.a(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void a(@NonNull Intent intent) {
        i.a(intent);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void c() {
        this.finish();
    }

    private void initDefaultView() {
        mIvDefaultImg.setImageResource(R.drawable.no_img);
        mTvDefaultText.setText(DEFAULT_TEXT);
    }
}
