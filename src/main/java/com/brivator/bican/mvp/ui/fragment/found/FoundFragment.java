/*
 * Builds the discover screen: a 16:9 auto-playing banner, a search bar that fades in on scroll, a
 * flipping notice line, entry buttons, and a composition list with sort toggle, pull-to-refresh
 * and load-more. initData sets up the views, then asks the HomePresenter for banners, newest-first
 * compositions and the PelvoDor entry. It also starts a Timer that requests notices at once and
 * then every NOTICE_INTERVAL; results return through the show* callbacks. onStart and onStop flip
 * isPaused and start or stop the banner and marquee, and onDestroy cancels the timer. Count
 * changes posted on the event bus patch matching rows in place.
 */
package com.brivator.bican.mvp.ui.fragment.found;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.pelvodor.fumin.mvp.entity.PelvoDorEntryShowEntity;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.SimpleMF;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.DaggerFoundComponent;
import com.brivator.bican.di.module.CartModule;
import com.brivator.bican.mvp.found.FoundContract;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.model.entity.notice.IndexNoticeEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.presenter.factory.HomePresenter;
import com.brivator.bican.mvp.ui.adapter.discover.CompositionAdapter;
import com.brivator.bican.mvp.ui.fragment.GlideImageLoaderForBanner;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import framework.tools.StatusBarUtils;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * Description:发现
 */
public class FoundFragment extends BaseFragment<HomePresenter> implements FoundContract.FoundContractView,
        MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnPullStateListener {
    /**
     * Time between banner pages in milliseconds, given to Banner.setDelayTime.
     */
    public static final int BANNER_DELAY_TIME = 5000;
    /**
     * 获取最新公告时间
     */
    private static final int NOTICE_INTERVAL = 2 * 60 * 1000;
    /**
     * 最新作品排序
     */
    private static final int SORT_TIME = 1;
    /**
     * 最热作品排序
     */
    private static final int SORT_HOT = 2;
    @BindView(R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @BindView(R.id.rv_found_list)
    RecyclerView rvFoundList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    /**
     * Labels shown on the sort button: HOT while sorting by hot, TIME while sorting by time.
     */
    @BindString(R.string.time_sort)
    String TIME;
    @BindString(R.string.hot_sort)
    String HOT;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_laba)
    ImageView mIvLaba;
    @BindView(R.id.marquee_notice)
    SimpleMarqueeView<Spanned> mMarqueeNotice;
    @BindView(R.id.view_pelvodor_left_divider)
    View pelvoDorLeftDivider;
    @BindView(R.id.ll_pelvodor_container)
    LinearLayout pelvoDorBtn;
    @BindView(R.id.tv_free_write)
    LinearLayout mTvFreeWrite;
    @BindView(R.id.tv_hot_read)
    LinearLayout mTvHotRead;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollview;
    @BindView(R.id.vp_banner)
    Banner vpBanner;
    @BindView(R.id.tv_jinshi_list)
    LinearLayout mTvJinshiList;
    @BindView(R.id.ll_notice_container)
    LinearLayout mLlNoticeContainer;
    /**
     * Changed only by the sort button and read by every composition load, so refresh and load-more
     * keep the chosen order.
     */
    private int sortType = SORT_TIME;//默认最新排序
    private com.zhy.adapter.recyclerview.CommonAdapter<FoundCompositonListEntity> adapter;
    private List<BannerSimpleInfo> bannerList;//banner
    private List<IndexNoticeEntity> noticeList;
    /**
     * Timer and task are created lazily in startNoticeTimer, and are cancelled and nulled together
     * in onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * This field is volatile because the Timer thread reads it while onStart and onStop write it
     * on the main thread.
     */
    private volatile boolean isPaused = false;
    /**
     * Set in initNotice. showNoticeList writes notice text into it, so initNotice must have run
     * first.
     */
    private SimpleMF<Spanned> marqueeFactory;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFoundComponent.builder()
                .setAppComponent(appComponent)
                .setFoundModule(new CartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_found, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initStatusBar runs before initSearchBarScroll because it resizes llSearchBg, whose
        // height that method reads. initRefreshLayout and initNotice must precede the presenter
        // calls and the timer, since results are written into the adapter and the marquee factory
        // they create.
        initStatusBar();
        initSearchBarScroll();//由scrollView监听
        initRefreshLayout();
        initBanner();
        initSortButton();
        initNotice();

        mPresenter.loadBanners();
        mPresenter.loadCompositions(SORT_TIME, true, true);
        mPresenter.loadPelvoDorEntry();
        startNoticeTimer();
    }

    @Override
    public void setData(Object data) {

    }

    private void initRefreshLayout() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setMyOnRefreshDistanceListener(new MyRefreshLayout.OnRefreshDistanceListener() {
            @Override
            public void onDistanceChanged(int distance) {
                // While the refresh header is pulled down, the search bar is hidden;
                // stopRefreshing makes it visible again when the request ends.
                if (distance > 0) {
                    llSearchBg.setVisibility(View.INVISIBLE);
                } else {
                    llSearchBg.setVisibility(View.VISIBLE);
                }
            }
        });
        mRefreshLayout.showFooter(true);
        mRefreshLayout.showRefreshHeader(true);

        List<FoundCompositonListEntity> list = new ArrayList<>();
        adapter = new CompositionAdapter(getContext(), R.layout.item_found, list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // The list sits inside mNestedScrollview, so its own nested scrolling is off and the outer
        // view does the scrolling.
        rvFoundList.setHasFixedSize(true);
        rvFoundList.setItemAnimator(new DefaultItemAnimator());
        rvFoundList.setNestedScrollingEnabled(false);

        RecyclerView.ItemDecoration itemDecoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build();

        rvFoundList.addItemDecoration(itemDecoration);
        rvFoundList.setLayoutManager(layoutManager);
        rvFoundList.setAdapter(adapter);
    }

    private void initSearchBarScroll() {
        llSearchBg.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // The fade range is the banner height minus the search bar height. With a 600 px banner
        // and a 150 px bar it is 450 px, and scrolling to 225 px gives ratio 0.5 and alpha 127.
        final int height = vpBanner.getLayoutParams().height - llSearchBg.getLayoutParams().height;
        timber.log.Timber.d("height =" + height);
        mNestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // alpha is kept between calls so that, past the fade range, the fully opaque colour is
            // set only once instead of on every scroll event.
            int alpha = 0;
            float ratio = 0f;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                if (scrollY <= height) {
                    ratio = (float) scrollY / (float) height;
                    alpha = (int) (ratio * 255);
                    llSearchBg.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    if (alpha < 255) {
                        alpha = 255;
                        llSearchBg.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    }
                }
            }
        });
    }

    private void initBanner() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpBanner.getLayoutParams();
        layoutParams.width = (int) com.jess.arms.utils.DeviceUtils.getScreenWidth(getContext());
        // Height is 9/16 of the width with integer division: a 1080 px screen gives 1080 * 9 / 16
        // = 607 px.
        layoutParams.height = layoutParams.width * 9 / 16;
        bannerList = new ArrayList<>();
        vpBanner.setImageLoader(new GlideImageLoaderForBanner());
        vpBanner.setDelayTime(BANNER_DELAY_TIME);
        // The banner starts with an empty list; showBannerList supplies images later through
        // update.
        vpBanner.setImages(bannerList);
        vpBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerSimpleInfo.indexBannerDoAction(bannerList.get(position));
            }
        });
        vpBanner.start();
    }

    /**
     * 启动公告定时器
     */
    private void startNoticeTimer() {
        // Called once from initData. A TimerTask can be scheduled only once, so calling this again
        // while timerTask is still set would throw IllegalStateException.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's background thread. While the fragment is stopped
                    // the tick is skipped, not queued, so the next request waits for the following
                    // interval.
                    if (!isPaused) {
                        mPresenter.loadNotices();
                        timber.log.Timber.d(TAG + "--startNoticeTimer");
                    }
                }
            };
        }
        // Delay 0 requests notices at once, then every NOTICE_INTERVAL ms (2 * 60 * 1000 =
        // 120000).
        timer.schedule(timerTask, 0, NOTICE_INTERVAL);
    }

    @Override
    public void onStart() {
        super.onStart();
        isPaused = false;
        vpBanner.startAutoPlay();
        // The marquee flips only when there is more than one notice; with none or one it stays
        // still.
        if (noticeList != null && noticeList.size() > 1) {
            mMarqueeNotice.startFlipping();
        } else {
            mMarqueeNotice.stopFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
        vpBanner.stopAutoPlay();
        mMarqueeNotice.stopFlipping();
    }

    @Override
    public void onDestroy() {
        // Both fields are set together in startNoticeTimer, so checking timer alone is enough.
        // They are nulled so that a later startNoticeTimer would build fresh ones.
        if (timer != null) {
            timerTask.cancel();
            timer.cancel();
            timerTask = null;
            timer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_free_write, R.id.tv_hot_read, R.id.ll_tongti_pk,
            R.id.ll_pelvodor_container, R.id.tv_famous_teacher, R.id.tv_jinshi_list, R.id.ll_search_bg})
    public void onViewClicked(View view) {
        // Each id bound in the @OnClick annotation maps to exactly one route below.
        switch (view.getId()) {
            case R.id.tv_free_write://自由写作
                AppRouter.openFreeWriteAndNameComposition();
                break;
            case R.id.tv_hot_read:
                AppRouter.openHotRead(0);
                break;
            case R.id.ll_tongti_pk://同题 PK
                AppRouter.openTongtiPkContainer();
                break;
            case R.id.ll_pelvodor_container://多音
                AppRouter.openPelvodorMain();
                break;
            case R.id.tv_famous_teacher://名师作文
                AppRouter.openFamousTeacherHome();
                break;
            case R.id.tv_jinshi_list:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/found/JinshiListActivity").navigation();
                break;
            case R.id.ll_search_bg://搜索
                AppRouter.openSearchCompositionAndUser();
                break;
        }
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
        // stopRefreshing also clears load-more and makes the search bar visible again.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, 0);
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
    public void showBannerList(List<BannerSimpleInfo> bannerList) {
        // A null list keeps the banners already shown.
        if (bannerList != null) {
            vpBanner.update(bannerList);
        }
    }

    @Override
    public void showFoundList(List<FoundCompositonListEntity> list, boolean isRefresh) {
        // Uses the same merge as the collect list: refresh clears first, load-more appends, and
        // the whole list is redrawn either way.
        if (isRefresh) {
            adapter.getDatas().clear();
        }
        if (list != null) {
            adapter.getDatas().addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoticeList(List<IndexNoticeEntity> noticeList) {
        // The list is stored even when null or empty, because onStart and the marquee click
        // handler read this field.
        this.noticeList = noticeList;
        if (noticeList != null && !noticeList.isEmpty()) {
            mLlNoticeContainer.setVisibility(View.VISIBLE);
            //转换文本
            List<Spanned> messages = new ArrayList<>();
            for (IndexNoticeEntity e : noticeList) {
                // Messages keep the order of noticeList, so a marquee position maps straight back
                // to its notice.
                messages.add(Html.fromHtml(e.getContent()));
            }
            marqueeFactory.setData(messages);
            //滚动
            if (noticeList.size() > 1) {
                mMarqueeNotice.startFlipping();
            } else {
                mMarqueeNotice.stopFlipping();
            }
        } else {
            //隐藏
            mLlNoticeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPelvoDorEntry(PelvoDorEntryShowEntity entity) {
        // Only the value 1 shows the PelvoDor entry; any other value hides it and its divider.
        if (entity.getIsShow() == 1) {
            pelvoDorLeftDivider.setVisibility(View.VISIBLE);
            pelvoDorBtn.setVisibility(View.VISIBLE);
        } else {
            pelvoDorLeftDivider.setVisibility(View.GONE);
            pelvoDorBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化排序按钮，默认为最新排序，切换时刷新数据。
     */
    private void initSortButton() {
        // throttleFirst passes the first tap and drops any further taps in the next second, so a
        // double tap toggles only once.
        RxView.clicks(mTvSort)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Only SORT_TIME and SORT_HOT are handled; after the switch, the first
                        // page is reloaded with the new sort.
                        switch (sortType) {
                            case SORT_TIME:
                                sortType = SORT_HOT;
                                mTvSort.setText(HOT);
                                break;
                            case SORT_HOT:
                                sortType = SORT_TIME;
                                mTvSort.setText(TIME);
                                break;
                        }
                        mPresenter.loadCompositions(sortType, true, true);
                    }
                });
    }

    /**
     * 初始化状态栏显示
     */
    private void initStatusBar() {
        // On SDK 19 and later, the search bar background gets its dimension plus the status bar
        // height, for example 48 px + 24 px = 72 px. Its layout params must be
        // FrameLayout.LayoutParams for the cast to work.
        StatusBarUtils.setTranslucentStatus(getActivity());
        StatusBarUtils.setStatusBarMode(getActivity());
        //背景bar的高度应该是 原本的高度+状态栏的高度，才正好和状态栏顶部对齐
        if (Build.VERSION.SDK_INT >= 19) {
            ((FrameLayout.LayoutParams) llSearchBg.getLayoutParams()).height = getResources().
                    getDimensionPixelOffset(R.dimen.found_search_bg_height) + com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getContext());
        }
    }

    /**
     * Pull state changes need no action here; the search bar reacts to pull distance instead.
     */
    @Override
    public void onPullStateChanged(boolean isRefreshing) {
    }

    @Override
    public void onRefresh() {
        // A refresh reloads compositions, banners and the PelvoDor entry. Notices come only from the
        // timer.
        mPresenter.loadCompositions(sortType, true, false);
        mPresenter.loadBanners();
        mPresenter.loadPelvoDorEntry();
    }

    @Override
    public void onLoadMore() {
        // Load-more uses the current sortType with false for both flags.
        mPresenter.loadCompositions(sortType, false, false);
    }

    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
        // Restores the search bar that the pull-distance listener hides while the header is
        // pulled.
        llSearchBg.setVisibility(View.VISIBLE);
    }

    /**
     * 更新发现列表作品的阅读、点赞、收藏、评论数
     */
    @Subscriber(tag = "update_article_count")
    public void upDateArticleCount(CompositionDetailInfo event) {
        // Only the first row whose articleId matches is updated and redrawn; a null event or an id
        // not in the list changes nothing.
        if (event != null) {
            int articleId = event.getArticleId();
            for (FoundCompositonListEntity entity : adapter.getDatas()) {
                if (entity.getArticleId() == articleId) {
                    entity.setReadNumber(event.getReadNumber());
                    entity.setPraiseNumber(event.getPraiseNumber());
                    entity.setCollectionNumber(event.getCollectionNumber());
                    entity.setCommentNumber(event.getCommentNumber());
                    adapter.notifyItemChanged(adapter.getDatas().indexOf(entity));
                    break;
                }
            }
        }
    }

    private void initNotice() {
        //开启动画
        AnimationDrawable animationDrawable = (AnimationDrawable) mIvLaba.getDrawable();
        animationDrawable.start();
        //初始化滚动文字视图
        marqueeFactory = new SimpleMF<>(getContext());
        mMarqueeNotice.setMarqueeFactory(marqueeFactory);
        //点击回调
        mMarqueeNotice.setOnItemClickListener(new com.gongwen.marqueen.util.OnItemClickListener<TextView, Spanned>() {
            @Override
            public void onItemClickListener(TextView textView, Spanned data, int position) {
                // Any exception from the lookup, such as a null noticeList or a position past its
                // end, is caught and ignored, so the click does nothing. Bulletin ids of 0 or less
                // open nothing either.
                try {
                    IndexNoticeEntity e = noticeList.get(position);
                    if (e.getBulletinId() > 0) {
                        AppRouter.openBulletinDetail(e.getBulletinId());
                    }
                } catch (Exception e) {

                }
            }
        });
    }
}
