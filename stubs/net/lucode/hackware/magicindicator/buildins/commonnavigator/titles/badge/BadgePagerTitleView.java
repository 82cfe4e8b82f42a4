// Stand-in for MagicIndicator's BadgePagerTitleView: wraps an inner title and lays a badge view
// over it, placed by an x and a y BadgeRule. Page events go to the inner title; with auto-cancel
// the badge is removed once its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView mInner;
    private View mBadgeView;
    private BadgeRule mXRule;
    private BadgeRule mYRule;
    private boolean mAutoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        if (mInner == inner) return;
        if (mInner instanceof View) removeView((View) mInner);
        mInner = inner;
        if (inner instanceof View) {
            addView((View) inner, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInner;
    }

    public void setBadgeView(View badgeView) {
        if (mBadgeView == badgeView) return;
        if (mBadgeView != null) removeView(mBadgeView);
        mBadgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public View getBadgeView() {
        return mBadgeView;
    }

    public void setXBadgeRule(BadgeRule rule) {
        mXRule = rule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule rule) {
        mYRule = rule;
        requestLayout();
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    /** Content box of the inner title: its text for a TextView, else the whole view. */
    private int[] contentBox() {
        View inner = (View) mInner;
        int l = inner.getLeft(), t = inner.getTop(), r = inner.getRight(), b = inner.getBottom();
        // This stub takes the content box from any TextView's measured text, while MagicIndicator
        // reads the content edges only from an inner title that implements
        // IMeasurablePagerTitleView and uses the whole view for any other title.
        if (inner instanceof TextView) {
            TextView tv = (TextView) inner;
            int w = (int) tv.getPaint().measureText(tv.getText().toString());
            int h = (int) (tv.getPaint().getFontMetrics().bottom - tv.getPaint().getFontMetrics().top);
            int cx = (l + r) / 2, cy = (t + b) / 2;
            return new int[]{cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2};
        }
        return new int[]{l, t, r, b};
    }

    private int place(BadgeRule rule, int[] box) {
        switch (rule.getAnchor()) {
            case LEFT: return rule.getOffset();
            case TOP: return rule.getOffset();
            case RIGHT: return getWidth() + rule.getOffset();
            case BOTTOM: return getHeight() + rule.getOffset();
            case CONTENT_LEFT: return box[0] + rule.getOffset();
            case CONTENT_TOP: return box[1] + rule.getOffset();
            case CONTENT_RIGHT: return box[2] + rule.getOffset();
            default: return box[3] + rule.getOffset();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBadgeView == null || !(mInner instanceof View)) return;
        int[] box = contentBox();
        int w = mBadgeView.getMeasuredWidth(), h = mBadgeView.getMeasuredHeight();
        int x = mXRule == null ? mBadgeView.getLeft() : place(mXRule, box);
        int y = mYRule == null ? mBadgeView.getTop() : place(mYRule, box);
        mBadgeView.layout(x, y, x + w, y + h);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInner != null) mInner.onSelected(index, totalCount);
        if (mAutoCancelBadge) setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInner != null) mInner.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInner != null) mInner.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInner != null) mInner.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
