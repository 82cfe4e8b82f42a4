/*
 * Index screen for famous-teacher marking, with a banner at the top, a teacher list fragment
 * below, a search dialog and four action entries. Each action entry asks the presenter for the
 * user's auth status, passing a type code from 0 to 3. The reply comes back in showAuthStatus,
 * which uses that code to route to authentication, article submission or homepage management, or
 * to show a hint. Search conditions from the dialog are posted on EventBus as a UserFilterEntity
 * with the tag search_famous_teacher. Banner data is requested after initBanner has set up an
 * empty banner, and it arrives in showBanners.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.component.famous.TeacherFamousComponentImpl;
import com.brivator.bican.di.list.SettingsModule;
import com.brivator.bican.mvp.famous.FamousAuthContract;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.model.entity.SchoolEntity;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.famous.FamousAuthStatusEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.presenter.famous.FamousAuthPresenter;
import com.brivator.bican.mvp.ui.fragment.GlideImageLoaderForBanner;
import com.brivator.bican.mvp.ui.fragment.famous.FamousTeacherListFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import framework.dialog.TeacherEssaySearchDialog;
import framework.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 名师批改（索引界面）
 */
@Route(path = "/famous/teacher_famous_teacher_index_page")
public class TeacherFamousActivity extends BaseActivity<FamousAuthPresenter> implements FamousAuthContract.View2, TeacherEssaySearchDialog.SearchListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_right_search)
    ImageView mImgRightSearch;
    @BindView(R.id.right_search)
    RelativeLayout mRightSearch;
    @BindView(R.id.id_stickynavlayout_indicator)
    LinearLayout mIdStickynavlayoutIndicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    FrameLayout mIdStickynavlayoutViewpager;
    @BindView(R.id.id_stickynavlayout_topview)
    Banner mIdStickynavlayoutTopview;

    /**
     * Created on the first search tap; the same dialog instance, with its listener, is shown on
     * every later tap.
     */
    private TeacherEssaySearchDialog searchDialog;

    /**
     * Auto-play interval handed to Banner.setDelayTime.
     */
    public final static int BANNER_DELAY_TIME = 5000;

    /**
     * Empty list set as the banner's images in initBanner. The click listener looks up the clicked
     * BannerSimpleInfo in this list by position.
     */
    private List<BannerSimpleInfo> bannerList;

    @BindString(R.string.go_identify_famous_teacher_tip)
    String famousTeacherTip;

    @BindString(R.string.get_auth_status_failure)
    String GET_AUTH_STATUS_FAILURE;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a SettingsModule wrapping this activity, then injects this
        // activity.
        TeacherFamousComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new SettingsModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_famous;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.famous_teacher);
        initRightSearch();
        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores the fragment added before, and adding it again would stack a second list.
        if (savedInstanceState == null) {
            initFragment();
        }
        initBanner();
        // Called after initBanner so the banner is configured before any data can reach
        // showBanners.
        mPresenter.loadBanners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the activity is started; onStop pauses it.
        mIdStickynavlayoutTopview.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mIdStickynavlayoutTopview.stopAutoPlay();
    }

    @Override
    public void showLoading() {
        if(mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this,message,0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @OnClick(R.id.right_search)
    public void rightSearchClick() {
        showSearchDialog();
    }

    @OnClick(R.id.ll_teacher_identify)
    public void teacherIdentity(View view) {
        // The code passed here returns as authType in showAuthStatus: 0 identify, 1 update
        // certificate, 2 submit article, 3 manage homepage.
        mPresenter.loadAuthStatus(0);
    }

    @OnClick(R.id.ll_teacher_update_file)
    public void teacherUpdate_file(View view) {
        mPresenter.loadAuthStatus(1);
    }

    @OnClick(R.id.ll_teacher_submit)
    public void teacherSubmitArticle(View view) {
        mPresenter.loadAuthStatus(2);
    }

    @OnClick(R.id.ll_teacher_url_manage)
    public void teacherManageUrl(View view) {
        mPresenter.loadAuthStatus(3);
    }

    /**
     * 初始化顶部的 搜索图标
     */
    private void initRightSearch() {
        mImgRightSearch.setImageResource(R.drawable.sousuo);
        mRightSearch.setVisibility(View.VISIBLE);
    }

    private void initFragment() {
        // AppRouter supplies the list fragment for index 0. The cast requires that it returns a
        // FamousTeacherListFragment.
        FamousTeacherListFragment fragment = (FamousTeacherListFragment) AppRouter.getFamousTeacherListFragment(0);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.id_stickynavlayout_viewpager,fragment)
                .commit();
    }

    @Override
    public void showAuthStatus(FamousAuthStatusEntity authStatusEntity, int authType)
    {
        switch (authType)
        {
            // Login is checked only once the status reply arrives, so a logged-out user still
            // triggers the request before seeing the login prompt.
            case 0:
                if(!AppRouter.isLogin())
                {
                    showMessage(getString(R.string.please_login));
                    return;
                }
                // With no auth record yet, the auth form opens with a null authInfo, which makes
                // it a new submission. Any other status opens the info screen with false.
                if(authStatusEntity.isNoAuth())
                {
                    AppRouter.goFamousTeacherDoAuth((FamousTeacherAuthInfoEntity) null);
                }
                else
                {
                    AppRouter.goViewFamousTeacherAuthInfo(false);
                }
                break;
            // Type 1 needs no login and only shows a not-yet-available notice.
            case 1:
                //更新证书
                showMessage("开发中，敬请期待！");
                break;
            case 2:

                if(!AppRouter.isLogin())
                {
                    showMessage(getString(R.string.please_login));
                    return;
                }
                //提交 文章
                if(authStatusEntity.isPassAuth())
                {
                    AppRouter.goSubmitFamousArticle(0,false);
                }
                else//不允许提交文章要弹出相关的提示信息
                {
                    // Any status other than passed gets a hint from showAuthHint.
                    showAuthHint(authStatusEntity);
                }
                break;
            case 3://管理个人主页

                if(!AppRouter.isLogin())
                {
                    showMessage(getString(R.string.please_login));
                    return;
                }
                // Homepage management has the same login gate and passed-auth gate as article
                // submission.
                if(authStatusEntity.isPassAuth())
                {
                    AppRouter.goFamousTeacherUrlManage();
                }
                else
                {
                    showAuthHint(authStatusEntity);
                }
                break;
            // Unknown codes are ignored.
            default:
                break;
        }
    }

    @Override
    public void showError(String msg)
    {
        // The message passed in is ignored; every error shows the fixed auth-status failure
        // string.
        showMessage(GET_AUTH_STATUS_FAILURE);
    }

    private void showAuthHint(FamousAuthStatusEntity authStatusEntity)
    {
        // The checks run in the order no auth, under review, rejected. A status that matches none
        // of them shows nothing.
        if(authStatusEntity.isNoAuth())
        {
            showMessage("请先进行名师认证");
        }
        else if(authStatusEntity.isAuthing())
        {
            showMessage("您的名师认证还在审核中，请耐心等待");
        }
        else if(authStatusEntity.isNoPassAuth())
        {
            showMessage("抱歉，您没有通过名师认证");
        }
    }

    /**
     * 展示 筛选对话框
     */
    private void showSearchDialog()
    {
        if(searchDialog == null) {
            searchDialog = new TeacherEssaySearchDialog(this);
            searchDialog.setSearchListener(this);
        }
        searchDialog.show();
    }

    @Override
    public void onSearch(View v, ConditionSearchInfo searchInfo) {

        // Starts with no filter set. Only the chosen province, city and school fields are filled
        // in.
        UserFilterEntity userFilterEntity = new UserFilterEntity();

        ProvinceEntity provinceEntity = searchInfo.getProvinceEntity();
        SchoolEntity schoolEntity = searchInfo.getSchoolEntity();

        try
        {
            // A province whose id is -1 is skipped, the same as null. Otherwise its id is set, and
            // so is the id of the first city in its list.
            if(provinceEntity != null && provinceEntity.getProvinceId() != -1) {
                userFilterEntity.setProviceId(provinceEntity.getProvinceId());
                userFilterEntity.setCityId(provinceEntity.getCityList().get(0).getCityId());
            }
            // The school follows the same rule: null or an id of -1 leaves schoolId unset.
            if(schoolEntity != null && schoolEntity.getId() != -1) {
                userFilterEntity.setSchoolId(schoolEntity.getId());
            }

            EventBus.getDefault().post(userFilterEntity,"search_famous_teacher");
        }
        catch (Exception e)
        {
            // If reading the city list throws (for example, get(0) on an empty list), the fields
            // set so far are still posted, so subscribers still receive a filter.
            EventBus.getDefault().post(userFilterEntity,"search_famous_teacher");
        }
    }

    /**
     * 设置banner
     */
    private void initBanner()
    {
        bannerList = new ArrayList<>();
        // The banner is fully configured and started with an empty list, so it shows nothing until
        // showBanners supplies data.
        mIdStickynavlayoutTopview.setImageLoader(new GlideImageLoaderForBanner());
        mIdStickynavlayoutTopview.setDelayTime(BANNER_DELAY_TIME);
        mIdStickynavlayoutTopview.setImages(bannerList);
        mIdStickynavlayoutTopview.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerSimpleInfo.famousBannerDoAction(bannerList.get(position));
            }
        });
        mIdStickynavlayoutTopview.start();
    }

    @Override
    public void showBanners(List<BannerSimpleInfo> bannerInfoList) {
        // A null result leaves the current banner unchanged.
        if(bannerInfoList != null)
        {
            mIdStickynavlayoutTopview.update(bannerInfoList);
        }
    }
}
