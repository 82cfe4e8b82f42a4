/*
 * Hosts the student task screen: a two-page ViewPager of task fragments driven by a MagicIndicator
 * tab bar, plus a banner that asks the user to join a class. After Dagger injection in
 * setupFragmentComponent, initData first sets the banner from UserSession and then builds the tabs
 * and pages. The banner state is recomputed whenever an event tagged notice_task_s_class_changed
 * arrives on the event bus. The tabs and pages are built only in initData.
 */
package com.brivator.bican.mvp.ui.fragment.task.student;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.student.component.DaggerStudentTaskContainerComponent;
import com.brivator.bican.di.module.pageset.EmptyReadModule;
import com.brivator.bican.mvp.contract.readtask.EmptyReadContract;
import com.brivator.bican.mvp.presenter.task.read.ReadTaskPresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;
import com.brivator.bican.mvp.ui.fragment.task.StudentTaskFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path so other screens can open it by route.
 */
@Route(path = "/task/s_task")
public class StudentTaskContainerFragment extends BaseFragment<ReadTaskPresenter> implements EmptyReadContract.EmptyReadView {

    private static final String TAG = "StudentTaskContainerFra";
    @BindView(R.id.student_indicator_view)
    MagicIndicator indicatorView;
    @BindView(R.id.student_viewPager)
    ViewPager viewPager;
    /**
     * Supplies both the tab labels and the page count, so it must hold exactly as many entries as
     * the fragments list.
     */
    @BindArray(R.array.task_titles)
    String[] taskTitles;
    @BindView(R.id.tv_join_class)
    TextView mTvJoinClass;
    @BindView(R.id.ll_no_class)
    LinearLayout mLlNoClass;
    private YellowNavigatorAdapter navigatorAdapter;

    /**
     * Filled in setupIndicator with StudentTaskFragment at index 0 and StudentReadTaskFragment at
     * index 1; the pager adapter reads its pages straight from this list.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    FragmentPagerAdapter pagerAdapter;

    public static StudentTaskContainerFragment newInstance() {
        StudentTaskContainerFragment fragment = new StudentTaskContainerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this fragment as its EmptyReadView, and inject(this) then fills the
        // presenter through the members injector.
        DaggerStudentTaskContainerComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new EmptyReadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_task_container, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshClassState();
        setupIndicator();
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
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void setupIndicator() {

        // Adjust mode spreads the tabs across the bar width instead of letting them scroll.
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(true);
        navigatorAdapter = new YellowNavigatorAdapter(taskTitles, viewPager);
        navigatorAdapter.setLineWidth(70);
        navigatorAdapter.setLineHeight(3);
        navigator.setAdapter(navigatorAdapter);
        indicatorView.setNavigator(navigator);

        fragments.add(StudentTaskFragment.newInstance());
        fragments.add(StudentReadTaskFragment.newInstance());
        // Keeps one page on each side alive, which with two pages keeps both fragments attached
        // once they are created.
        viewPager.setOffscreenPageLimit(1);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from the titles. For example, 2 titles give pages 0 and 1, and
                // both exist in fragments.
                return taskTitles.length;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Couples the indicator to page scrolling so the highlighted tab tracks swipes.
        ViewPagerHelper.bind(indicatorView, viewPager);
    }

    /**
     * Shows the join-class banner only when UserSession.isSccSet() is false. The click listener is
     * attached only in that branch, and it checks the session again at click time because the
     * login state can change while the banner is up.
     */
    private void refreshClassState() {
        if (UserSession.isSccSet()) {
            mLlNoClass.setVisibility(View.GONE);
        } else {
            mLlNoClass.setVisibility(View.VISIBLE);
            mTvJoinClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a user, it shows the please-login message and opens login. Teachers
                    // go to add a class, and everyone else goes to change class with false passed
                    // through.
                    if (!UserSession.hasUser()) {
                        showMessage(getString(R.string.please_login_first));
                        AppRouter.openAccountLogin();
                    } else {
                        if (UserSession.isTeacher()) {
                            AppRouter.openAddClass();
                        } else {
                            AppRouter.openStudentChangeClass(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * The event's string is ignored; any post on this tag just recomputes the banner.
     */
    @Subscriber(tag = "notice_task_s_class_changed")
    public void userClassChanged(String text) {
        refreshClassState();
    }
}
