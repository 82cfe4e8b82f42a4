/*
 * Builds MagicIndicator tab titles that pair an icon with a label, and a line indicator under the
 * selected tab. Each ImageTextItem supplies one tab: getTitleView inflates a small layout for it
 * and passes taps to an optional OnItemClickListener. getIndicator draws the line with the bound
 * color and any sizes set through the setters. Tapping a title does not change the ViewPager page
 * by itself; the listener has to do that.
 */
package com.brivator.bican.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;

import com.jess.arms.utils.ThirdViewUtil;
import com.brivator.bican.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TextWithImageNavigatorAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    /**
     * Filled from R.color.indicator_color by the binding call in the constructor;
     * setIndicatorColor called later overrides it.
     */
    @BindColor(R.color.indicator_color)
    int indicatorColor;


    protected List<ImageTextItem> titles;
    protected ViewPager viewPager;
    /**
     * -1 means unset: getIndicator only applies sizes above zero, read as dp, and otherwise keeps
     * the indicator's own default.
     */
    protected int lineWidth = -1;
    protected int lineHeight = -1;


    public TextWithImageNavigatorAdapter(List<ImageTextItem> titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
        // Binds the @BindColor field using the pager's context, which is why the pager is passed
        // in here.
        ThirdViewUtil.bindTarget(this, viewPager);
    }

    public static class ImageTextItem {

        public int iconRes;
        public String text;

        public ImageTextItem(int iconRes, String text) {
            this.iconRes = iconRes;
            this.text = text;
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs instead of failing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        final ImageTextItem item = titles.get(position);
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);

        View view = LayoutInflater.from(context).inflate(R.layout.text_with_img_pager_title_layout,null);
        ImageView imageView = (ImageView) view.findViewById(R.id.title_img);
        TextView textView = (TextView) view.findViewById(R.id.title_text);
        imageView.setImageResource(item.iconRes);
        textView.setText(item.text);

        titleView.setContentView(view);
        // The listener is read at tap time, so one set after the titles are built still receives
        // clicks; position is the tab's index in titles.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
        return titleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        indicator.setColors(indicatorColor);
        if (lineHeight > 0) {
            // Example: lineHeight 3 becomes dip2px(context, 3) pixels, which keeps the same
            // physical thickness across screen densities.
            indicator.setLineHeight(com.jess.arms.utils.ArmsUtils.dip2px(context, lineHeight));
        }
        if (lineWidth > 0) {
            indicator.setLineWidth(com.jess.arms.utils.ArmsUtils.dip2px(context, lineWidth));
        }
        // exact line width mode
        indicator.setMode(2);
        return indicator;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }


    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }


    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
