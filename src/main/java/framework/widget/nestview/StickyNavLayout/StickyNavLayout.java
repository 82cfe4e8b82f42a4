/*
 * Acts as a nested scrolling parent that moves its own scrollY between 0, where the header is
 * fully shown, and topHeight, where it is hidden. Before the child list scrolls, onNestedPreScroll
 * takes upward drags until the header is gone, and takes downward drags only when the list is
 * already at its top. Flings that start with the header partly shown are run by an OverScroller
 * and stepped in computeScroll. Scrolls from scrollBy and the scroller go through scrollTo, which
 * clamps them and reports changes between the three STATE_ values to the listener.
 */
package framework.widget.nestview.StickyNavLayout;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.brivator.bican.R;

/**
 * Vertical layout of a header (id_stickynavlayout_topview), a tab bar
 * (id_stickynavlayout_indicator) and a pager (id_stickynavlayout_viewpager). Scrolling the list in
 * the pager first scrolls the header away, so the tab bar sticks at the top; scrolling back down at
 * the top of the list brings the header back.
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {

    public static final int STATE_EXPANDED = 0;
    public static final int STATE_SCROLLING = 1;
    public static final int STATE_STICKED = 2;

    /**
     * state is one of the STATE_ constants; isSticked is true while the header is fully hidden.
     */
    public interface OnScrollHeaderStateListener {
        void onHeaderStateChanged(int state, boolean isSticked);
    }

    private View topView;
    private View navView;
    private View pagerView;
    /**
     * Height of the header, which is also the largest scrollY the layout allows.
     */
    private int topHeight;
    private int state = STATE_EXPANDED;
    private OnScrollHeaderStateListener listener;
    private final OverScroller scroller;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
    }

    public void setOnScrollHeaderStateListener(OnScrollHeaderStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.id_stickynavlayout_topview);
        navView = findViewById(R.id.id_stickynavlayout_indicator);
        pagerView = findViewById(R.id.id_stickynavlayout_viewpager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pagerView != null) {
            // The pager fills the whole height below the tab bar, so it fills the screen once the
            // header is gone.
            ViewGroup.LayoutParams params = pagerView.getLayoutParams();
            int height = getMeasuredHeight() - (navView == null ? 0 : navView.getMeasuredHeight());
            // Because the pager is as tall as the layout minus the tab bar, the children together
            // are taller than the layout by the header height, which is the distance the layout
            // can scroll. A second measure is needed only when that height changed; for example, a
            // 1800 px layout with a 120 px tab bar gives a 1680 px pager.
            if (params.height != height) {
                params.height = height;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Taken from the header's measured height each time the layout's size changes.
        topHeight = topView == null ? 0 : topView.getMeasuredHeight();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Any vertical nested scroll is accepted, so every drag of the list inside the pager comes
        // here before the list scrolls.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
    }

    @Override
    public void onStopNestedScroll(View target) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // An upward drag (dy > 0) hides the header while any of it shows. A downward drag brings
        // it back only when the list cannot scroll up any further, so the list reaches its own top
        // first.
        boolean hideTop = dy > 0 && getScrollY() < topHeight;
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int before = getScrollY();
            scrollBy(0, dy);
            // Only the distance actually scrolled after clamping is consumed, and the list gets
            // the rest. Example: scrollY 450, topHeight 500 and dy 80: the layout scrolls 50 and
            // the list scrolls the remaining 30.
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // While the header is partly shown the layout takes the fling itself.
        if (getScrollY() > 0 && getScrollY() < topHeight) {
            // The fling is bounded to scrollY between 0 and topHeight, so it stops at the latest
            // with the header fully shown or fully hidden.
            scroller.fling(0, getScrollY(), 0, (int) velocityY, 0, 0, 0, topHeight);
            ViewCompat.postInvalidateOnAnimation(this);
            // Returning true keeps the list from flinging as well.
            return true;
        }
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamped so the layout never scrolls above the header or past it; a scrollBy that goes
        // beyond ends at 0 or topHeight.
        y = Math.max(0, Math.min(y, topHeight));
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        // Example with topHeight 500: y 0 is EXPANDED, y 200 is SCROLLING and y 500 is STICKED.
        // The listener hears only changes of state.
        int newState = y == 0 ? STATE_EXPANDED : y >= topHeight ? STATE_STICKED : STATE_SCROLLING;
        if (newState != state) {
            state = newState;
            if (listener != null) {
                listener.onHeaderStateChanged(state, state == STATE_STICKED);
            }
        }
    }
}
