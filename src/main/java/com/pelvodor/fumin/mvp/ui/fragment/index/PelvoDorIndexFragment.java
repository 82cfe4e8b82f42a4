/*
 * Runs a home screen made of an auto-playing image banner, a toolbar whose white background fades
 * in as the page scrolls past the banner, and a multi-type RecyclerView list inside a
 * pull-to-refresh layout. Dagger supplies the presenter in setupFragmentComponent. initData then
 * builds the views and asks the presenter for banners and the index list. Results arrive through
 * showIndexBanners, showIndexList and stopRefreshing. A pull repeats both loads, and a section's
 * more click switches the host activity's tab.
 */
package com.pelvodor.fumin.mvp.ui.fragment.index;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvodor.fumin.di.component.index.PelvoDorIndexComponent;
import com.pelvodor.fumin.di.module.index.PelvoDorIndexModule;
import com.pelvodor.fumin.mvp.contract.index.IndexContract;
import com.pelvodor.fumin.mvp.entity.PelvoDorIndexBannerSimpleInfo;
import com.pelvodor.fumin.mvp.presenter.index.IndexPresenter;
import com.pelvodor.fumin.mvp.ui.activity.PelvoDorMainActivityActivity;
import com.pelvodor.fumin.mvp.ui.adapter.index.ColumnTitleDelegate;
import com.pelvodor.fumin.mvp.ui.adapter.index.HotActivityDelegate;
import com.pelvodor.fumin.mvp.ui.adapter.index.ResearchArticleDelegate;
import com.pelvodor.fumin.mvp.ui.adapter.index.ResearchHonorDelegate;
import com.pelvodor.fumin.mvp.ui.adapter.index.ResearchReviewDelegate;
import com.pelvodor.fumin.mvp.ui.adapter.index.ResearchTeacherDelegate;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.ui.fragment.GlideImageLoaderForBanner;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PelvoDorIndexFragment extends BaseFragment<IndexPresenter> implements IndexContract.View2, ColumnTitleDelegate.IndexBannerListener, MyRefreshLayout.OnPullStateListener {

    /**
     * Passed to Banner.setDelayTime in milliseconds, so each slide stays about five seconds before
     * autoplay moves on.
     */
    public static final int BANNER_DELAY_TIME = 5000;

    @BindView(R.id.vp_banner)
    Banner mVpBanner;
    @BindView(R.id.rv_index)
    RecyclerView mRvIndex;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_index_toolbar_container)
    LinearLayout mLlIndexToolbarContainer;
    @BindView(R.id.index_toolbar_divider)
    View toolbarDivider;
    @BindView(R.id.index_scroll_view)
    NestedScrollView indexScrollView;

    /**
     * The list handed to the banner in initBanner, which the click handler reads to map a clicked
     * position to its item.
     */
    private List<PelvoDorIndexBannerSimpleInfo> bannerItems;
    /**
     * Built in initRecyclerView; showIndexList replaces its contents in place.
     */
    private MultiItemTypeAdapter<BaseListEntity> adapter;

    public static PelvoDorIndexFragment newInstance() {
        return new PelvoDorIndexFragment();
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PelvoDorIndexComponent.builder()
                .appComponent(appComponent)
                .pelvoDorIndexModule(new PelvoDorIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_duo_yin_index, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here: initScrollListener reads the banner height set by initBanner and the
        // toolbar height set by initToolbar, so both must run before it.
        initBanner();
        initToolbar();
        initScrollListener();
        initRecyclerView();

        // Both loads start only after the banner and adapter exist, because their results are
        // shown through showIndexBanners and showIndexList.
        mPresenter.loadBanners();
        mPresenter.loadIndexData();
    }

    @OnClick(R.id.back)
    public void clickBack(View view) {
        getActivity().finish();
    }

    @OnClick(R.id.ll_index_toolbar_container)
    public void clickToolBar(View view) {
    }

    private void initBanner() {
        // The banner fills the screen width at a 16:9 ratio; a 1080 px wide screen gives a height
        // of 1080 * 9 / 16 = 607 after integer division. The cast requires the banner's parent to
        // be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVpBanner.getLayoutParams();
        layoutParams.width = (int) com.jess.arms.utils.DeviceUtils.getScreenWidth(getContext());
        layoutParams.height = layoutParams.width * 9 / 16;

        bannerItems = new ArrayList<>();
        mVpBanner.setImageLoader(new GlideImageLoaderForBanner());
        mVpBanner.setDelayTime(BANNER_DELAY_TIME);
        mVpBanner.setImages(bannerItems);
        mVpBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Any exception while fetching the item or running its action is caught and
                // dropped, so a failing click leaves the page as it was.
                try {
                    PelvoDorIndexBannerSimpleInfo.doBannerAction(bannerItems.get(position));
                } catch (Exception ignored) {

                }
            }
        });
        mVpBanner.start();
    }

    private void initToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlIndexToolbarContainer.getLayoutParams();
            // On KitKat and later the toolbar height becomes the search background height plus the
            // status bar height; earlier versions keep the layout's own height.
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.found_search_bg_height) + com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getContext());
        }
    }

    private void initScrollListener() {
        // The toolbar starts fully transparent, and the listener below raises its alpha as the
        // page scrolls.
        mLlIndexToolbarContainer.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // The distance over which the fade runs is the banner height minus the toolbar height. It
        // is taken once here, so it does not follow later size changes.
        final int maxScroll = mVpBanner.getLayoutParams().height - mLlIndexToolbarContainer.getLayoutParams().height;
        timber.log.Timber.d("height =" + maxScroll);
        indexScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int scrollAlpha = 0;
            float scrollRatio = 0f;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within the fade range, alpha is scrollY / maxScroll * 255, truncated. For
                // example, maxScroll 407 and scrollY 203 give 0.4988 * 255 = 127. If maxScroll is
                // 0, scrollY 0 gives 0/0 = NaN, which casts to alpha 0.
                if (scrollY <= maxScroll) {
                    scrollRatio = scrollY / (float) (maxScroll);
                    scrollAlpha = (int) (scrollRatio * 255);
                    mLlIndexToolbarContainer.setBackgroundColor(Color.argb(scrollAlpha, 255, 255, 255));
                    toolbarDivider.setVisibility(View.INVISIBLE);
                } else {
                    // Past the range, the background is set opaque only while scrollAlpha is still
                    // below 255, which avoids a repaint on every scroll event. The divider shows
                    // only in this state.
                    if (scrollAlpha < 255) {
                        scrollAlpha = 255;
                        mLlIndexToolbarContainer.setBackgroundColor(Color.argb(scrollAlpha, 255, 255, 255));
                    }
                    toolbarDivider.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initRecyclerView() {
        // Load-more is off and the footer is hidden, so the list supports only pull-to-refresh,
        // which calls onRefresh.
        mRefreshLayout.setMyOnLoadMoreListener(null);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showFooter(false);
        mRefreshLayout.showRefreshHeader(true);

        List<BaseListEntity> list = new ArrayList<>();

        adapter = new MultiItemTypeAdapter<>(getContext(), list);
        // Delegates choose a view type for each item. The title and hot-activity delegates call
        // back into this fragment, while the four research delegates get the same list object the
        // adapter was built with.
        adapter.addItemViewDelegate(new ColumnTitleDelegate(this));
        adapter.addItemViewDelegate(new HotActivityDelegate(this));
        adapter.addItemViewDelegate(new ResearchTeacherDelegate(list));
        adapter.addItemViewDelegate(new ResearchReviewDelegate(list));
        adapter.addItemViewDelegate(new ResearchArticleDelegate(list));
        adapter.addItemViewDelegate(new ResearchHonorDelegate(list));

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);

        mRvIndex.setHasFixedSize(true);
        mRvIndex.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off so the outer indexScrollView does the scrolling, and its
        // listener drives the toolbar fade.
        mRvIndex.setNestedScrollingEnabled(false);
        mRvIndex.setLayoutManager(llm);
        mRvIndex.setAdapter(adapter);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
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
        // A null message fails fast before the short toast is shown at the bottom.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the banner stops cycling while the
        // fragment is not started.
        mVpBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mVpBanner.stopAutoPlay();
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void setNoMore2(boolean noMore2) {
    }

    @Override
    public void stopRefreshing() {
        // This fragment ends the refresh indicator started by a pull only here.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPullStateChanged(boolean down) {
    }

    @Override
    public void onRefresh() {
        // A pull repeats the same two loads as initData.
        mPresenter.loadBanners();
        mPresenter.loadIndexData();
    }

    @Override
    public void showIndexBanners(List<PelvoDorIndexBannerSimpleInfo> banners) {
        // A null result is ignored, and the banner keeps its current images.
        if (banners != null) {
            mVpBanner.update(banners);
        }
    }

    @Override
    public void showIndexList(List<BaseListEntity> list) {
        // A null list leaves the current items. Otherwise the adapter's data is cleared, refilled
        // in place, and the whole list is redrawn.
        if (list != null) {
            adapter.getDatas().clear();
            adapter.getDatas().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Assumes the host is PelvoDorMainActivityActivity; any other host throws ClassCastException.
     */
    @Override
    public void onMoreClick() {
        ((PelvoDorMainActivityActivity)getActivity()).selectTab(1);
    }
}
