/*
 * Moves its content by the offset field: onLayout places the content at that offset, the header
 * right above it and the footer at the padded bottom plus the offset. onInterceptTouchEvent takes
 * over a drag once it passes the touch slop in a direction the content cannot scroll any further.
 * onTouchEvent then turns half the finger distance into the offset and reports the distance and
 * whether the trigger height is passed. On release past the trigger the layout enters the
 * refreshing or loading state, holds the offset at the header or footer height and calls the
 * listener; otherwise it animates back to 0. Refreshing and loading more exclude each other, and
 * no new drag starts while either is on.
 */
package framework.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds one content view (a list) with a header above it and a footer below it. Pulling the
 * content down at its top shows the header and, released far enough, starts a refresh; pushing it
 * up at its end shows the footer and starts loading more. The owner ends either with
 * {@link #setRefreshing(boolean)} / {@link #setLoadMore(boolean)} set to false.
 */
public class SwipeRefreshBaseLayout extends ViewGroup {

    /**
     * Half the finger distance moves the content; for example, a 200 px drag gives an offset of
     * 100 px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Trigger distance used when the header or footer has no measured height, turned into pixels
     * in the constructor.
     */
    private static final int DEFAULT_TRIGGER_DP = 60;
    private static final long ANIMATION_MS = 200;

    private View headerView;
    private View footerView;
    /**
     * The cached content view; see target().
     */
    private View target;

    private OnXSwipeRefreshListener refreshListener;
    private OnXSwipeLoadMoreListener loadMoreListener;

    private boolean pullRefreshable = true;
    private boolean pushLoadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    private final int defaultTrigger;
    private float downY;
    private boolean pulling;
    private boolean pushing;
    /**
     * Whether the current drag is past the trigger, so the state callbacks fire only when this
     * changes.
     */
    private boolean overTrigger;
    /**
     * How far the content is moved: positive is pulled down, negative pushed up.
     */
    private int offset;
    private ValueAnimator animator;

    public SwipeRefreshBaseLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTrigger = (int) (DEFAULT_TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setOnXSwipeRefreshListener(OnXSwipeRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnXSwipeLoadMoreListener(OnXSwipeLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Replaces the view shown above the content while pulling; null shows none.
     */
    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Replaces the view shown below the content while pushing; null shows none and turns loading
     * more by gesture off.
     */
    public void setFooterView(View view) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setPullRefreshable(boolean pullRefreshable) {
        this.pullRefreshable = pullRefreshable;
    }

    public boolean isPullRefreshable() {
        return pullRefreshable;
    }

    public void setPushLoadMoreEnabled(boolean enabled) {
        this.pushLoadMoreEnabled = enabled;
    }

    public boolean isPushLoadMoreEnabled() {
        return pushLoadMoreEnabled;
    }

    /**
     * True when there is nothing older to pull in: pulling down is turned off.
     */
    public void setHeaderNoMore(boolean headerNoMore) {
        // Only turns pulling off; a refresh that is already running is not stopped.
        setPullRefreshable(!headerNoMore);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Shows or hides the refreshing header. Turning it on from code does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            // Refreshing clears loading more, so the two never run together, and the content moves
            // down by the header height.
            loadingMore = false;
            animateOffsetTo(triggerOf(headerView));
        } else if (!loadingMore) {
            animateOffsetTo(0);
        }
    }

    /**
     * Shows or hides the loading footer. Turning it on from code does not call the listener.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadingMore = loadMore;
        if (loadMore) {
            refreshing = false;
            animateOffsetTo(-triggerOf(footerView));
        } else if (!refreshing) {
            animateOffsetTo(0);
        }
    }

    private int triggerOf(View view) {
        int h = view == null ? 0 : view.getMeasuredHeight();
        // A missing header or footer, or one with no measured height, falls back to 60 dp; for
        // example, 180 px at density 3.
        return h > 0 ? h : defaultTrigger;
    }

    private View target() {
        // Looked up again when the cached view is no longer a child of this layout. The content is
        // the first child that is neither header nor footer, whatever its index among the
        // children.
        if (target == null || target.getParent() != this) {
            target = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * The content view the header and footer move around, or null before one is added.
     */
    public View getContentView() {
        return target();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = target();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            // Without an exact height the layout wraps its content; the header and footer add
            // nothing because they sit outside the content area.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            }
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerView != null) {
            // The header and footer get unlimited height so they measure at their natural size,
            // which also serves as the trigger distance.
            measureChild(headerView, widthMeasureSpec, unspecified);
        }
        if (footerView != null) {
            measureChild(footerView, widthMeasureSpec, unspecified);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // The offset shifts everything. With offset 120 and no padding, the content's top is at
        // 120 and a 100 px header sits from 20 to 120.
        int top = getPaddingTop() + offset;
        int right = r - l - getPaddingRight();
        // The bottom is the padded bottom of the layout plus the offset, so a negative offset
        // lifts the footer into view.
        int bottom = b - t - getPaddingBottom() + offset;
        View content = target();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(), right, top);
        }
        if (footerView != null) {
            footerView.layout(left, bottom, right, bottom + footerView.getMeasuredHeight());
        }
    }

    private boolean canPull() {
        View content = target();
        // A pull may start only with nothing running, a refresh listener set and the content at
        // its top; canScrollVertically(-1) returning false means it cannot scroll further up.
        return pullRefreshable && !refreshing && !loadingMore && refreshListener != null
                && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPush() {
        View content = target();
        // A push needs, in addition, a footer, a load-more listener and content that cannot scroll
        // further down.
        return pushLoadMoreEnabled && footerView != null && !refreshing && !loadingMore
                && loadMoreListener != null && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                pushing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPull()) {
                    pulling = true;
                    // Once a direction is taken, downY moves by the slop so the offset starts near
                    // 0 instead of jumping. Example: slop 16 and a finger 40 px below the down
                    // point give a first offset of (40 - 16) * 0.5 = 12.
                    downY += touchSlop;
                } else if (dy < -touchSlop && canPush()) {
                    pushing = true;
                    downY -= touchSlop;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the content.
        return pulling || pushing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // A down that reaches this layout directly is claimed so that later moves arrive;
                // the direction is still decided by the interception check.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && !pushing) {
                    // The same slop check as interception, for gestures that reached this layout
                    // without being intercepted.
                    onInterceptTouchEvent(ev);
                }
                if (pulling) {
                    // Clamped at 0 so a pull that reverses past its start does not turn into a
                    // push; pushing is clamped the other way.
                    moveTo(Math.max(0, (int) ((ev.getY() - downY) * DRAG_RATE)));
                } else if (pushing) {
                    moveTo(Math.min(0, (int) ((ev.getY() - downY) * DRAG_RATE)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void moveTo(int newOffset) {
        setOffset(newOffset);
        if (pulling) {
            refreshListener.onPullDistance(newOffset);
            // Example: with a 108 px header, an offset of 108 or more counts as over the trigger.
            boolean over = newOffset >= triggerOf(headerView);
            if (over != overTrigger) {
                overTrigger = over;
                refreshListener.onPullStateChanged(over);
            }
        } else if (pushing) {
            loadMoreListener.onPushDistance(-newOffset);
            boolean over = -newOffset >= triggerOf(footerView);
            if (over != overTrigger) {
                overTrigger = over;
                loadMoreListener.onPushStateChanged(over);
            }
        }
    }

    private void release() {
        boolean wasPulling = pulling;
        boolean wasPushing = pushing;
        boolean over = overTrigger;
        // The drag flags are cleared before any callback, so a listener that calls setRefreshing
        // or setLoadMore sees no drag in progress.
        pulling = false;
        pushing = false;
        overTrigger = false;
        if (wasPulling && over) {
            // setRefreshing runs before onRefresh, so a listener that ends at once with
            // setRefreshing(false) leaves the layout closed.
            setRefreshing(true);
            refreshListener.onRefresh();
        } else if (wasPushing && over) {
            setLoadMore(true);
            loadMoreListener.onLoadMore();
        } else {
            if (wasPulling) {
                // Sends a final false even if the last change was already false, so the listener
                // ends in the hint state.
                refreshListener.onPullStateChanged(false);
            } else if (wasPushing) {
                loadMoreListener.onPushStateChanged(false);
            }
            // The content springs back to 0 unless refreshing or loading was turned on from code
            // during the drag.
            if (!refreshing && !loadingMore) {
                animateOffsetTo(0);
            }
        }
    }

    private void setOffset(int newOffset) {
        if (offset != newOffset) {
            offset = newOffset;
            // The offset takes effect only in onLayout, so a new layout pass is requested.
            requestLayout();
        }
    }

    private void animateOffsetTo(int to) {
        if (animator != null) {
            // Any running animation is cancelled first so that two animators never move the offset
            // at once.
            animator.cancel();
        }
        if (offset == to) {
            // With nothing to animate, the listeners still get the final distance.
            notifyDistance(to);
            return;
        }
        animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(ANIMATION_MS);
        // Each frame moves the content and reports the distance.
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            setOffset(value);
            notifyDistance(value);
        });
        animator.start();
    }

    private void notifyDistance(int value) {
        // An offset of 0 is reported to both listeners, so each one hears that its side has
        // closed.
        if (value >= 0 && refreshListener != null) {
            refreshListener.onPullDistance(value);
        }
        if (value <= 0 && loadMoreListener != null) {
            loadMoreListener.onPushDistance(-value);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it does not keep moving a view that has left the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
