/*
 * A TextView drawn over another view as a badge. The constructor styles it as a red oval with
 * white centred text, hides it, and calls attachTo. attachTo puts a FrameLayout into the target's
 * slot in its parent and places the target and the badge inside it. applyPosition rebuilds the
 * badge's layout params from badgePosition and badgeMargin, and both setters call it after each
 * change. show and hide only switch visibility.
 */
package framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small round badge drawn over a target view. The constructor wraps the target in a FrameLayout
 * at the target's place in its parent and adds the badge above it, hidden until show().
 */
public class BadgeView extends TextView {

    /**
     * Read only by applyPosition; any value outside these constants falls back to top-right.
     */
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;
    /**
     * Vertically centred, badgeMargin pixels in from the right edge.
     */
    public static final int POSITION_CENTER_RIGHT = 6;

    private int badgePosition = POSITION_TOP_RIGHT;
    /**
     * In pixels, default 0, so the badge touches the container's edges until a margin is set.
     */
    private int badgeMargin;
    /**
     * Kept as a field so setBadgeBackgroundColor can recolour the same drawable later.
     */
    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
        attachTo(target);
    }

    private void attachTo(View target) {
        // With no target, or a parent that is not a ViewGroup, the badge is never added to a
        // layout, and show() then makes nothing appear.
        if (target == null || !(target.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) target.getParent();
        // The index and layout params are read before removal so the container takes the target's
        // exact slot and size in the parent.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, params);
        // The target fills the container; the badge is added last, so it is drawn on top.
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this);
        applyPosition();
    }

    public void setBadgePosition(int position) {
        badgePosition = position;
        applyPosition();
    }

    public void setBadgeMargin(int margin) {
        badgeMargin = margin;
        applyPosition();
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        // Requests a redraw so the new colour shows at once.
        invalidate();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private void applyPosition() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (badgePosition) {
            case POSITION_TOP_LEFT:
                params.gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case POSITION_BOTTOM_LEFT:
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case POSITION_BOTTOM_RIGHT:
                params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            case POSITION_CENTER:
                params.gravity = Gravity.CENTER;
                break;
            case POSITION_CENTER_RIGHT:
                params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                params.gravity = Gravity.RIGHT | Gravity.TOP;
                break;
        }
        // Example: a margin of 8 with CENTER_RIGHT gives only a right margin of 8; every other
        // position gets 8 on all four sides, of which only the edges named by the gravity take
        // effect.
        if (badgePosition == POSITION_CENTER_RIGHT) {
            params.setMargins(0, 0, badgeMargin, 0);
        } else {
            params.setMargins(badgeMargin, badgeMargin, badgeMargin, badgeMargin);
        }
        setLayoutParams(params);
    }
}
