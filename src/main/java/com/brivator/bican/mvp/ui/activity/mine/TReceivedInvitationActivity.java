/*
 * Two-tab screen of pending invitations. A MagicIndicator tab bar drives a NoPullViewPager holding
 * two TReceiveInviteListFragment pages, created with student_type 1 and 2. Only the first fragment
 * in the fragments list is used for multi-select. setMultiSelectMode hides the tab bar, the
 * multi-select icon and the right button, and locks paging, while that page is in select mode. The
 * icon's visibility doubles as the mode flag for onBackPressed and isMultiSelectMode.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di2.DaggerReceivedInvitationComponent;
import com.brivator.bican.di.factory.WaModule;
import com.brivator.bican.mvp.contract2.EmptyContractW;
import com.brivator.bican.mvp.presenter3.SettingsPresenter2;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;
import com.brivator.bican.mvp.ui.fragment.mine.TReceiveInviteListFragment;

import framework.widget.NoPullViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 待处理的 邀请列表
 */
@Route(path = "/mine/routing_teacher_receive_invite")
public class TReceivedInvitationActivity extends BaseActivity<SettingsPresenter2> implements EmptyContractW.View2 {

    @BindString(R.string.need_operate_invitation)
    String titleStr;
    @BindArray(R.array.invite_student)
    String[] inviteTitles;
    @BindView(R.id.indicator_view)
    MagicIndicator mIndicatorView;
    @BindView(R.id.viewPager)
    NoPullViewPager mViewPager;
    @BindView(R.id.iv_multi_select)
    ImageView mIvMultiSelect;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.fl_indicator_container)
    FrameLayout mFlIndicatorContainer;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    /**
     * Filled in initViewPager, with index 0 for student_type 1 and index 1 for student_type 2. The
     * adapter replaces entries with the fragments actually attached.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Last page reported by onPageSelected, starting at 0. onBackPressed reads it to decide
     * whether a hidden icon means select mode.
     */
    private int currentPosition = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReceivedInvitationComponent.builder()
                .appComponent(appComponent)
                .waModule(new WaModule(this)).build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_treceived_invitation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        mTvRight.setText("全部");
        initViewPager();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    private void initViewPager() {
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdjustMode(true);

        YellowNavigatorAdapter navigatorAdapter = new YellowNavigatorAdapter(inviteTitles, mViewPager);
        navigatorAdapter.setLineWidth(70);
        navigatorAdapter.setLineHeight(3);
        mCommonNavigator.setAdapter(navigatorAdapter);
        mIndicatorView.setNavigator(mCommonNavigator);

        Bundle firstBundle = new Bundle();
        firstBundle.putInt("student_type", 1);
        TReceiveInviteListFragment notEnteredListFragment = TReceiveInviteListFragment.newInstance(firstBundle);
        fragments.add(notEnteredListFragment);

        Bundle secondBundle = new Bundle();
        secondBundle.putInt("student_type", 2);
        TReceiveInviteListFragment enteredListFragment = TReceiveInviteListFragment.newInstance(secondBundle);
        fragments.add(enteredListFragment);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count comes from the title array, but getItem indexes the two-entry
                // fragments list, so the array must hold no more than two titles.
                return inviteTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment the FragmentManager already holds for this position,
                // for example after recreation, and calls getItem only when none exists. Writing
                // it back keeps fragments.get(0) pointing at the live first page.
                BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }
        };
        mViewPager.setAdapter(adapter);
        // Links the tab bar to the pager so that swipes move the indicator and tab taps switch
        // pages.
        ViewPagerHelper.bind(mIndicatorView, mViewPager);
        mViewPager.setCanSCroll(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The multi-select icon is shown only on page 0, the only page that enters select
                // mode.
                if (position == 0) {
                    mIvMultiSelect.setVisibility(View.VISIBLE);
                } else {
                    mIvMultiSelect.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.right_btn)
    public void onClickAll(View view) {
        AppRouter.openAllReceiveReviewInvite();
    }

    @Override
    public void onBackPressed() {
        // Reads the activity list kept by the app's AppManager through the AppComponent.
        List<Activity> activityList = ((BCApplication) getApplicationContext()).getAppComponent()
                .appManager()
                .getActivityList();

        // When this is the only tracked activity, back opens the main route and finishes, instead
        // of leaving the app with nothing underneath.
        if (activityList.size() <= 1) {
            ARouter.getInstance().build("/main/MainActivity").navigation();
            killMyself();
        } else {
            // On page 0, a hidden icon means select mode, so back leaves select mode and stays on
            // this screen.
            if (currentPosition == 0 && mIvMultiSelect.getVisibility() == View.GONE) {
                setMultiSelectMode(false);
            } else {
                super.onBackPressed();
            }
        }
    }

    @OnClick(R.id.iv_multi_select)
    public void toMultiSelect(View view) {
        // Enters select mode only when the first fragment reports at least one selected item. With
        // a count of 0, the tap does nothing.
        if (getSelectedCount() > 0) {
            setMultiSelectMode(true);
        }
    }

    /**
     * 进入或退出多选模式
     */
    public void setMultiSelectMode(boolean multiSelect) {
        if (multiSelect) {
            mFlIndicatorContainer.setVisibility(View.GONE);
            mIvMultiSelect.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
            mViewPager.setCanSCroll(false);
        } else {
            mFlIndicatorContainer.setVisibility(View.VISIBLE);
            mIvMultiSelect.setVisibility(View.VISIBLE);
            mRightBtn.setVisibility(View.VISIBLE);
            mViewPager.setCanSCroll(true);
        }
        // Always applied to the first fragment, whatever page is showing. Entering the mode also
        // locks paging, so the user stays on that page.
        TReceiveInviteListFragment firstFragment = (TReceiveInviteListFragment) fragments.get(0);
        firstFragment.setSelectMode(multiSelect);
    }

    public boolean isMultiSelectMode() {
        // True whenever the icon is GONE; setMultiSelectMode(true) sets that state.
        return mIvMultiSelect.getVisibility() == View.GONE;
    }

    private int getSelectedCount() {
        TReceiveInviteListFragment firstFragment = (TReceiveInviteListFragment) fragments.get(0);
        return firstFragment.getSelectedCount();
    }

}
