/*
 * Builds a teachers screen with an auto-playing image carousel on top, a four-tab indicator linked
 * to a pager of list fragments, and a search dialog. initData sets the title, indicator, search
 * icon and carousel, then asks the presenter for banners; they arrive in showBanners and replace
 * the carousel images. The carousel auto-plays between onStart and onStop. Conditions chosen in
 * the dialog come back through onSearch, which turns them into a filter entity and posts it on
 * EventBus under the tag "search_famous_teacher".
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.component.famous.FamousTeacherActivityComponent;
import com.brivator.bican.di.list.SearchModule;
import com.brivator.bican.mvp.famous.BannerContract;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.ProvinceEntity;
import com.brivator.bican.mvp.model.entity.SchoolEntity;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.presenter.famous.BannerListPresenter;
import com.brivator.bican.mvp.ui.adapter.TextWithImageNavigatorAdapter;
import com.brivator.bican.mvp.ui.fragment.GlideImageLoaderForBanner;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import framework.dialog.TeacherEssaySearchDialog;
import framework.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.EventBus;

/**
 * 名师页面
 */
@Route(path = "/famous/famous_teacher_index_page")
public class FamousTeacherActivity extends BaseActivity<BannerListPresenter> implements BannerContract.View2, TeacherEssaySearchDialog.SearchListener {
    /**
     * Passed to the banner's setDelayTime as milliseconds, so each slide stays 5 seconds.
     */
    public static final int BANNER_DELAY_TIME = 5000;//轮播图切换的时间
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_right_search)
    ImageView mImgRightSearch;
    @BindView(R.id.right_search)
    RelativeLayout mRightSearch;
    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator mIdStickynavlayoutIndicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager mIdStickynavlayoutViewpager;
    @BindView(R.id.id_stickynavlayout_topview)
    Banner mIdStickynavlayoutTopview;//顶部轮播图

    /**
     * buildNavigatorItems reads indexes 0 to 3, so the array needs at least four entries or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    @BindArray(R.array.famous_teacher_titles)
    String[] titles;

    /**
     * Created on the first search click and reused after that.
     */
    private TeacherEssaySearchDialog searchDialog;//名师筛选dialog

    private List<BannerSimpleInfo> bannerList;//顶部轮播图数据集



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FamousTeacherActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_famous_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.famous_teacher);
        initIndicator();//初始化指示器相关配置
        initRightSearch();//初始化右上角搜索视图

        initBanner();

        // mPresenter is set by the injection in setupActivityComponent. The request goes out after
        // initBanner, so showBanners always finds a started carousel to update.
        mPresenter.loadBanners();
    }

    @Override
    public void showLoading() {
        // mLoadingView comes from the base class and may be null, hence the guard.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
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

    @OnClick(R.id.right_search)
    public void rightSearchClick() {
        showSearchDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        mIdStickynavlayoutTopview.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mIdStickynavlayoutTopview.stopAutoPlay();
    }

    /**
     * 初始化指示器相关的配置
     */

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        // Final because the pager adapter's getCount reads this list.
        final List<TextWithImageNavigatorAdapter.ImageTextItem> navigatorItems = buildNavigatorItems();
        TextWithImageNavigatorAdapter adapter = new TextWithImageNavigatorAdapter(navigatorItems, mIdStickynavlayoutViewpager);

        adapter.setOnItemClickListener(new TextWithImageNavigatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a tab moves the pager; ViewPagerHelper.bind below keeps the indicator
                // following page swipes.
                mIdStickynavlayoutViewpager.setCurrentItem(position);
            }
        });
        adapter.setLineWidth(24);
        adapter.setLineHeight(3);

        commonNavigator.setAdapter(adapter);

        mIdStickynavlayoutIndicator.setNavigator(commonNavigator);

        final List<Fragment> fragments = new ArrayList<>();
        // Pages are added in this order, and page i pairs with navigator item i, so reordering one
        // list means reordering the other.
        fragments.add(AppRouter.getFamousTeacherListFragment(2));
        fragments.add(AppRouter.getFamousTeacherListFragment(1));
        fragments.add(AppRouter.getFamousTeacherListFragment(3));
        fragments.add(AppRouter.getFamousTeacherListFragment(4));

        // With four pages, a limit of 4 keeps every page alive offscreen, so the lists are not
        // rebuilt when swiping.
        mIdStickynavlayoutViewpager.setOffscreenPageLimit(4);

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from the navigator items, not the fragment list; both hold four
                // entries, and they must stay equal in length or getItem would index past the
                // fragments.
                return navigatorItems.size();
            }
        };

        mIdStickynavlayoutViewpager.setAdapter(pagerAdapter);

        ViewPagerHelper.bind(mIdStickynavlayoutIndicator, mIdStickynavlayoutViewpager);

        mIdStickynavlayoutViewpager.setCurrentItem(0); // 默认选择第一个
    }

    private List<TextWithImageNavigatorAdapter.ImageTextItem> buildNavigatorItems() {
        List<TextWithImageNavigatorAdapter.ImageTextItem> items = new ArrayList<>();
        items.add(new TextWithImageNavigatorAdapter.ImageTextItem(R.drawable.pinglun_bang, titles[0]));
        items.add(new TextWithImageNavigatorAdapter.ImageTextItem(R.drawable.yaoqing, titles[1]));
        items.add(new TextWithImageNavigatorAdapter.ImageTextItem(R.drawable.huoyue, titles[2]));
        items.add(new TextWithImageNavigatorAdapter.ImageTextItem(R.drawable.jifentai, titles[3]));
        return items;
    }


    /**
     * 初始化右上角搜索
     */
    private void initRightSearch() {
        mImgRightSearch.setImageResource(R.drawable.sousuo);
        mRightSearch.setVisibility(View.VISIBLE);
    }

    /**
     * 显示搜索的dialog
     */
    private void showSearchDialog() {
        // Created once with this activity as its listener, so later clicks reuse the same dialog.
        if (searchDialog == null) {
            searchDialog = new TeacherEssaySearchDialog(this);
            searchDialog.setSearchListener(this);
        }

        searchDialog.showDialog();
    }



    @Override
    public void onSearch(View view, ConditionSearchInfo searchInfo) {
        // Starts empty; only the conditions actually chosen are copied in.
        UserFilterEntity entity = new UserFilterEntity();
        ProvinceEntity provinceEntity = searchInfo.getProvinceEntity();
        SchoolEntity schoolEntity = searchInfo.getSchoolEntity();

        try {
            // A provinceId of -1 is treated as no province chosen. When a province is chosen, the
            // city is taken from the first entry of its city list.
            if (provinceEntity != null && provinceEntity.getProvinceId() != -1) {
                entity.setProviceId(provinceEntity.getProvinceId());
                // An empty city list throws here, which the catch below handles.
                entity.setCityId(((CityEntity) provinceEntity.getCityList().get(0)).getCityId());
            }

            // A school id of -1 is likewise treated as no school chosen.
            if (schoolEntity != null && schoolEntity.getId() != -1) {
                entity.setSchoolId(schoolEntity.getId());
            }

            EventBus.getDefault().post(entity, "search_famous_teacher");
        } catch (Exception e) {
            EventBus.getDefault().post(entity, "search_famous_teacher");
        }
    }

    /**
     * 初始化顶部轮播图相关数据
     */
    private void initBanner() {
        // Starts as an empty list, so the carousel can be configured and started before any data
        // arrives.
        bannerList = new ArrayList<>();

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
    public void showBanners(List<BannerSimpleInfo> bannerList) {
        // A null list leaves the carousel unchanged; any non-null list, including an empty one, is
        // passed to update.
        if (bannerList != null) {
            mIdStickynavlayoutTopview.update(bannerList);
        }
    }
}
