/*
 * ScrollView that tells a ScrollListener whether it is idle, being dragged, or still moving after
 * the finger is lifted. A move event marks a touch scroll and cancels any pending check. Lifting
 * the finger starts scrollChecker, which polls the scroll position on the UI handler until it
 * stops changing.
 */
package com.jaeger.library.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 可观察ScrollView
 */
public class ObserverScrollView extends ScrollView {
    private final static String TAG = "MyHorizontalScrollView";
    private ScrollType scrollType = ScrollType.IDLE;
    private Handler handler;
    private ScrollListener listener;
    /**
     * Start value for the comparison in scrollChecker; it is updated only on a pass that reports
     * FLING.
     */
    private int lastScrollY = -9999999;

    public ObserverScrollView(Context context) {
        super(context);
        initHandler();
    }

    public ObserverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public ObserverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();
    }

    private void initHandler() {
        handler = new Handler();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // 手指松开.
            case MotionEvent.ACTION_UP:
                handler.post(scrollChecker);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollType = ScrollType.TOUCH_SCROLL;
                if (listener != null)
                    listener.onScrollStateChanged(scrollType);
                // Stops polling left over from an earlier release, so a new drag is not reported
                // as IDLE or FLING.
                handler.removeCallbacks(scrollChecker);
                break;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScrollViewListener(ScrollListener listener) {
        this.listener = listener;
    }

    public interface ScrollListener {
        void onScrollStateChanged(ScrollType scrollType);
    }

    enum ScrollType {
        //静止
        IDLE,
        //触摸滚动：手指接触着屏幕
        TOUCH_SCROLL,
        //快速滚动：手指离开了屏幕，但是屏幕还在滚动
        FLING
    }

    /**
     * 最后监测
     */
    private Runnable scrollChecker = new Runnable() {
        public void run() {
            // Each pass compares the position with the one saved on the previous pass. If it is
            // unchanged, IDLE is reported and polling stops; otherwise FLING is reported again,
            // the position is saved and the check repeats in 50 ms. E.g. positions 300, 420, 420
            // on successive passes give FLING, FLING, IDLE.
            if (getScrollY() == lastScrollY) {
                scrollType = ScrollType.IDLE;
                if (listener != null)
                    listener.onScrollStateChanged(scrollType);
                handler.removeCallbacks(this);
            } else {
                scrollType = ScrollType.FLING;
                if (listener != null)
                    listener.onScrollStateChanged(scrollType);
                lastScrollY = getScrollY();
                handler.postDelayed(this, 50);
            }
        }
    };
}
