/*
 * Toast operations shared by SystemToast and WindowToast: setters return the instance for
 * chaining, and showText variants build and show their own separate toast.
 */
package framework.toast.impl;

import android.view.View;

public interface ToastApi {

    public void showText(String text, long durations);
    public void showTextWithGravity(int gravity,String text, long durations);
    public ToastApi setText2(String text);

    public ToastApi setGravity(int gravity, int xOffset, int yOffset);

    public ToastApi setDuration(long duration);

    public ToastApi setView(View view);

    public ToastApi setMargin(float horizontalMargin, float verticalMargin);

    public void show();

    public void showImmediately();

    public void cancel();
}
