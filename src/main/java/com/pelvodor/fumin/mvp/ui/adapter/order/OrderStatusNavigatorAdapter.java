/*
 * Supplies the tab titles and underline for a pager indicator that switches between four
 * order-status pages. The constructor builds the tab list and styles the indicator line.
 * getTitleView then creates one title view per tab, wrapped in a badge view, and getIndicator
 * narrows the parent's line indicator to fixed width. Selecting a tab turns its text green and
 * swaps in its selected icon, deselecting restores the normal color and icon, and a click is
 * forwarded to the click listener held by the parent adapter.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.mvp.ui.adapter.TextWithImageNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OrderStatusNavigatorAdapter extends TextWithImageNavigatorAdapter{

    private int normalColor = R.color.main_black;
    private int selectedColor = R.color.pelvodor_green;
    private Context context;

    public OrderStatusNavigatorAdapter(Context context,ViewPager viewPager) {
        // The parent receives no titles here. The field is filled on the next line from buildTabs,
        // so it is set before any title view is requested.
        super(null,viewPager);
        titles = buildTabs();
        // The context must be stored before the indicator color is read from its resources below.
        this.context = context;
        setIndicatorColor(this.context.getResources().getColor(R.color.pelvodor_green));
        setLineWidth(50);
        setLineHeight(2);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The cast relies on titles holding OrderTabItem entries, as buildTabs creates them.
        final OrderTabItem tabItem = (OrderTabItem) titles.get(index);
        final net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView badgeView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView(context);
        final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // A fresh layout is inflated per tab, so each tab owns the icon and text views that the
        // listener below updates.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pelvodor_order_indicator_layout,null);
        final ImageView iconView = (ImageView) contentView.findViewById(R.id.title_img);
        final TextView titleText = (TextView) contentView.findViewById(R.id.title_text);
        iconView.setImageResource(tabItem.iconRes);
        titleText.setText(tabItem.text);
        titleView.setContentView(contentView);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int i1) {
                titleText.setTextColor(OrderStatusNavigatorAdapter.this.context.getResources().getColor(selectedColor));
                OrderTabItem tabItem = (OrderTabItem) titles.get(i);
                // The selected state shows iconResId, while onDeselected restores iconRes, the
                // normal icon.
                iconView.setImageResource(tabItem.iconResId);
            }

            @Override
            public void onDeselected(int i, int i1) {
                titleText.setTextColor(OrderStatusNavigatorAdapter.this.context.getResources().getColor(normalColor));
                OrderTabItem tabItem = (OrderTabItem) titles.get(i);
                iconView.setImageResource(tabItem.iconRes);
            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }
            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }
        });

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after the tabs are built
                // is still called.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,index);
                }
            }
        });

        badgeView.setInnerPagerTitleView(titleView);

        return badgeView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        // The cast assumes the parent returns a LinePagerIndicator. Any other type would throw a
        // ClassCastException.
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator) super.getIndicator(context);
        // fixed line width mode
        indicator.setMode(2);
        return indicator;
    }

    private List<ImageTextItem> buildTabs(){
        List<ImageTextItem> list = new ArrayList<>();
        list.add(new OrderTabItem(R.drawable.pelvodor_dingdan,"全部订单",R.drawable.pelvodor_dingdan1));
        list.add(new OrderTabItem(R.drawable.pelvodor_fukuan,"待付款",R.drawable.pelvodor_fukuan1));
        list.add(new OrderTabItem(R.drawable.pelvodor_chuxing,"未出行",R.drawable.pelvodor_chuxing1));
        list.add(new OrderTabItem(R.drawable.pelvodor_wancheng,"完成",R.drawable.pelvodor_wancheng1));
        return list;
    }

    /**
     * Pairs the inherited normal icon and text with iconResId, the icon shown while the tab is
     * selected.
     */
    private class OrderTabItem extends ImageTextItem{

        public int iconResId;

        public OrderTabItem(int iconRes, String text, int selectedIconResId) {
            super(iconRes, text);
            this.iconResId = selectedIconResId;
        }
    }

}
