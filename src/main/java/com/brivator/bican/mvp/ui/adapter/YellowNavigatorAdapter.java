/*
 * Builds MagicIndicator tabs from an array of title strings, wrapping each text title in a badge
 * container, and draws a line indicator under the selected tab. Tapping a title switches the
 * ViewPager to that page, and titles scale between 0.9 and 1.1 as they leave or become selected.
 * Tabs 0 and 1 also own badge views that setBadgeCount later shows or hides: a number on tab 0 and
 * a plain dot on tab 1. Sizes and colors are read when views are built, so setters only affect
 * views built after they are called.
 */
package com.brivator.bican.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;

import com.jess.arms.utils.ThirdViewUtil;
import com.brivator.bican.R;

import framework.tools.TextDateUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class YellowNavigatorAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    @BindColor(R.color.indicator_color)
    int indicatorColor;
    /**
     * getTitleView uses indicatorTextColor1 as the unselected text color and indicatorTextColor2
     * as the selected one.
     */
    @BindColor(R.color.main_black)
    int indicatorTextColor1;
    @BindColor(R.color.color_ffd200)
    int indicatorTextColor2;


    private int textSize = 13;
    /**
     * -1 means unset: line sizes are applied only when above zero, read as dp.
     */
    private int lineWidth = -1;
    private int lineHeight = -1;


    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setIndicatorTextColor1(int indicatorTextColor1) {
        this.indicatorTextColor1 = indicatorTextColor1;
    }

    public void setIndicatorTextColor2(int indicatorTextColor2) {
        this.indicatorTextColor2 = indicatorTextColor2;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Its length gives the tab count, and each entry is the title at that position.
     */
    String[] titles;
    private ViewPager viewPager;

    public YellowNavigatorAdapter(String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
        // Assigns the three @BindColor fields from the pager's context; setters called afterward
        // override them.
        ThirdViewUtil.bindTarget(this, viewPager);
    }


    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView badgePagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView(context);
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
            @Override
            public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onLeave(index, totalCount, enterPercent, leftToRight);
                // As a title leaves, its scale falls from 1.1 at enterPercent 0 to 0.9 at 1;
                // halfway it is 1.1 - 0.1 = 1.0.
                setScaleX(1.1f - 0.20000005f * enterPercent);
                setScaleY(1.1f - 0.20000005f * enterPercent);
            }

            @Override
            public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onEnter(index, totalCount, leavePercent, leftToRight);
                // Mirrors onLeave: scale rises from 0.9 to 1.1 as leavePercent goes from 0 to 1,
                // so the selected title ends slightly enlarged.
                setScaleX(0.9f + 0.20000005f * leavePercent);
                setScaleY(0.9f + 0.20000005f * leavePercent);
            }
        };

        simplePagerTitleView.setText(titles[position]);
        simplePagerTitleView.setTextSize(textSize);
        simplePagerTitleView.setTextColor(indicatorTextColor1);
        simplePagerTitleView.setSelectedColor(indicatorTextColor2);
        simplePagerTitleView.setNormalColor(indicatorTextColor1);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

        if (position == 0) {
            //设置数字相关的
            countBadgeView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
            countBadgeView.setVisibility(View.INVISIBLE);
            badgePagerTitleView.setBadgeView(countBadgeView);
            // Anchors the badge to the content's right and top edges, with an offset of minus 6 dp
            // on each axis.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 6.0)));  // 小红点的位置
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 6.0)));
        } else if (position == 1) {
            //设置小红点相关的
            noCountBadgeView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_no_count_badge_layout, null);
            noCountBadgeView.setVisibility(View.INVISIBLE);
            badgePagerTitleView.setBadgeView(noCountBadgeView);
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 6.0)));  // 小红点的位置
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 6.0)));
        }
        // The badge stays when its tab is selected; only setBadgeCount with a count of zero or
        // less hides it.
        badgePagerTitleView.setAutoCancelBadge(false);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        indicator.setColors(indicatorColor);
        if (lineHeight > 0) {
            indicator.setLineHeight(com.jess.arms.utils.ArmsUtils.dip2px(context, lineHeight));
        }
        if (lineWidth > 0) {
            indicator.setLineWidth(com.jess.arms.utils.ArmsUtils.dip2px(context, lineWidth));
        }
        // exact line width mode
        indicator.setMode(2);
        return indicator;
    }

    private TextView countBadgeView;
    private TextView noCountBadgeView;

    /**
     * Works only after getTitleView has built the matching tab; until then the view is null and
     * the call returns without effect. Positions other than 0 and 1 do nothing. Example:
     * setBadgeCount(0, 5) shows the badge with text from formatCappedCount(5), and
     * setBadgeCount(1, 0) hides the dot.
     */
    public void setBadgeCount(int tabPosition, int count) {
        switch (tabPosition) {
            case 0:
                if (countBadgeView == null) return;
                if (count > 0) {
                    countBadgeView.setVisibility(View.VISIBLE);
                    countBadgeView.setText(TextDateUtils.formatCappedCount(count));
                } else {
                    countBadgeView.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                if (noCountBadgeView == null) return;
                // Tab 1's badge has no text, so only whether count is positive matters.
                if (count > 0) {
                    noCountBadgeView.setVisibility(View.VISIBLE);
                } else {
                    noCountBadgeView.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

}
