/*
 * Shows a toast by adding a view straight to the WindowManager as a TYPE_TOAST window, with its
 * own display queue. A static queue, counter and handler make toasts show one at a time. show
 * hides and drops everything queued, enqueues itself and posts sShowNextRunner. showNextFromQueue
 * shows the head, then posts its hide and the next step after the head's duration. sShowCount
 * works as a 0/1 flag for whether that cycle is running.
 */
package framework.toast.impl;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.log.Logger;

import com.jess.arms.utils.ArmsUtils;

import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

public class WindowToast implements ToastApi {

    private Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    private View mView;
    private long mDuration;


    @Override
    public void showText(String text, long durations) {
        // Builds and shows a separate bottom-aligned instance, 50 dp up, each time it is called.
        new WindowToast(mContext).setText2(text).setDuration(durations).setGravity(Gravity.BOTTOM, 0, ArmsUtils.dip2px(mContext,50.0F)).show();
    }

    @Override
    public void showTextWithGravity(int gravity, String text, long durations) {
        new WindowToast(mContext).setText2(text).setDuration(durations).setGravity(gravity, 0, ArmsUtils.dip2px(mContext, 50.0F)).show();
    }

    /**
     * Per-instance runnables, so one toast's show or hide can be posted, or cancelled, without
     * touching another's.
     */
    private final Runnable mShowRunner = new Runnable() {
        @Override
        public void run() {
            showView();
        }
    };
    private final Runnable mHideRunner = new Runnable() {
        @Override
        public void run() {
            hideView();
        }
    };
    /**
     * Static and shared, so removeCallbacks in show and cancel can drop the pending advance of
     * whichever toast is showing.
     */
    private static final Runnable sShowNextRunner = new Runnable() {
        @Override
        public void run() {
            showNextFromQueue();
        }
    };

    /**
     * The head is the toast currently on screen or about to be; hideView takes an instance out of
     * the queue.
     */
    private static BlockingQueue<WindowToast> sQueue = new LinkedBlockingDeque<>();
    /**
     * 0 means no show cycle is running: show and showImmediately raise it only from 0, and
     * showNextFromQueue lowers it once the queue is empty.
     */
    private static AtomicInteger sShowCount = new AtomicInteger(0);
    /**
     * new Handler() binds to the looper of the thread that first loads this class, so that thread
     * must have a looper; all queue work then runs on it.
     */
    private static Handler sHandler = new Handler();

    public static ToastApi makeText(Context context, String text, long duration) {
        return new WindowToast(context).setText2(text).setDuration(duration).setGravity(Gravity.BOTTOM, 0, ArmsUtils.dip2px(context,50.0F));
    }

    public WindowToast(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.windowAnimations = android.R.style.Animation_Toast;
        mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        mParams.setTitle("Toast");
        // Not focusable or touchable, so input passes through to the windows beneath; the screen
        // is kept on while it shows.
        mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // Centred until setGravity is called.
        mParams.gravity = Gravity.CENTER;
    }

    @Override
    @TargetApi(17)
    public ToastApi setGravity(int gravity, int xOffset, int yOffset) {
        // Resolves relative gravity to absolute using the layout direction, e.g. START becomes
        // LEFT in left-to-right and RIGHT in right-to-left layouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            final int layoutDirection = mContext.getResources().getConfiguration().getLayoutDirection();
            gravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }

        mParams.gravity = gravity;
        // A FILL gravity stretches the window along that axis by giving it full weight.
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
            mParams.horizontalWeight = 1.0f;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
            mParams.verticalWeight = 1.0f;
        }

        mParams.y = yOffset;
        mParams.x = xOffset;
        return this;
    }

    @Override
    public ToastApi setDuration(long duration) {
        if (duration < 0) {
            mDuration = 0;
        }
        // 0 and 1 stand for the platform's short and long toast lengths and become 2000 and 3500
        // ms; any other value is taken as milliseconds, e.g. 500 shows for 500 ms.
        if (duration == 0) {
            mDuration = 2000;
        } else if (duration == 1) {
            mDuration = 3500;
        } else {
            mDuration = duration;
        }
        return this;
    }

    @Override
    public ToastApi setView(View view) {
        mView = view;
        return this;
    }

    @Override
    public ToastApi setMargin(float horizontalMargin, float verticalMargin) {
        mParams.horizontalMargin = horizontalMargin;
        mParams.verticalMargin = verticalMargin;
        return this;
    }

    @Override
    public ToastApi setText2(String text) {
        // Borrows the platform toast's default view and puts the text into its message field.
        Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        View view = toast.getView();
        // If the platform toast has no view, mView keeps its previous value; if it was never set,
        // showView returns without showing anything.
        if (view != null) {
            ((TextView) view.findViewById(android.R.id.message)).setText(text);
            setView(view);
        }
        return this;
    }

    @Override
    public void show() {
        // Hides and removes every queued toast, including the one on screen, so the new toast
        // replaces it.
        dismissAll();
        sQueue.offer(this);
        Logger.log("mAtomicInteger-->"+sShowCount.get());
        // When idle, the counter marks a cycle as started; otherwise the pending advance is
        // removed so the new head shows now instead of after the old duration.
        if (sShowCount.get() == 0) {
            sShowCount.incrementAndGet();
        } else {
            sHandler.removeCallbacks(sShowNextRunner);
        }
        sHandler.post(sShowNextRunner);
    }

    public void dismissAll() {
        Iterator<WindowToast> iterator = sQueue.iterator();
        while (iterator.hasNext()) {
            WindowToast next = iterator.next();
            iterator.remove();
            next.hideView();
        }
    }

    @Override
    public void showImmediately() {
        // Clears the queue without hiding any views; it posts only when idle, so during a running
        // cycle this toast waits for the pending advance to reach it.
        sQueue.clear();
        sQueue.offer(this);
        if (sShowCount.get() == 0) {
            sShowCount.incrementAndGet();
            sHandler.post(sShowNextRunner);
        }
    }

    @Override
    public void cancel() {
        // Nothing is showing or queued, so there is nothing to cancel.
        if (sShowCount.get() == 0 && sQueue.isEmpty()) return;

        WindowToast head = sQueue.peek();
        // Acts only when this instance is the head: it hides now and advances at once; a toast
        // still waiting in the queue is left in place.
        if (equals(head)) {
            sHandler.removeCallbacks(sShowNextRunner);
            sHandler.post(mHideRunner);
            sHandler.post(sShowNextRunner);
        }
    }

    private void showView() {
        if (mView == null) {
            return;
        }
        // The view is removed first if already attached, because adding an attached view to the
        // WindowManager again fails.
        if (mView.getParent() != null) {
            mWindowManager.removeView(mView);
        }
        mWindowManager.addView(mView, mParams);
    }


    private void hideView() {
        // Leaving the queue here lets the next showNextFromQueue peek the following toast.
        sQueue.remove(this);
        if (mView == null) {
            return;
        }
        // This instance leaves the queue whether or not its view was attached; the view is then
        // dropped, so this instance cannot show again.
        if (mView.getParent() != null) {
            mWindowManager.removeView(mView);
        }
        mView = null;
    }

    private static void showNextFromQueue() {
        final WindowToast toast = sQueue.peek();

        // An empty queue ends the cycle and returns the counter to 0, so the next show starts a
        // new one.
        if (toast == null) {
            sShowCount.decrementAndGet();
            return;
        }
        // Hide and advance are posted with the same delay and in this order, so the hide runs
        // first; e.g. with 2000 ms the view shows for about 2 s, leaves the queue, then the next
        // head shows.
        sHandler.post(toast.mShowRunner);
        sHandler.postDelayed(toast.mHideRunner, toast.mDuration);
        sHandler.postDelayed(sShowNextRunner, toast.mDuration);
    }
}
