/*
 * Provides a dialog base with a tab strip over a ViewPager, where each tab stands for one level of
 * a two-step choice. The constructor calls initViews, then initIndicator (which calls initTabItems
 * and then builds the tab navigator), then initViewPager (which calls initPages and then attaches
 * the pager adapter). Subclasses fill tabItems and pageViews from those hooks. Both adapters read
 * tabItems and pageViews live, so a subclass that adds or removes a page calls refresh to rebuild
 * tabs and pages. The loading and ready hooks switch which of pager, progress bar and empty layout
 * is visible.
 */
package framework.dialog;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivator.bican.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public abstract class BaseSelectDialog extends BaseDialog {

    //两级选择对话框的基类：顶部为页签指示器，每一级对应 ViewPager 中的一页。

    @BindView(R.id.indicator_view)
    MagicIndicator indicatorView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.confirm_btn)
    View confirmBtn;

    @BindColor(R.color.indicator_color)
    int indicatorColor;

    /**
     * indicatorTextColor1 is the normal title color and indicatorTextColor2 the selected one, as
     * set in getTitleView.
     */
    @BindColor(R.color.main_black)
    int indicatorTextColor1;

    @BindColor(R.color.color_ffd200)
    int indicatorTextColor2;

    @BindView(R.id.tv_none)
    TextView noneTv;

    @BindView(R.id.layout_none)
    View layoutNone;

    /**
     * The length is fixed at 2 and the entries stay null until initTabItems runs. setTabsEnabled
     * and each title view read every entry, so none may stay null.
     */
    protected TabItem[] tabItems = new TabItem[2];
    /**
     * The list index is the pager position. Subclasses may add or remove entries later, then call
     * refresh.
     */
    protected List<View> pageViews = new ArrayList<>();

    /**
     * Both adapters are kept so that refresh can notify them.
     */
    private CommonNavigatorAdapter navigatorAdapter;
    private BaseSelectDialog.ViewPagerAdapter pagerAdapter;

    /**
     * The hooks run inside this constructor, so the subclass field initializers and the subclass
     * constructor body have not run yet when initViews, initTabItems and initPages execute.
     */
    public BaseSelectDialog(Context context) {
        super(context);
        initViews();
        initIndicator();
        initViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_area_class_select_layout;
    }

    /**
     * Changes only the flags that tab clicks check; the titles are not redrawn.
     */
    protected void setTabsEnabled(boolean enable) {
        for (TabItem tabItem : tabItems) {
            tabItem.enabled = enable;
        }
    }

    protected void initIndicator() {
        initTabItems();

        // Rejects a subclass that replaced tabItems with null or with fewer than two entries.
        if (tabItems == null || tabItems.length < 2) {
            throw new IllegalArgumentException("初始化 tabItems");
        }
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // In adjust mode the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new BaseSelectDialog.TabNavigatorAdapter();
        commonNavigator.setAdapter(navigatorAdapter);
        indicatorView.setNavigator(commonNavigator);
    }

    protected void initViewPager() {
        initPages();
        // An empty list is accepted; only null is rejected.
        if (pageViews == null) {
            throw new IllegalArgumentException("初始化 RecyclerView");
        }
        pagerAdapter = new BaseSelectDialog.ViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Feeds pager scroll and page changes to the indicator, which drives the onEnter and
        // onLeave scaling below.
        ViewPagerHelper.bind(indicatorView, viewPager);
    }

    abstract void initViews();

    abstract void initTabItems();

    abstract void initPages();

    @OnClick(R.id.close_btn)
    void close(View v) {
        this.dismiss();
    }

    /**
     * Both adapters must be told, because the pager count and the tab list are each read again
     * only on notification.
     */
    public void refresh() {
        pagerAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();
    }

    @Override
    protected void showLoading() {
        // While loading, the progress bar takes the pager's place.
        viewPager.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideLoading() {
        viewPager.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The title argument is ignored; subclasses set titleTv themselves.
     */
    @Override
    protected void setTitle(String title) {
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The initial state shows only the empty layout.
        viewPager.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewPager.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        layoutNone.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        super.release();
        // dialog is an inherited field; it is released only if it is set.
        if (dialog != null) {
            dialog.release();
        }
    }

    /**
     * enabled only gates title clicks; swiping the pager is not affected.
     */
    static class TabItem {
        String title;
        boolean enabled;

        public TabItem(String title, boolean enabled) {
            this.title = title;
            this.enabled = enabled;
        }
    }

    class TabNavigatorAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            // The count follows tabItems, so both tabs show even before any page exists for them.
            return tabItems == null ? 0 : tabItems.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView titleView =
                    new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView(context) {
                @Override
                public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                    super.onLeave(index, totalCount, percent, leftToRight);
                    // The scale goes from 1.1 down to 0.9 as percent goes from 0 to 1. For
                    // example, percent 0.5 gives 1.1 - 0.2*0.5 = 1.0.
                    setScaleX(1.1f + (0.9f - 1.1f) * percent);
                    setScaleY(1.1f + (0.9f - 1.1f) * percent);
                }

                @Override
                public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
                    super.onEnter(index, totalCount, percent, leftToRight);
                    // This mirrors onLeave: the scale is 0.9 at percent 0 and reaches 1.1 at
                    // percent 1.
                    setScaleX(0.9f + (1.1f - 0.9f) * percent);
                    setScaleY(0.9f + (1.1f - 0.9f) * percent);
                }
            };
            titleView.setText(tabItems[index].title);
            titleView.setTextSize(14);
            titleView.setTextColor(indicatorTextColor1);
            titleView.setSelectedColor(indicatorTextColor2);
            titleView.setNormalColor(indicatorTextColor1);
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A disabled tab ignores taps and the pager stays where it is.
                    if (tabItems[index].enabled) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(indicatorColor);
            // The line is drawn 3dp tall and exactly 70dp wide, converted to pixels for this
            // context.
            indicator.setLineHeight(com.jess.arms.utils.ArmsUtils.dip2px(context, 3f));
            indicator.setLineWidth(com.jess.arms.utils.ArmsUtils.dip2px(context, 70f));
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            return indicator;
        }
    }

    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is returned as the key, which isViewFromObject matches by
            // identity.
            View item = pageViews.get(position);
            container.addView(item);
            return item;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view here lets the same view be added again when the page is next
            // instantiated.
            container.removeView((View) object);
        }

        /**
         * 返回 POSITION_NONE，使 notifyDataSetChanged 时所有页面都重新创建
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
