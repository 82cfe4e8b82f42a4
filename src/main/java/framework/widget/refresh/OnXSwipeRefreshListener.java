package framework.widget.refresh;

/**
 * Events of pulling the content of a {@link SwipeRefreshBaseLayout} down.
 */
public interface OnXSwipeRefreshListener {

    /**
     * The user released the content past the header: refreshing has started.
     */
    void onRefresh();

    /**
     * The content is pulled down this many pixels.
     */
    void onPullDistance(int distance);

    /**
     * True once the pull is far enough that releasing starts a refresh, false when it goes back.
     */
    void onPullStateChanged(boolean isPullToRefresh);
}
