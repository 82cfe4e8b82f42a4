/*
 * Shows one class's write tasks and read tasks for a date range as two tabs. A header above the
 * tabs shows the class label, the class name, a completed/total count and a weekly read-task
 * count. The launch extras set classEntity, the dates and taskType. initData then sizes a spacer
 * to the status bar, fills the header, builds both pages through AppRouter, and sets which
 * counters are visible. taskType picks the first page shown and also decides whether the write
 * counter can ever appear. Page changes and the read_task_essay_count event keep the header in
 * line with the selected page and the latest weekly count.
 */
package com.brivator.bican.mvp.ui.activity.task;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.component.TeacherClassTaskComponent;
import com.brivator.bican.di.module.task.TeacherClassTaskModule;
import com.brivator.bican.mvp.contract.task.EmptyTaskContract;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.presenter.task.TaskDescriptionPresenter;
import com.brivator.bican.mvp.ui.adapter.YellowNavigatorAdapter;

import framework.toast.ToastUtils;
import framework.tools.ColorTextBuilder;
import framework.tools.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.Subscriber;

/**
 * 显示指定班级在某一时间段内的写任务和读任务
 */
@Route(path = "/task/TeacherClassTaskActivity")
public class TeacherClassTaskActivity extends com.jess.arms.base.BaseActivity<TaskDescriptionPresenter> implements EmptyTaskContract.EmptyTaskView {

    /**
     * The launch Intent must use this key for the Parcelable class data. The key is also named in
     * the injector.
     */
    public static final String CLASS_TASK_KEY = "class_task"; // 班级数据的传参 key

    @BindView(R.id.indicator_view) MagicIndicator mIndicatorView;
    @BindView(R.id.viewPager) ViewPager mViewPager;
    /**
     * The length of this array sets the pager's page count. Only two fragments exist, so the array
     * may have at most two entries or getItem will throw.
     */
    @BindArray(R.array.task_titles) String[] taskTitles;

    // 自定义状态栏高度需要用到的
    @BindView(R.id.spacing_view) View mSpacingView;//状态栏

    @BindView(R.id.tv_class_lable)  TextView mTvClassLable;//班级年级类型
    @BindView(R.id.tv_class_name)  TextView mTvClassName;//班级名称
    @BindView(R.id.tv_complete_count)  TextView mTvCompleteCount;//完成数量
    @BindView(R.id.ll_write_task_count_container) LinearLayout mLlWriteTaskCountContainer;//写任务计数容器 (可能隐藏)
    @BindView(R.id.tv_read_task_count)  TextView mTvReadTaskCount;//本周任务属性

    /**
     * These values double as page indexes, 0 for the write page and 1 for the read page. That is
     * why setCurrentItem(taskType) opens the matching tab.
     */
    public static final int TYPE_WRITE = 0; // 此任务为写作文任务
    public static final int TYPE_READ = 1; // 此任务为读作文任务

    @Autowired(name = CLASS_TASK_KEY)
    TeacherTaskListEntity.ClassListBean classEntity;

    @Autowired(name = "startDate")
    String startDate; //开始的日期
    @Autowired(name = "endDate")
    String endDate; // 结束的日期

    /**
     * A value other than 0 or 1 is clamped by ViewPager.setCurrentItem to a valid page.
     * setTaskCountVisibility ignores such a value, so the counters keep the visibility set in the
     * layout.
     */
    @Autowired(name = "taskType")
    int taskType; // 任务类型, 同时决定初始显示的页面

    @Override // 依赖注入
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        TeacherClassTaskComponent
                .builder()
                .initialize(appComponent)
                .teacherClassTaskModule(new TeacherClassTaskModule(this))
                .build()
                .inject(this);
    }

    @Override // 布局
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_class_task;
    }

    @Override // 初始化
    public void initData(Bundle savedInstanceState) {
        // Each step needs views that are already bound. The visibility call runs last so the
        // header matches the starting page. For example, taskType 1 passes false, which hides the
        // write container and shows the read count.
        setupStatusBar();
        setupClassInfo();
        setupFragments();
        setTaskCountVisibility(taskType == TYPE_WRITE);
    }

    @Override
    public void showLoading() {

    }

    @Override // 显示信息
    public void showMessage(@NonNull String message) {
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

    /**
     * 本周任务数量发生改变
     */
    @Subscriber(tag = "read_task_essay_count")
    public void upDateReadCount(int count) {
        setReadTaskCount(count + "");
    }

    private void setupFragments() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        final List<Fragment> fragments = new ArrayList<>();
        // classId is turned into a String by appending it to "". The order of the two adds fixes
        // page 0 as write and page 1 as read, which matches TYPE_WRITE and TYPE_READ.
        fragments.add(AppRouter.getWriteTaskContainerFragment(classEntity.getClassId() + "", startDate, endDate)); // 写任务
        fragments.add(AppRouter.getClassReadFragment(classEntity.getClassId() + "", startDate, endDate)); // 读任务
        YellowNavigatorAdapter navigatorAdapter = new YellowNavigatorAdapter(taskTitles, mViewPager);
        navigatorAdapter.setLineWidth(70);
        navigatorAdapter.setLineHeight(3);
        commonNavigator.setAdapter(navigatorAdapter);
        mIndicatorView.setNavigator(commonNavigator);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Page count comes from the titles array, not from the fragment list; see the rule
                // on taskTitles.
                return taskTitles.length;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        ViewPagerHelper.bind(mIndicatorView, mViewPager); // 指示器和视图绑定
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 passes true: the write container shows only when taskType is TYPE_WRITE,
                // and the read count is hidden. Page 1 passes false, so the read count shows and
                // the write container is hidden.
                if (position == 0) { // 写关联相关设置
                    setTaskCountVisibility(true);
                } else if (position == 1) { // 读关联相关设置
                    setTaskCountVisibility(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after the adapter and listener are in place, so the starting page is the one
        // taskType names.
        mViewPager.setCurrentItem(taskType);
    }

    /**
     * 设置状态栏数据
     */
    private void setupStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setDarkMode(this);
        // From KitKat on, the spacer's height is set to the status bar height so the header sits
        // below the translucent status bar. The cast requires the spacer's parent to be a
        // LinearLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSpacingView.getLayoutParams();
            // The height is changed on the existing params object without a new layout request, so
            // it takes effect at the next layout pass.
            layoutParams.height = com.jess.arms.utils.DeviceUtils.getStatusBarHeight(this); // 状态栏高度
        }
    }

    /**
     * 根据请求的班级数据设置班级信息
     */
    private void setupClassInfo() {
        mTvClassLable.setText(classEntity.getUserTypeName());
        mTvClassName.setText(classEntity.getClassName());
        // Builds text such as "<3>/10" for 3 completed out of 10 in total, passing "<>" as the
        // tags along with a highlight color and a normal color.
        CharSequence completeTask = ColorTextBuilder
                .from("<" + classEntity.getCompleteCount() + ">/" + classEntity.getTotalCount())
                .tags("<>")
                .highlightColor(ContextCompat.getColor(this, R.color.color_f75093ff))
                .normalColor(ContextCompat.getColor(this, R.color.color_f7333333)).build();
        mTvCompleteCount.setText(completeTask);
        // "-" is a placeholder until a read_task_essay_count event supplies a real number.
        setReadTaskCount("-");
    }

    /**
     * 设置读任务数量显示
     */
    private void setReadTaskCount(String count) {
        // Same pattern as the completion text: a count of 4 gives "本周任务<4>篇", with "<>" as the
        // tags.
        CharSequence readTask = ColorTextBuilder
                .from("本周任务<" + count + ">篇")
                .tags("<>")
                .highlightColor(ContextCompat.getColor(this, R.color.color_f75093ff))
                .normalColor(ContextCompat.getColor(this, R.color.color_f7333333)).build();
        mTvReadTaskCount.setText(readTask);
    }

    /**
     * 设置当前可见数据类型associationShadowStatus = true 写 false 读
     */
    private void setTaskCountVisibility(boolean associationShadowStatus) { //表明可以隐藏右边的 任务计数状态
        // The switch is on the task type chosen at launch, not on the current page. With
        // TYPE_WRITE both views swap as the page changes. With TYPE_READ the write container is
        // always gone and only the read count toggles.
        switch (taskType) {
            case TYPE_WRITE:
                mLlWriteTaskCountContainer.setVisibility(associationShadowStatus ? View.VISIBLE : View.GONE);
                mTvReadTaskCount.setVisibility(associationShadowStatus ? View.GONE : View.VISIBLE);
                break;
            case TYPE_READ:
                mLlWriteTaskCountContainer.setVisibility(View.GONE);
                mTvReadTaskCount.setVisibility(associationShadowStatus ? View.GONE : View.VISIBLE);
                break;
        }
    }

}
