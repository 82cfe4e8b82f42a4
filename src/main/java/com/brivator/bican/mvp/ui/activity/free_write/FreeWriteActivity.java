/*
 * Shows the free-writing categories as tabs, each with its own page. initData asks the presenter
 * for categories, and the tabs and pages are built only once showFreeWriteCategories receives the
 * list: one ColumnDetailFragment page and one tab title per category, in list order, with the tab
 * strip bound to the ViewPager. One UserFilterEntity reference is shared by the pages, the filter
 * screen and the event-bus subscriber, and it is created lazily wherever it is first needed. The
 * write button opens the writing screen for the current page's category, which relies on
 * categories and pages sharing the same order.
 */
package com.brivator.bican.mvp.ui.activity.free_write;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.DaggerFreeWriteComponent;
import com.brivator.bican.di.module.DetailModule;
import com.brivator.bican.mvp.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.presenter.freewrite.FreeWriteCategoryPresenter;
import com.brivator.bican.mvp.ui.fragment.ColumnDetailFragment;

import framework.tools.AppUtils;
import framework.toast.ToastUtils;
import framework.widget.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.simple.eventbus.Subscriber;

/**
 * 我要投稿（自由）
 */
@Route(path = "/found/FreeWriteActivity")
public class FreeWriteActivity extends BaseActivity<FreeWriteCategoryPresenter> implements FreeWriteCategoryContract.View
{
    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator mMiColumnIndicator;

    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager mVpColumnDetail;

    @BindView(R.id.tv_center_text)
    TextView mTvCenterText;

    @BindView(R.id.tv_right_text)
    TextView mTvRightText;

    @BindView(R.id.iv_to_write)
    ImageView mIvToWrite;

    @BindColor(R.color.main_yello)
    int YELLOW;

    /**
     * Stays null until a page bundle, the filter button or an event needs it; every page built
     * while it is current gets this same instance in its bundle.
     */
    private UserFilterEntity        filter;
    /**
     * Kept in the order received, so the ViewPager's current index picks out the category shown on
     * that page.
     */
    private List<FreeWriteCategory> categories;

    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {
        DaggerFreeWriteComponent.builder().initialize(appComponent).detailModule(new DetailModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_free_write;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // Teachers get no write button, and GONE frees its layout space.
        mIvToWrite.setVisibility(UserSession.isTeacher() ? View.GONE : View.VISIBLE);
        // Nothing else starts the tab build; until showFreeWriteCategories is called, the pager
        // has no adapter.
        mPresenter.getFreeWriteCategories();
    }

    @Override
    public void hideLoading()
    {
        // The loading view may not exist for this layout, so both show and hide guard against
        // null.
        if (mLoadingView != null)
        {
            mLoadingView.hide();
        }
    }

    @Override
    public void showLoading()
    {
        if (mLoadingView != null)
        {
            mLoadingView.show();
        }
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    /**
     * Builds titles and fragments in the same loop, so index i in titles, fragments and list
     * always names the same category; for example, three categories give three tabs and three
     * pages.
     */
    private void initColumns(List<FreeWriteCategory> list)
    {
        final List<String>   titles    = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        for (FreeWriteCategory c : list)
        {
            titles.add(c.getName());
            Bundle data = new Bundle();
            data.putParcelable("column_data", c);

            // Creating the filter inside the loop means an empty list creates no filter and leaves
            // the pager with an empty adapter.
            if (filter == null)
            {
                filter = new UserFilterEntity();
            }
            data.putParcelable("column_filter", filter);

            fragments.add(ColumnDetailFragment.newInstance(data));
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount()
            {
                // Counting titles matches the fragment count, because both lists grow together.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ResourcesCompat.getColor(getResources(), R.color.main_black, null));
                titleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.main_yello, null));
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Tapping a tab moves the pager; the reverse direction, swipe to
                        // indicator, comes from ViewPagerHelper.bind below.
                        mVpColumnDetail.setCurrentItem(index);
                    }
                });
                // Each tab is at least a fifth of the screen width; on a 1080-pixel screen that is
                // 216 pixels, so five tabs fill the width.
                titleView.setMinWidth(UIUtil.getScreenWidth(FreeWriteActivity.this) / 5);
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicatorView = new LinePagerIndicator(context);
                indicatorView.setColors(ResourcesCompat.getColor(getResources(), R.color.main_yello, null));
                // Converts dp to pixels, so the underline is 50dp wide and 2dp tall on any
                // density.
                indicatorView.setLineWidth(((int) AppUtils.dpToPx(getResources(), 50)));
                indicatorView.setLineHeight(((int) AppUtils.dpToPx(getResources(), 2)));
                return indicatorView;
            }
        });
        mMiColumnIndicator.setNavigator(commonNavigator);

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        mVpColumnDetail.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive, so switching tabs never
        // recreates a fragment. For an empty list the value is 0, which ViewPager raises to its
        // minimum of 1.
        mVpColumnDetail.setOffscreenPageLimit(list.size());
        // Binds only after both the navigator and the adapter are set, so page scrolls drive the
        // indicator from the first swipe.
        ViewPagerHelper.bind(mMiColumnIndicator, mVpColumnDetail);
    }

    @Override
    public void showFreeWriteCategories(List<FreeWriteCategory> categories)
    {
        // Stored so that onViewClicked can map the current page back to its category.
        this.categories = categories;
        initColumns(categories);
    }

    /**
     * Receives events posted with this tag and only swaps the reference. Pages already built keep
     * the filter from their bundles, and the next opening of the filter screen passes the new one.
     */
    @Subscriber(tag = "update_composition_list_whilte_filter")
    public void upDateCompositionListWhileAlterFilter(UserFilterEntity filter)
    {
        this.filter = filter;
    }

    @OnClick({R.id.tv_right_text, R.id.iv_to_write})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_right_text:
            {
                // Lazily creating the filter ensures the filter screen never receives null.
                if (filter == null)
                {
                    filter = new UserFilterEntity();
                }
                AppRouter.openFreeWriteFilter(filter, 0);
            }
            break;
            case R.id.iv_to_write:
            {
                // The login check comes first, so a logged-out user sees the toast even before
                // categories load.
                if (!AppRouter.ensureLoggedIn())
                {
                    ToastUtils.showBottomToast(FreeWriteActivity.this, getString(R.string.please_login), 0);
                }
                else
                {
                    // A tap before categories arrive, or with none, does nothing; this break
                    // leaves the switch.
                    if (categories == null || categories.isEmpty())
                    {
                        break;
                    }
                    // The current page index is valid here because pages were built from this same
                    // list in the same order.
                    FreeWriteCategory c = categories.get(mVpColumnDetail.getCurrentItem());
                    // Adding "" turns the numeric type id into a String for the entity.
                    AppRouter.openWriting(new WriteInfoEntity(c.getTypeId() + "", c.getName(), "", "", 0, 1, 0, false));
                }
            }
            break;
        }
    }
}
