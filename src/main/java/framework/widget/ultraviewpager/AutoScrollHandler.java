/*
 * Drives a pager's auto-scroll loop: each SCROLL_WHAT message reads the pager's next item,
 * notifies the listener, then re-posts itself with the delay chosen for that position, so one
 * scheduleNext call keeps the cycle going.
 */
package framework.widget.ultraviewpager;

import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;

class AutoScrollHandler extends Handler {

    final static int SCROLL_WHAT = 87108;
    long defaultInterval;//默认滚动间隔时间
    SparseIntArray intervals;//自定义滚动时间
    ScrollListener listener;
    UltraViewPager viewPager;
    boolean autoScroll = true;

    AutoScrollHandler(UltraViewPager viewPager, ScrollListener listener, long interval) {
        super();
        this.viewPager = viewPager;
        this.listener = listener;
        this.defaultInterval = interval;
    }

    @Override
    public void handleMessage(Message msg) {
        if (SCROLL_WHAT == msg.what) {
            int nextPosition = viewPager.getNextItem();
            if (listener != null) {
                listener.onAutoScroll();
            }
            // continue scrolling
            scheduleNext(nextPosition);
        }
    }

    public void scheduleNext(int position) {
        sendEmptyMessageDelayed(SCROLL_WHAT, getDelay(position));
    }

    private long getDelay(int position){
        long delay = defaultInterval;

        if(intervals != null){
            // intervals maps a page position to its own delay; a missing entry reads -1, and zero
            // or negative values fall back, e.g. a stored 3000 at position 2 gives 3000 ms,
            // nothing stored gives defaultInterval.
            long configured = intervals.get(position, -1);
            if(configured > 0){
                delay = configured;
            }
        }

        return delay;
    }

    interface ScrollListener{
        void onAutoScroll();
    }
}
