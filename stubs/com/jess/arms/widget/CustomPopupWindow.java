// Stand-in for MVPArms' CustomPopupWindow (com.jess.arms.widget): a PopupWindow built from a content
// view, shown at the bottom of its parent view while the screen behind it is dimmed.
package com.jess.arms.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {
    private final Context mContext;
    private final View mParentView;
    private final float mWindowAlpha;

    private CustomPopupWindow(Builder builder) {
        super(builder.contentView,
                builder.isWidthWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isHeightWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        this.mContext = builder.context;
        this.mParentView = builder.parentView;
        this.mWindowAlpha = builder.windowAlpha;
        if (builder.listener != null) {
            builder.listener.initPopupView(builder.contentView);
        }
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        setFocusable(true);
        setOutsideTouchable(builder.isOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    private void setWindowAlpha(float alpha) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    public void showWindowBottom() {
        setWindowAlpha(mWindowAlpha);
        showAtLocation(mParentView, Gravity.BOTTOM, 0, 0);
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private final Context context;
        private View contentView;
        private View parentView;
        private boolean isWidthWrap;
        private boolean isHeightWrap;
        private CustomPopupWindowListener listener;
        private int animationStyle;
        private float windowAlpha = 1f;
        private boolean isOutsideTouch = true;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder isWidthWrap(boolean isWidthWrap) {
            this.isWidthWrap = isWidthWrap;
            return this;
        }

        public Builder isHeightWrap(boolean isHeightWrap) {
            this.isHeightWrap = isHeightWrap;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder windowAlpha(float windowAlpha) {
            this.windowAlpha = windowAlpha;
            return this;
        }

        public CustomPopupWindow build() {
            if (contentView == null) {
                throw new IllegalStateException("contentView must be set");
            }
            return new CustomPopupWindow(this);
        }
    }
}
