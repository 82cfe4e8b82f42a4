/*
 * Shows free-writing categories as swipeable tabs and opens the writing screen for the tab on
 * screen. initData hides the toolbar, shows the write button only to non-teachers and asks the
 * presenter for categories. The reply comes in through showFreeWriteCategories, which stores the
 * list and builds one ColumnDetailFragment per category, with a titled indicator bound to the
 * pager. One UserFilterEntity is put into every page's arguments; it is replaced when an event-bus
 * message arrives and is sent to the filter screen by applyFilter. The write click depends on the
 * stored list and the pager's page indexes matching one to one.
 */
package com.brivator.bican.mvp.ui.fragment.composition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Dimension;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.DaggerFreeWriteComponent;
import com.brivator.bican.di.module.DetailModule;
import com.brivator.bican.mvp.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.presenter.freewrite.FreeWriteCategoryPresenter;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.ui.fragment.ColumnDetailFragment;

import framework.tools.AppUtils;
import framework.toast.ToastUtils;
import framework.widget.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.simple.eventbus.Subscriber;

/**
 * 描述:来到页面显示自由写列表
 */
public class FreeWriteFragment extends BaseFragment<FreeWriteCategoryPresenter>
        implements FreeWriteCategoryContract.FreeWriteCategoryContractView {

    @BindView(R.id.tv_center_text)
    TextView mTvCenterText;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator mMiColumnIndicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager mVpColumnDetail;
    @BindView(R.id.iv_to_write)
    View mIvToWrite;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;

    @BindColor(R.color.main_yello)
    int YELLOW;

    /**
     * Set only in showFreeWriteCategories. It stays null until the presenter delivers, and the
     * write click checks for that.
     */
    private List<FreeWriteCategory> categories;
    @BindView(R.id.toolbar_divider)
    View divider;

    //用户筛选信息
    private UserFilterEntity userFilter;

    public static FreeWriteFragment newInstance() {
        return new FreeWriteFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a DetailModule that wraps
        // this view, then injects it. mPresenter can only be used after this has run.
        DaggerFreeWriteComponent
                .builder()
                .initialize(appComponent)
                .detailModule(new DetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_free_write, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The shared layout's toolbar and the divider under it are both hidden, since this
        // fragment shows no title bar.
        mToolbar.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

        // 默认只可以浏览，学生才可以写作
        mIvToWrite.setVisibility(UserSession.isTeacher() ? View.GONE : View.VISIBLE);
        // 获取所有自由写分类列表
        mPresenter.requestFreeWriteCategories();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // mLoadingView comes from the base class and may be null, so both show and hide are
        // guarded.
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
        // checkNotNull throws NullPointerException on a null message before any toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getContext(), message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Ends the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * 设置专栏模块的tabs
     *
     * @param data
     */
    private void setupColumnTabs(List<FreeWriteCategory> data) {
        // Titles and pages are filled in the same loop, so index i in each list matches
        // data.get(i). Both the indicator and the pager rely on that.
        final List<String> titles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        for (final FreeWriteCategory channel : data) {
            titles.add(channel.getName());
            Bundle args = new Bundle();
            // Each page gets its category under column_data and the shared filter under
            // column_filter.
            args.putParcelable("column_data", channel);

            // The filter is created at most once here and the same object is put into every page's
            // arguments. With an empty list the loop never runs, so no filter is created.
            if (userFilter == null) {
                userFilter = new UserFilterEntity();
            }
            args.putParcelable("column_filter", userFilter);

            fragments.add(ColumnDetailFragment.newInstanceWithArgs(args));
        }

        final net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator titleNavigator =
                new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(getContext());
        // The adapter reads titles through getCount and getTitleView, so the indicator has exactly
        // one title per category.
        titleNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Each title fades from main_black to main_yello as its page becomes selected, at
                // 14sp.
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView simplePagerTitleView =
                        new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ResourcesCompat.getColor(getResources(), R.color.main_black, null));
                simplePagerTitleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.main_yello, null));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(Dimension.SP,14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to the same index, so tab and page stay
                        // in step in both directions.
                        mVpColumnDetail.setCurrentItem(index);
                    }
                });
                // The minimum width is a fifth of the screen width. On a 1080px-wide screen each
                // title is at least 216px, so five titles fill the row.
                simplePagerTitleView.setMinWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenWidth(getContext())/5);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator =
                        new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);



                indicator.setColors(ResourcesCompat.getColor(getResources(), R.color.main_yello, null));
                // The underline is 50dp wide and 2dp high. The float pixel values from dipToPx are
                // truncated to int by the cast.
                indicator.setLineWidth((int)AppUtils.dipToPx(getResources(),50));
                indicator.setLineHeight((int)AppUtils.dipToPx(getResources(),2));
                return indicator;
            }
        });
        mMiColumnIndicator.setNavigator(titleNavigator);

        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager());
        adapter.setFragments(fragments);
        mVpColumnDetail.setAdapter(adapter);
        // The limit equals the category count, so no page is destroyed and rebuilt while swiping.
        // With 4 categories all 4 stay attached; an empty list gives 0, which ViewPager raises to
        // its minimum of 1.
        mVpColumnDetail.setOffscreenPageLimit(data.size());
        // The helper forwards the pager's scroll and selection events to the indicator, so the
        // highlight follows swipes as well as taps.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mMiColumnIndicator, mVpColumnDetail);
    }

    @Override
    public void showFreeWriteCategories(List<FreeWriteCategory> freeWriteCategories) {
        // The list is stored before the tabs are built, so the write click can map the current
        // page back to its category.
        this.categories=freeWriteCategories;
        setupColumnTabs(freeWriteCategories);
    }

    @OnClick(R.id.iv_to_write)
    public void onViewClicked(View view) {
        // Only iv_to_write is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_to_write:
                // Login is checked first, then role. A teacher gets a fixed message here even
                // though initData normally hides the button for them.
                if (!AppRouter.ensureLoggedIn()) {
                    showMessage(getString(R.string.please_login));
                    return;
                }

                if (UserSession.isTeacher()) {
                    showMessage("抱歉，教师无法进行写作");
                    return;
                }

                // Does nothing until categories have been delivered and the pager shows at least
                // one page.
                if (categories == null || categories.isEmpty()) {
                    return;
                }
                // The pager's current index is used directly on the category list. This holds
                // because the pages were built from this same list, in the same order.
                FreeWriteCategory writeCategory = categories.get(mVpColumnDetail.getCurrentItem());

                // The category's typeId becomes a string by concatenation with an empty string,
                // and its name follows. The other constructor arguments are passed as the fixed
                // values shown.
                AppRouter.openWriting(new WriteInfoEntity(
                        writeCategory.getTypeId() + "",
                        writeCategory.getName(),
                        "",
                        "",
                        0,
                        1,
                        0,
                        false
                ));

                break;
        }
    }

    /**
     * Takes the filter posted under this event-bus tag and replaces the stored reference. Pages
     * already built keep the filter object they were given in their arguments.
     */
    @Subscriber(tag = "update_composition_list_whilte_filter")
    public void upDateCompositionListWhileAlterFilter(UserFilterEntity entity) {
        userFilter = entity;
    }

    public void applyFilter() {
        // Makes sure a non-null filter is sent to the filter screen, even if categories have not
        // loaded yet.
        if (userFilter == null) {
            userFilter = new UserFilterEntity();
        }
        AppRouter.openFreeWriteFilter(userFilter, 0);
    }
}
