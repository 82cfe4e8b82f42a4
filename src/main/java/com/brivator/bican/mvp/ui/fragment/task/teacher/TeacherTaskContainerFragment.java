/*
 * Hosts the teacher task screen: two child fragments in a ViewPager under a tab indicator titled
 * from the task_titles array, plus a panel shown when there is no class. After Dagger sets
 * mPresenter, initData builds the pager and asks the ClassListPresenter to load the class list,
 * and the view methods showNoClassView and hideNoClassView toggle the panel. An event-bus post
 * tagged notice_task_t_class_changed starts the same class-list load again, so class changes made
 * elsewhere are picked up.
 */
package com.brivator.bican.mvp.ui.fragment.task.teacher;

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
import com.brivator.bican.teacher.component.DaggerTeacherTaskContainerComponent;
import com.brivator.bican.di.module.listset.ClassListModule;
import com.brivator.bican.mvp.contract.classtask.ClassListContract;
import com.brivator.bican.mvp.task.ClassListPresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;
import com.brivator.bican.mvp.ui.fragment.task.TeacherTaskFragmentFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.Subscriber;

@Route(path = "/task/t_task")
public class TeacherTaskContainerFragment extends BaseFragment<ClassListPresenter> implements ClassListContract.ClassListView {

    @BindView(R.id.teacher_indicator_view)
    MagicIndicator indicatorView;
    @BindView(R.id.teacher_viewPager)
    ViewPager viewPager;

    @BindArray(R.array.task_titles)
    String[] taskTitles;

    @BindView(R.id.tv_join_class)
    TextView mTvJoinClass;
    @BindView(R.id.ll_no_class)
    LinearLayout mLlNoClass;

    private YellowNavigatorAdapter navigatorAdapter;
    private static final String TAG = "TeacherTaskContainerFra";

    public static TeacherTaskContainerFragment newInstance() {
        TeacherTaskContainerFragment fragment = new TeacherTaskContainerFragment();
        return fragment;
    }

    /**
     * Builds the component with a ClassListModule that holds this fragment as the view, then
     * injects it; mPresenter must be set this way before initData runs, since initData
     * dereferences it.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerTeacherTaskContainerComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ClassListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_task_container, container,  false);

        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The pager is set up synchronously first; in this class the only callbacks that react to
        // the class list toggle the no-class panel over it.
        initIndicatorAndPager();
        mPresenter.loadClassList();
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

    /**
     * Each call shows the panel and sets the join listener again. A click routes by session state:
     * with no user it shows a login prompt and opens login, a teacher goes to add-class, and
     * anyone else goes to the student change-class screen with false.
     */
    @Override
    public void showNoClassView() {

        mLlNoClass.setVisibility(View.VISIBLE);
        mTvJoinClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @Override
    public void hideNoClassView() {
        mLlNoClass.setVisibility(View.GONE);
    }

    FragmentPagerAdapter pagerAdapter;
    /**
     * Page order is fixed by the add order below: index 0 is the teacher task fragment and index 1
     * the read task fragment. getCount returns taskTitles.length rather than this list's size, so
     * the title array must not have more than two entries, or getItem would throw
     * IndexOutOfBoundsException.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private void initIndicatorAndPager() {
        CommonNavigator navigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the tabs across the full indicator width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigatorAdapter = new YellowNavigatorAdapter(taskTitles, viewPager);
        navigatorAdapter.setLineWidth(70);
        navigatorAdapter.setLineHeight(3);
        navigator.setAdapter(navigatorAdapter);
        indicatorView.setNavigator(navigator);

        fragments.add(TeacherTaskFragmentFragment.newInstance());
        fragments.add(TeacherReadTaskFragment.newInstance());

        // A limit of one keeps the page on each side of the current one alive, so with two pages
        // both stay created.
        viewPager.setOffscreenPageLimit(1);
        //需要传入子Fragment的manager
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return taskTitles.length;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Forwards the pager's scroll and selection events to the indicator so that the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(indicatorView, viewPager);
    }

    /**
     * The info argument is not used: any post with this tag reloads the class list.
     */
    @Subscriber(tag = "notice_task_t_class_changed")
    public void userClassChanged(String info) {
        mPresenter.loadClassList();
    }

}
