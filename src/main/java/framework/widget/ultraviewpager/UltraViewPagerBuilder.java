package framework.widget.ultraviewpager;

import android.graphics.Bitmap;

/**
 * Every setter returns the builder so calls can be chained; build() returns nothing, so it has to
 * come last in a chain.
 */
public interface UltraViewPagerBuilder {

    /**
     * Set indicator image gravity parameter.
     */
    UltraViewPagerBuilder setIndicatorGravity(int indicatorGravity);

    /**
     * Set indicator image parameter.
     */
    UltraViewPagerBuilder setIndicatorImage(Bitmap bitmap);

    /**
     * Set indicator spacing parameter.
     */
    UltraViewPagerBuilder setIndicatorSpacing(int indicatorSpace);

    /**
     * Set indicator width parameter.
     */
    UltraViewPagerBuilder setIndicatorWidth(int indicatorWidth);

    /**
     * Set indicator height parameter.
     */
    UltraViewPagerBuilder setIndicatorHeight(int indicatorHeight);

    /**
     * Set indicator margin parameter.
     */
    UltraViewPagerBuilder setIndicatorMargin(int indicatorMargin);

    /**
     * Set indicator color parameter.
     */
    UltraViewPagerBuilder setIndicatorColor(int indicatorColor);

    /**
     * Set indicator selected color parameter.
     */
    UltraViewPagerBuilder setIndicatorSelectedColor(int color);

    /**
     * Build Ultra View Pager.
     */
    void build();

    /**
     * Set indicator image margin parameter.
     */
    UltraViewPagerBuilder setMargin(int left, int top, int right, int bottom);

    /**
     * Set image background parameter.
     */
    UltraViewPagerBuilder setImageBackground(Bitmap resId);

    /**
     * Set indicator style parameter.
     */
    UltraViewPagerBuilder setIndicatorStyle(int indicatorStyle);

    /**
     * 设置自动滚动时间
     */
    UltraViewPagerBuilder setAutoScroll(int autoScroll);

    /**
     * 设置滚动方向
     */
    UltraViewPagerBuilder setOrientation(UltraViewPager.Orientation orientation);
}
