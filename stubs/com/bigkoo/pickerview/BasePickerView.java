// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview): a picker panel that
// shows inside a decor view (by default the activity's content), or in a dialog. The panel uses
// the caller's layout when one is given; wheels it lacks are added below it.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    protected ViewGroup decorView;
    protected FrameLayout rootView;
    protected LinearLayout contentContainer;
    protected final List<WheelView> wheels = new ArrayList<>();
    private boolean dialog;
    private Dialog mDialog;
    private boolean showing;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the panel; wheels found in the custom layout are used first, then new ones are added up to wheelCount. */
    protected void initViews(int layoutRes, CustomListener customListener, ViewGroup decor, int bgColor,
                             int outSideColor, boolean isDialog, int wheelCount) {
        dialog = isDialog;
        decorView = decor != null ? decor : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(outSideColor);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(bgColor);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        View custom = null;
        if (layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            collectWheels(custom);
        }
        if (wheels.size() < wheelCount) {
            LinearLayout row = new LinearLayout(context);
            while (wheels.size() < wheelCount) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(wheel);
            }
            contentContainer.addView(row);
        }
        contentContainer.setClickable(true);
        if (customListener != null) customListener.customLayout(custom != null ? custom : contentContainer);
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectWheels(group.getChildAt(i));
        }
    }

    public void show() {
        if (showing) return;
        showing = true;
        if (dialog) {
            mDialog = new Dialog(context);
            mDialog.setContentView(rootView);
            mDialog.show();
        } else {
            // The panel appears with no animation here, unlike the library, which slides it in
            // from the edge it is placed at.
            decorView.addView(rootView);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        // Removes the panel at once in this stub; the library's dismiss first plays a slide-out
        // animation and removes the panel when it ends, which only dismissImmediately skips.
        dismissImmediately();
    }

    public void dismissImmediately() {
        if (!showing) return;
        showing = false;
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        rootView.setFocusable(cancelable);
        rootView.setFocusableInTouchMode(cancelable);
        if (cancelable) {
            rootView.requestFocus();
            rootView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            });
        } else {
            rootView.setOnKeyListener(null);
        }
    }
}
