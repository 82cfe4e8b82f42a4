/*
 * Hosts a personal screen as a child fragment inside frame_layout. AppRouter.getPersonFragment
 * chooses which fragment that is. initData makes the status bar translucent and light, then
 * installs the child. Each "role_type_change" event replaces the child again, so it follows the
 * current role. The Dagger component injects a CommentPresenter with this fragment as its
 * SettingContract view. Toasts and activity launches go through the shared utilities.
 */
package com.brivator.bican.mvp.ui.fragment;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.DaggerMineComponent;
import com.brivator.bican.di.module.FeatureFModule;
import com.brivator.bican.mvp.contract.SettingContract;
import com.brivator.bican.mvp.presenter.CommentPresenter;
import com.brivator.bican.mvp.ui.fragment.mine.BasePersonalFragment;

import framework.toast.ToastUtils;
import framework.tools.StatusBarUtils;

import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment<CommentPresenter> implements SettingContract.View2 {
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // FeatureFModule receives this fragment as the contract view. Injection has to finish
        // before mPresenter can be used.
        DaggerMineComponent.builder()
                           .setAppComponent(appComponent)
                           .setModule(new FeatureFModule(this))
                           .build()
                           .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The child is installed only after the view is bound, because it goes into frame_layout.
        initStatusBar();
        replaceChildFragment();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void initStatusBar() {
        StatusBarUtils.setTranslucent(getActivity());
        StatusBarUtils.setLightMode(getActivity());
    }

    /**
     * This is null only before the first replaceChildFragment call, and it picks commit over
     * commitAllowingStateLoss.
     */
    BasePersonalFragment personalFragment = null;

    /**
     * 每次登录角色发生改变时，都需要重新设置子帖格数据。
     */
    private void replaceChildFragment() {
        // The first install uses commit, which throws if the state is already saved. Later
        // replacements come from events that can arrive at any time, so they use
        // commitAllowingStateLoss, and that change can be lost on a state restore.
        if (personalFragment == null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Both branches fetch a fresh child, so replace drops the previous instance. The cast
            // requires AppRouter to return a BasePersonalFragment.
            personalFragment = (BasePersonalFragment) AppRouter.getPersonFragment();
            transaction.replace(R.id.frame_layout, personalFragment).commit();
        } else {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            personalFragment = (BasePersonalFragment) AppRouter.getPersonFragment();
            transaction.replace(R.id.frame_layout, personalFragment).commitAllowingStateLoss();
        }
    }

    /**
     * roleType is not read. The router picks the new child by itself.
     */
    @Subscriber(tag = "role_type_change")
    public void updateUserinfo(String roleType) {
        replaceChildFragment();
    }
}
