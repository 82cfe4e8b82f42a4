/*
 * Specialises SwipeRefreshBaseLayout with two text views as header and footer. Their labels follow
 * the base layout's pull and push events and the owner's setRefreshing and setLoadMore calls. The
 * private xRefreshListener and xLoadMoreListener are registered in the constructor; they update
 * the labels and forward to the owner's listeners when those are set. Loading more by gesture is
 * allowed only while it is enabled, noMore is false and an owner listener exists. When the content
 * view is a RecyclerView, a footer decoration is added on first need and shown while noMore and
 * footItemDecorationVisible are both true.
 */
package framework.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import framework.decoration.LoadMoreFooterDecoration;
import framework.widget.refresh.OnXSwipeLoadMoreListener;
import framework.widget.refresh.OnXSwipeRefreshListener;
import framework.widget.refresh.SwipeRefreshBaseLayout;

/**
 * Pull down to refresh and pull up to load more around one list. Once the owner reports that there
 * is no more, loading more is off and a list content shows "no more" below its last row.
 */
public class MyRefreshLayout extends SwipeRefreshBaseLayout {

    public interface OnRefreshListener {
        /**
         * The owner's refresh callback. onPullStateChanged has an empty default, so only onRefresh
         * must be written.
         */
        void onRefresh();

        /** Whether the pull is far enough to refresh on release; most owners ignore it. */
        default void onPullStateChanged(boolean isPullToRefresh) {
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * A refresh listener that also hears whether the pull is far enough to refresh on release.
     */
    public interface OnPullStateListener extends OnRefreshListener {
        /**
         * Redeclared without a body, so implementations of this interface must write it.
         */
        void onPullStateChanged(boolean isPullToRefresh);
    }

    public interface OnPullRefreshListener extends OnPullStateListener {
    }

    public interface OnRefreshDistanceListener {
        void onDistanceChanged(int distance);
    }

    private static final int TEXT_COLOR = 0xFF888888;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnRefreshDistanceListener onRefreshDistanceListener;

    private final TextView headerText;
    private final TextView footerText;
    private boolean noMore;
    private boolean loadMoreEnabled = true;
    private boolean footItemDecorationVisible = true;
    private LoadMoreFooterDecoration footerDecoration;

    /**
     * Because this listener is registered with the base layout, the base layout's check for a
     * refresh listener passes, and pulling works before the owner sets one; the release then only
     * changes the label.
     */
    private final OnXSwipeRefreshListener xRefreshListener = new OnXSwipeRefreshListener() {
        @Override
        public void onRefresh() {
            headerText.setText("正在刷新...");
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        }

        @Override
        public void onPullDistance(int distance) {
            if (onRefreshDistanceListener != null) {
                onRefreshDistanceListener.onDistanceChanged(distance);
            }
        }

        @Override
        public void onPullStateChanged(boolean isPullToRefresh) {
            headerText.setText(isPullToRefresh ? "松开刷新" : "下拉刷新");
            if (onRefreshListener != null) {
                onRefreshListener.onPullStateChanged(isPullToRefresh);
            }
        }
    };

    /**
     * Registering this listener alone does not make pushing possible; updateLoadMore also needs an
     * owner listener.
     */
    private final OnXSwipeLoadMoreListener xLoadMoreListener = new OnXSwipeLoadMoreListener() {
        @Override
        public void onLoadMore() {
            footerText.setText("正在加载...");
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        }

        @Override
        public void onPushStateChanged(boolean isPullToRefresh) {
            footerText.setText(isPullToRefresh ? "松开加载更多" : "上拉加载更多");
        }

        @Override
        public void onPushDistance(int distance) {
        }
    };

    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerText = makeText(context, "下拉刷新");
        footerText = makeText(context, "上拉加载更多");
        setHeaderView(headerText);
        setFooterView(footerText);
        setOnXSwipeRefreshListener(xRefreshListener);
        setOnXSwipeLoadMoreListener(xLoadMoreListener);
    }

    private static TextView makeText(Context context, String text) {
        TextView view = new TextView(context);
        // 18 dp of vertical padding turned into pixels; for example, density 2 gives 36 px.
        int padding = (int) (18 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(TEXT_COLOR);
        view.setText(text);
        return view;
    }

    public void setMyOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setMyOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        // Whether loading more is allowed depends on the owner listener, so it is recomputed here.
        updateLoadMore();
    }

    public void setMyOnRefreshDistanceListener(OnRefreshDistanceListener listener) {
        this.onRefreshDistanceListener = listener;
    }

    /**
     * Shows the header and allows pulling down, or hides it and turns pulling off.
     */
    public void showRefreshHeader(boolean show) {
        headerText.setVisibility(show ? View.VISIBLE : View.GONE);
        // Hiding the header alone would still let the content be pulled down, so pulling is
        // switched off too.
        setPullRefreshable(show);
    }

    /**
     * Shows the footer and allows loading more, or hides it and turns loading more off.
     */
    public void showFooter(boolean show) {
        footerText.setVisibility(show ? View.VISIBLE : View.GONE);
        setLoadMoreEnabled(show);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        setPullRefreshable(enabled);
    }

    public void setRefreshEnabled(boolean enabled) {
        setPullRefreshable(enabled);
    }

    public void setRefreshEnable(boolean enabled) {
        setPullRefreshable(enabled);
    }

    public void setEnableRefresh(boolean enabled) {
        setPullRefreshable(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        updateLoadMore();
    }

    public void setLoadMoreEnable(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    public void setEnableLoadMore(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    /**
     * True when the last page has come: loading more stops and the list shows "no more".
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        footerText.setText(noMore ? "没有更多了" : "上拉加载更多");
        updateLoadMore();
        // Refreshed so that a list content shows or hides its "no more" line right away.
        updateFooterDecoration();
    }

    public boolean isNoMore() {
        return noMore;
    }

    /**
     * Whether the "no more" line may be drawn below the last row of a list content.
     */
    public void setFootItemDecorationVisible(boolean visible) {
        this.footItemDecorationVisible = visible;
        updateFooterDecoration();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        headerText.setText(refreshing ? "正在刷新..." : "下拉刷新");
    }

    @Override
    public void setLoadMore(boolean loadMore) {
        super.setLoadMore(loadMore);
        // After loading ends, the label becomes "no more" instead of the push hint when
        // setNoMore(true) has already been called.
        footerText.setText(loadMore ? "正在加载..." : noMore ? "没有更多了" : "上拉加载更多");
    }

    private void updateLoadMore() {
        // Example: after setNoMore(true) this is false even with loading enabled and a listener
        // set; setNoMore(false) turns it back on.
        setPushLoadMoreEnabled(loadMoreEnabled && !noMore && onLoadMoreListener != null);
    }

    private void updateFooterDecoration() {
        View content = getContentView();
        // Only a RecyclerView content gets the "no more" line; other content views keep just the
        // footer text.
        if (!(content instanceof RecyclerView)) {
            return;
        }
        RecyclerView list = (RecyclerView) content;
        // Added once and afterwards only switched on or off, so repeated calls do not stack
        // decorations on the list.
        if (footerDecoration == null) {
            footerDecoration = new LoadMoreFooterDecoration(getContext());
            list.addItemDecoration(footerDecoration);
        }
        footerDecoration.setShowFooter(noMore && footItemDecorationVisible);
        // Invalidating the decorations makes the list lay out again, so the space for the line is
        // added or removed.
        list.invalidateItemDecorations();
    }
}
