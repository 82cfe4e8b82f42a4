/*
 * Click listener base class that forwards a click to onSingleClick only when more than 300 ms of
 * uptime have passed since the previous click on the same instance.
 */
package framework.tools.click;

import android.os.SystemClock;
import android.view.View;

/***按钮的点击防抖**/
public abstract class DebouncedClickListener implements View.OnClickListener {
    /*** 防止按钮连续点击 */
    private static final long MIN_CLICK_INTERVAL = 300/*ms*/;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long clickTime = SystemClock.uptimeMillis();

        long timeInterval = clickTime - lastClickTime;
        // Updated on every click, even one that is dropped, so taps kept less than 300 ms apart
        // keep being ignored.
        lastClickTime = clickTime;
        if (timeInterval > MIN_CLICK_INTERVAL) {
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
