/*
 * Shows one student's essays in two swipeable tabs, unreviewed and reviewed, with the student's
 * name as the screen title. The student id, name and date range arrive as @Autowired fields from
 * the launch Intent. initData sets the title, then builds two StudentReviewAndUnReviewListFragment
 * pages whose argument Bundles differ only in fragment_type (0 and 1). A CommonNavigator tab strip
 * and a FragmentPagerAdapter are built from the same two titles and bound to one view pager, so
 * tab and page positions stay in step. The loading callbacks do nothing on this screen.
 */
package com.brivator.bican.mvp.ui.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.di.component.StudentInviteListComponent;
import com.brivator.bican.di.module.task.StudentInviteListModule;
import com.brivator.bican.mvp.contract.task.EmptyContract;
import com.brivator.bican.mvp.presenter.task.DetailPresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;
import com.brivator.bican.mvp.ui.fragment.task.StudentReviewAndUnReviewListFragment;

import framework.toast.ToastUtils;
import framework.widget.NoPullViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 某个学生的未评阅 / 已评阅作文列表
 */
@Route(path = "/task/StudentInviteListActivity")
public class StudentInviteListActivity extends com.jess.arms.base.BaseActivity<DetailPresenter> implements EmptyContract.EmptyView {

    /**
     * The launch Intent must use this key for the student id. The key is also written into the
     * injector, so changing it means changing both.
     */
    public static final String STUDENT_ID_KEY = "task_student_id";

    @Autowired(name = STUDENT_ID_KEY)
    String studentId;

    public static final String STUDENT_NAME_KEY = "task_student_name";

    @Autowired(name = STUDENT_NAME_KEY)
    String studentName;

    /**
     * Both date strings are passed unchanged into each fragment's Bundle; this class never parses
     * or checks them.
     */
    @Autowired(name = "start_date")
    String startDate;

    @Autowired(name = "end_date")
    String endDate;

    /**
     * Both fragments are created in setupFragments, so these fields are null until initData has
     * run.
     */
    private StudentReviewAndUnReviewListFragment unreviewedFragment;//未评阅的作文列表
    private StudentReviewAndUnReviewListFragment reviewedFragment;//已评阅的作文列表

    @BindView(R.id.tv_center_text)
    TextView mTvCenterText;
    @BindView(R.id.indicator_view)
    MagicIndicator mIndicatorView;
    @BindView(R.id.viewPager)
    NoPullViewPager mViewPager;
    @BindView(R.id.fl_indicator_container)
    FrameLayout mFlIndicatorContainer;

    @Override // 依赖注入
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        StudentInviteListComponent
                .builder()
                .initialize(appComponent)
                .studentInviteListModule(new StudentInviteListModule(this))
                .build()
                .inject(this);
    }

    @Override // 布局
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_student_invite_list;
    }

    @Override // 初始化
    public void initData(Bundle savedInstanceState) {
        // setupTitle only reads studentName, so it does not depend on the fragments being set up
        // first.
        setupTitle();
        setupFragments();
    }

    /**
     * This screen has no loading indicator, so both showLoading and hideLoading are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override // 显示信息
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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
    public void hideLoading() {

    }

    private void setupFragments() {
        // Index i of titles labels index i of fragments: position 0 is the unreviewed list and
        // position 1 is the reviewed list.
        String[] titles = {"未评阅", "已评阅"};
        final List<Fragment> fragments = new ArrayList<>();
        Bundle unReviewBundle = new Bundle();
        // fragment_type tells the shared fragment class which list to show: 0 here for unreviewed,
        // 1 in the second Bundle for reviewed. Every other key is the same in both Bundles.
        unReviewBundle.putInt("fragment_type", 0);
        unReviewBundle.putString("student_id", studentId);
        unReviewBundle.putString("start_date", startDate);
        unReviewBundle.putString("end_date", endDate);
        unreviewedFragment = StudentReviewAndUnReviewListFragment.newInstance(unReviewBundle);
        fragments.add(unreviewedFragment);

        Bundle reviewdBundle = new Bundle();
        reviewdBundle.putInt("fragment_type", 1);
        reviewdBundle.putString("student_id", studentId);
        reviewdBundle.putString("start_date", startDate);
        reviewdBundle.putString("end_date", endDate);
        reviewedFragment = StudentReviewAndUnReviewListFragment.newInstance(reviewdBundle);
        fragments.add(reviewedFragment);

        // 导航条的设置
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode splits the indicator's width evenly between the two tabs instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        // The adapter is given mViewPager along with the titles. Its underline is then set to
        // width 70 and height 3.
        YellowNavigatorAdapter navigatorAdapter = new YellowNavigatorAdapter(titles, mViewPager);
        navigatorAdapter.setLineWidth(70);
        navigatorAdapter.setLineHeight(3);
        commonNavigator.setAdapter(navigatorAdapter);
        mIndicatorView.setNavigator(commonNavigator);
        // getItem returns the prebuilt fragments, while getCount uses titles.length. Both have two
        // entries, and adding a title without a fragment would make getItem throw
        // IndexOutOfBoundsException.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // Forwards the pager's scroll and selection events to the indicator, so swiping a page
        // moves the tab highlight with it.
        ViewPagerHelper.bind(mIndicatorView, mViewPager);
        mViewPager.setCanSCroll(true);
    }

    /**
     * 设置titl数据
     */
    private void setupTitle() {
        // If the student name extra was missing, studentName is null and TextView.setText(null)
        // leaves the title blank.
        mTvCenterText.setText(studentName);
    }


}
