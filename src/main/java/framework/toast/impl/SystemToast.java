/*
 * Wraps one platform Toast behind ToastApi. The setters adjust that toast and return this for
 * chaining, and show, showImmediately and cancel act on it. showText and showTextWithGravity
 * instead build and show a separate SystemToast from the stored context.
 */
package framework.toast.impl;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.utils.ArmsUtils;

public class SystemToast implements ToastApi {

    private Context mContext;
    private Toast mToast;

    @Override
    public void showText(String text, long durations) {
        // A fresh instance per call, so gravity or a view set on this instance does not apply
        // here.
        new SystemToast(mContext).setText2(text).setDuration(durations).show();
    }

    @Override
    public void showTextWithGravity(int gravity, String text, long durations) {
        // Places the toast at the given gravity with a vertical offset of 50 dp converted to
        // pixels.
        new SystemToast(mContext).setText2(text).setGravity(gravity, 0, ArmsUtils.dip2px(mContext, 50.0F)).setDuration(durations).show();
    }

    public static ToastApi makeText(Context context, String text, long duration) {
        return new SystemToast(context).setText2(text).setDuration(duration);
    }

    public SystemToast(Context context) {
        mContext = context;
        // The toast is created up front with empty text and a short duration, so every setter has
        // a toast to act on.
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    @Override
    public ToastApi setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    @Override
    public ToastApi setDuration(long duration) {
        // Narrowed to int for the platform API, which reads 0 as LENGTH_SHORT and 1 as
        // LENGTH_LONG.
        mToast.setDuration((int) duration);
        return this;
    }

    @Override
    public ToastApi setView(View view) {
        mToast.setView(view);
        return this;
    }

    @Override
    public ToastApi setMargin(float horizontalMargin, float verticalMargin) {
        mToast.setMargin(horizontalMargin, verticalMargin);
        return this;
    }

    @Override
    public ToastApi setText2(String text) {
        mToast.setText(text);
        return this;
    }

    @Override
    public void show() {
        if (mToast != null)
            mToast.show();
    }

    @Override
    public void showImmediately() {
        // Same as show here; the platform's own toast queue decides when it appears.
        if (mToast != null)
            mToast.show();
    }

    @Override
    public void cancel() {
        if (mToast != null)
            mToast.cancel();
    }
}
