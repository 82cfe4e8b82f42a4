package framework.widget.refresh;

/**
 * Events of pushing the content of a {@link SwipeRefreshBaseLayout} up past its end.
 */
public interface OnXSwipeLoadMoreListener {

    /**
     * The user released the content past the footer: loading more has started.
     */
    void onLoadMore();

    /**
     * True once the push is far enough that releasing starts loading, false when it goes back.
     */
    void onPushStateChanged(boolean isPullToRefresh);

    /**
     * The content is pushed up this many pixels.
     */
    void onPushDistance(int distance);
}
