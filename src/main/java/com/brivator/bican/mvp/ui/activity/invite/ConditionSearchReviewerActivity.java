/*
 * Lets the user pick a reviewer search condition on one of two tabs, teacher or student, and then
 * opens the reviewer search. initData builds the two tab fragments through ARouter and registers
 * this activity as their selection listener. It then wires a MagicIndicator tab strip and a
 * ViewPager over the same arrays. The fragments report choices back through updateSearchCondition
 * or setSearchCondition, which replace searchCondition. The confirm click checks that condition
 * against the tab currently shown, and only a complete one is forwarded with the article id and
 * the reviewer list passed in at launch.
 */
package com.brivator.bican.mvp.ui.activity.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindColor;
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
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.invite.DaggerConditionSearchReviewerComponent;
import com.brivator.bican.di.settings.SettingsModule;
import com.brivator.bican.mvp.contract.invite.ConditionSearchReviewerContract;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;
import com.brivator.bican.mvp.channel.ChannelPresenter;
import com.brivator.bican.mvp.ui.fragment.invite.FindStudentFragment;
import com.brivator.bican.mvp.ui.fragment.invite.FindTeacherFragment;

import framework.toast.ToastUtils;
import framework.tools.StatusBarUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The route path is what ARouter callers use to open this screen; it must match the path the
 * articleId and reviewer extras are sent to.
 */
@Route(path = "/invite/searchCondition")
public class ConditionSearchReviewerActivity extends BaseActivity<ChannelPresenter> implements ConditionSearchReviewerContract.View, FindStudentFragment.StudentSelectListener, FindTeacherFragment.TeacherSelectListener {
    /**
     * Index 0 is the teacher tab and index 1 the student tab in both arrays; isSelectionValid
     * relies on index 1 being the student tab.
     */
    String[] titles = new String[2];
    Fragment[] fragments = new Fragment[2];

    @BindColor(R.color.indicator_color)
    int indicatorColor;

    @BindColor(R.color.main_black)
    int indicatorTextColor1;

    @BindColor(R.color.color_ffd200)
    int indicatorTextColor2;

    /**
     * Built in initData before setupIndicator runs, because setupIndicator sets the adapter on it.
     */
    CommonNavigator commonNavigator;

    @BindView(R.id.indicator_view)
    MagicIndicator indicatorView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The presenter is supplied by this component; SettingsModule receives this activity as
        // its view.
        DaggerConditionSearchReviewerComponent
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returning a layout id lets the base activity inflate it and bind the annotated views and
        // colours before initData runs.
        return R.layout.activity_condition_search_reviewer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, R.color.color_f9f9f9);
        StatusBarUtils.setLightMode(this);
        // May be null if the launcher sent no "reviewer" extra; it is passed on unchanged when
        // opening the search.
        reviewers=getIntent().getParcelableArrayListExtra("reviewer");
        titles[0] = getString(R.string.findTeacher);
        titles[1] = getString(R.string.findStudent);

        // The casts assume the routes resolve to these fragment classes; a missing route returns
        // null, and the setSelectListener call below then throws.
        FindTeacherFragment towardTeacher = (FindTeacherFragment) ARouter.getInstance().build("/invite/findTeacher").navigation();
        FindStudentFragment towardStudent = (FindStudentFragment) ARouter.getInstance().build("/invite/findStudent").navigation();
        // Registering the activity lets either tab push its chosen condition back into
        // searchCondition.
        towardTeacher.setSelectListener(this);
        towardStudent.setSelectListener(this);

        fragments[0] = towardTeacher;
        fragments[1] = towardStudent;

        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        setupIndicator();
        setupViewPager();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message early instead of passing it to the toast.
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

    /**
     * Must run after commonNavigator is created and views are bound; the adapter reads titles and
     * the bound colours lazily, once per tab.
     */
    private void setupIndicator() {

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView colorTransitionPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView(context) {
                    // the leaving tab shrinks from 1.1 to 0.9
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        // Scale runs linearly from 1.1 down to 0.9; at leavePercent 0.5 it is 1.1
                        // + (-0.2 × 0.5) = 1.0.
                        this.setScaleX(1.1f + (0.9f - 1.1f) * leavePercent);
                        this.setScaleY(1.1f + (0.9f - 1.1f) * leavePercent);
                    }

                    // the entering tab grows from 0.9 to 1.1
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        // At enterPercent 0.25 the scale is 0.9 + 0.2 × 0.25 = 0.95, reaching 1.1
                        // when the tab is fully entered.
                        this.setScaleX(0.9f + (1.1f - 0.9f) * enterPercent);
                        this.setScaleY(0.9f + (1.1f - 0.9f) * enterPercent);
                    }
                };
                colorTransitionPagerTitleView.setText(titles[i]);
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setTextColor(indicatorTextColor1);
                // Selected and normal colours drive the title's colour switch; setTextColor only
                // sets the colour shown before any page event.
                colorTransitionPagerTitleView.setSelectedColor(indicatorTextColor2);
                colorTransitionPagerTitleView.setNormalColor(indicatorTextColor1);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab index i is captured as final, so each title switches the pager
                        // to its own page.
                        viewPager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(indicatorColor);
                // Dimensions are given in dp and converted to pixels for the current screen
                // density.
                indicator.setLineHeight(ArmsUtils.dip2px(context, 3));
                indicator.setLineWidth(ArmsUtils.dip2px(context, 70));
                // Exact mode draws the line at the fixed 70 dp width rather than the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        indicatorView.setNavigator(commonNavigator);
    }

    private void setupViewPager() {
        // The adapter hands back the prebuilt fragments instead of creating new ones, so page
        // position matches the array index.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        // Binding lets page scrolls drive the indicator's enter and leave callbacks and its line
        // position.
        ViewPagerHelper.bind(indicatorView, viewPager);
    }

      /**
       * Stays null until a tab fragment reports a condition; isSelectionValid treats null as no
       * area chosen.
       */
      ConditionSearchInfo searchCondition;

    @Override
    public void updateSearchCondition(ConditionSearchInfo condition) {
        searchCondition=condition;
    }

    ArrayList<InvitedReport> reviewers;
    /**
     * Nothing happens beyond a toast unless the condition is complete for the tab on screen.
     */
    @OnClick(R.id.tv_right)
    void sure(View view){
        if (isSelectionValid()) {
            AppRouter.openSearchReviewer(articleId,3,
                    reviewers,searchCondition);
        }
    }

    /**
     * Set from the launching intent by the matching ARouter syringe; it keeps the int default 0
     * until that runs.
     */
    @Autowired(name = "articleId")
    int articleId;
    /**
     * Checks run in a fixed order and stop at the first gap, showing one prompt: area, then
     * school, then class on the student tab. For example, with province and school set but no
     * class, the teacher tab passes and the student tab asks for a class.
     */
    boolean isSelectionValid() {
        int index = viewPager.getCurrentItem();
        if (searchCondition==null) {
            showMessage(getString(R.string.please_select_area));
            return false;
        }
        if (searchCondition.getProvinceEntity()==null) {
            showMessage(getString(R.string.please_select_area));
            return false;
        }
        if (searchCondition.getSchoolEntity()==null) {
            showMessage(getString(R.string.please_select_school));
            return false;
        }
        // the student tab also needs a class
        if (index==1&&searchCondition.getClassEntity()==null){
            showMessage(getString(R.string.please_select_classs));
            return false;
        }

        return true;
    }

    @Override
    public void setSearchCondition(ConditionSearchInfo condition) {
        // Same effect as updateSearchCondition: the latest report from either tab replaces the
        // previous condition.
        this.searchCondition=condition;
    }
}
