/*
 * Container screen that sets its title and places a NameCompositionFragment in
 * R.id.fl_fragment_container. Dagger wiring in setupActivityComponent runs through a
 * SettingsModule built with this activity. The DraftView callbacks show toasts, start activities
 * or finish the screen.
 */
package com.brivator.bican.mvp.ui.activity.pk;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.component.pk.DaggerTongTiPKContainerComponent;
import com.brivator.bican.di.settings2.SettingsModule;
import com.brivator.bican.mvp.contract.draft.DraftContract;
import com.brivator.bican.mvp.presenter.session.SessionPresenter;
import com.brivator.bican.mvp.ui.fragment.composition.NameCompositionFragment;

import framework.toast.ToastUtils;

@Route(path = "/pk/bican_tongti_pk_container")
public class TongTiPKContainerActivity extends BaseActivity<SessionPresenter> implements DraftContract.DraftView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTongTiPKContainerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tong_ti_pkcontainer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment is added in initData, so the layout from initView is already inflated and
        // the container exists.
        setTitle(R.string.write_topic);
        initFragment();

    }

    @Override
    public void showLoading() {
        // Skipped when mLoadingView is null.
        if (mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Adds a new fragment instance unless the manager already holds one in the container.
     */
    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the previous fragment, so returning early
        // avoids stacking a second copy.
        if (fm.findFragmentById(R.id.fl_fragment_container) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();

        NameCompositionFragment nameCompositionFragment = NameCompositionFragment.newInstance();
        transaction.add(R.id.fl_fragment_container, nameCompositionFragment);
        // A newly added fragment is visible already, so show does not change that.
        transaction.show(nameCompositionFragment);

        // commit is asynchronous, so the fragment is not attached when this method returns.
        transaction.commit();

    }
}
