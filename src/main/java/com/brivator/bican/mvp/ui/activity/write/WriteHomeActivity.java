/*
 * Hosts topic selection as two swipeable pages: a choice-of-theme fragment and a self-theme
 * fragment. initData gives each fragment the isCutTopic flag in its arguments and puts both in a
 * ViewPager. It links the pager and the TabLayout in both directions. The search icon opens the
 * topic search route, which is told whether the first page is current and which cut mode applies.
 * The loading callbacks do nothing.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.module.main2.SettingsModule;
import com.brivator.bican.mvp.contract.freewrite.DraftTopicContract;
import com.brivator.bican.mvp.presenter.article.WritePresenter;
import com.brivator.bican.mvp.ui.fragment.write.ChoiceWriteThemeFragment;
import com.brivator.bican.mvp.ui.fragment.write.SelfThemeFragment;
import framework.tools.ClickUtils;
import framework.tools.StatusBarUtils;
import framework.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/write/home")
public class WriteHomeActivity extends BaseActivity<WritePresenter> implements DraftTopicContract.View2 {
    @BindView(R.id.back)
    TextView   back;
    @BindView(R.id.imgSearch)
    ImageView  imgSearch;
    @BindView(R.id.tabLayout)
    TabLayout  tabLayout;
    @BindView(R.id.viewPager)
    ViewPager  viewPager;
    /**
     * Filled from the intent extra, then passed on to both fragments and to the search screen.
     */
    @Autowired(name = "isCutTopic")
    boolean    isCutTopic;
    /**
     * The adapter reads this list, so list order fixes page indices: choice themes at 0 and self
     * themes at 1. searchTopic relies on index 0.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        com.brivator.bican.di.component2.WriteHomeComponent
                .builder()
                .initialize(appComponent)
                .settingsModule(new SettingsModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_write_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, R.color.color_f9f9f9);
        StatusBarUtils.setLightMode(this);
        ChoiceWriteThemeFragment choiceWriteThemeFragment = new ChoiceWriteThemeFragment();
        SelfThemeFragment selfThemeFragment = new SelfThemeFragment();
        // Each fragment gets its own Bundle carrying the same flag value.
        Bundle b = new Bundle();
        b.putBoolean("isCutTopic", isCutTopic);
        choiceWriteThemeFragment.setArguments(b);
        Bundle b1 = new Bundle();
        b1.putBoolean("isCutTopic", isCutTopic);
        selfThemeFragment.setArguments(b1);
        fragments.add(choiceWriteThemeFragment);
        fragments.add(selfThemeFragment);
        // With a limit of 1 and only two pages, whichever page is not showing is still kept alive.
        viewPager.setOffscreenPageLimit(1);
        // The adapter serves the fixed fragment instances from the list, so the page count is
        // always the list size, here 2.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Swiping the pager moves the tab indicator, and the next line makes tab taps move the
        // pager, so the two stay in step both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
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
        ToastUtils.showBottomToast(this, message, 0);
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

    @Override
    protected void onDestroy() {
        // Removes the pager's child views before the base class teardown runs.
        viewPager.removeAllViews();
        super.onDestroy();
    }

    @OnClick(R.id.imgSearch)
    void searchTopic(View view) {
        // Ignores taps that come too fast. Otherwise it navigates with freeStyle true only when
        // page 0 (choice themes) is showing, plus the cut-mode flag.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        // the first page holds the free-style topics
        ARouter.getInstance().build("/write/searchTopic")
                .withBoolean("freeStyle", viewPager.getCurrentItem() == 0)
                .withBoolean("isCutTopic", isCutTopic)
                .navigation();
    }

}
