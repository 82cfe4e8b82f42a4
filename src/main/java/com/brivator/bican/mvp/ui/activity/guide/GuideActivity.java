/*
 * Shows a full-screen onboarding pager of three drawable images, reachable by route path.
 * setupActivityComponent builds a component from the app-wide component plus a HistoryModule tied
 * to this activity, then injects the CachePresenter. initView turns off the title bar and sets the
 * full-screen flag before handing back the layout id. initData fills the ViewPager with an adapter
 * over the image list. The view-contract methods show bottom toasts, start activities and finish
 * the screen, while the loading callbacks do nothing.
 */
package com.brivator.bican.mvp.ui.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.brivator.bican.di.guide.GuideComponentImpl;
import com.brivator.bican.history.di.HistoryModule;
import com.brivator.bican.mvp.report.ReportContract;
import com.brivator.bican.mvp.cache.CachePresenter;
import com.brivator.bican.mvp.ui.adapter.GuidePagerAdapter;
import framework.toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The route path lets this screen be opened through ARouter navigation by that string instead of
 * by class reference.
 */
@Route(path = "/guide/guide_activity")
public class GuideActivity extends BaseActivity<CachePresenter> implements ReportContract.ReportContractView {
    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;

    public static final String HAS_STARTED_APP = "has_started_APP";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        GuideComponentImpl.builder()
                .appComponent(appComponent)
                .historyModule(new HistoryModule(this))
                .build()
                .inject(this);
    }

    //返回布局
    @Override
    public int initView(Bundle savedInstanceState) {
        // Window features only apply if they are requested before content is set, so this runs
        // ahead of returning the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);   //去掉标题栏和状态栏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide;
    }

    //初始化引导页
    @Override
    public void initData(Bundle savedInstanceState) {
        // List order is page order: the first drawable is the first page shown, and three entries
        // give three pages.
        List<Integer> resIds = Arrays.asList(R.drawable.mingtizuo_banner, R.drawable.mingti, R.drawable.ziyouxie_banner);
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(resIds, GuideActivity.this);
        mVpGuide.setAdapter(guidePagerAdapter);
        RecommendHelper.init();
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
        ToastUtils.showBottomToast(this,message,Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
