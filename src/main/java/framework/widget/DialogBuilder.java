/*
 * Wraps one Dialog created in a constructor. The setters change that dialog or its window and
 * return the builder, so calls can be chained; show() displays it and release() dismisses it and
 * drops the reference. Window setters do nothing when the dialog has no window. Many methods are
 * aliases that forward to one implementation, such as size, setSize and setLayout to
 * setLayoutSize. After release() the field is null: isShowing, show and dismiss become no-ops, and
 * the setters must not be called.
 */
package framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Builds and shows a dialog around a content view, with chained setters for its window: gravity,
 * size, animation and how it may be cancelled.
 */
public class DialogBuilder {

    /**
     * Called once the dialog has been dismissed, however it was closed.
     */
    public interface DismissListener {
        void onDismissed();
    }

    /**
     * Null only after release(); every setter dereferences it without a check.
     */
    private Dialog dialog;

    /**
     * A dialog with the given theme.
     */
    public DialogBuilder(Context context, @StyleRes int themeResId) {
        dialog = new Dialog(context, themeResId);
        // The no-title feature is requested right after the dialog is created, because a window
        // accepts feature requests only before its content is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * A dialog with a see-through window background; with transparent set the screen behind is
     * not dimmed either (for loading indicators).
     */
    public DialogBuilder(Context context, boolean transparent) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background removes the theme's dialog frame so the content view's
            // own shape shows. The dim behind the window stays unless transparent is true.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (transparent) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    public DialogBuilder setContentView(View view) {
        dialog.setContentView(view);
        return this;
    }

    public DialogBuilder setContentView(@LayoutRes int layoutResId) {
        // Inflated with no parent, so the root view's layout_width and layout_height are not
        // applied; size the window with setLayoutSize instead.
        return setContentView(LayoutInflater.from(dialog.getContext()).inflate(layoutResId, null, false));
    }

    public DialogBuilder setView(View view) {
        return setContentView(view);
    }

    public DialogBuilder bindView(View view) {
        return setContentView(view);
    }

    public DialogBuilder gravity(int gravity) {
        return setGravity(gravity);
    }

    public DialogBuilder animStyle(@StyleRes int resId) {
        return setWindowAnimations(resId);
    }

    public DialogBuilder cancelable(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public DialogBuilder size(int width, int height) {
        return setLayoutSize(width, height);
    }

    public DialogBuilder setGravity(int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogBuilder setWindowAnimations(@StyleRes int resId) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(resId);
        }
        return this;
    }

    public DialogBuilder setAnimationStyle(@StyleRes int resId) {
        return setWindowAnimations(resId);
    }

    /**
     * Window size in pixels, or MATCH_PARENT / WRAP_CONTENT.
     */
    public DialogBuilder setLayoutSize(int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
        return this;
    }

    public DialogBuilder setSize(int width, int height) {
        return setLayoutSize(width, height);
    }

    public DialogBuilder setLayout(int width, int height) {
        return setLayoutSize(width, height);
    }

    public DialogBuilder setFullScreen() {
        return setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public DialogBuilder setFullWidthWrapHeight() {
        return setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DialogBuilder setOnDismissListener(final DismissListener listener) {
        // The listener is adapted to the platform's OnDismissListener, and passing null removes
        // any earlier one. It is reached however the dialog closes, whether by dismiss(), the back
        // key or a touch outside.
        dialog.setOnDismissListener(listener == null ? null : d -> listener.onDismissed());
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        // False once released, since the dialog reference is gone.
        return dialog != null && dialog.isShowing();
    }

    public DialogBuilder show() {
        if (dialog != null) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        // Dismissing only while showing skips dialogs that were never shown or are already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses the dialog and lets go of it; the builder is not used after this.
     */
    public void release() {
        dismiss();
        if (dialog != null) {
            // Clearing the listener here means the dialog keeps no reference to the caller's
            // listener once the builder lets go of it.
            dialog.setOnDismissListener(null);
        }
        dialog = null;
    }

    public void destroy() {
        // Same as release().
        release();
    }
}
