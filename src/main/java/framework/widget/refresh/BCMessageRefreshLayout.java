/*
 * Adds a pull-down header to a message list: the refresh side of SwipeRefreshBaseLayout is used to
 * load older messages, while the push side gets a listener that does nothing and the footer is set
 * to null. Both constructors run setupView, which installs the header through updateHeader(true).
 * The header text follows the pull state and the start of a refresh, but only after a listener has
 * been given to setMyOnRefreshListener. setHeaderNoMore(true) turns pulling off.
 */
package framework.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;

import util.log.Logger;

import framework.widget.MyRefreshLayout;

public class BCMessageRefreshLayout extends SwipeRefreshBaseLayout {
    /**
     * Caller's callback. While it is null, pulling changes no header text and a finished pull
     * triggers nothing, though the distance is still logged.
     */
    private MyRefreshLayout.OnRefreshListener loadMoreListener;
    private TextView                          headerText;
    private OnXSwipeRefreshListener           refreshListener    = new OnXSwipeRefreshListener() {
        @Override
        public void onRefresh() {
            if (loadMoreListener != null) {
                // The header text is set before the callback runs, so a callback that changes
                // headerText itself is not overwritten.
                headerText.setText("正在加载留言");
                loadMoreListener.onRefresh();
            }
        }

        @Override
        public void onPullDistance(int distance) {
            Logger.debug("MyRefreshLayout distance-->" + distance);
        }

        @Override
        public void onPullStateChanged(boolean isPullToRefresh) {
            if (loadMoreListener != null) {
                // The text switches between the release prompt and the default prompt each time
                // the pull crosses the threshold.
                headerText.setText(isPullToRefresh ? "松开加载" : "查看历史留言");
            }
            // The pull state is forwarded only when the caller's listener also implements
            // OnPullStateListener.
            if (loadMoreListener != null && loadMoreListener instanceof MyRefreshLayout.OnPullStateListener) {
                ((MyRefreshLayout.OnPullStateListener) loadMoreListener).onPullStateChanged(isPullToRefresh);
            }
        }
    };
    /**
     * Pushing up has no effect in this layout, because every callback here has an empty body.
     */
    private OnXSwipeLoadMoreListener          noopLoadMoreListener = new OnXSwipeLoadMoreListener() {
        @Override
        public void onLoadMore() {

        }

        @Override
        public void onPushStateChanged(boolean isPullToRefresh) {

        }

        @Override
        public void onPushDistance(int distance) {

        }
    };

    public BCMessageRefreshLayout(Context context) {
        super(context);
        setupView(context);
    }

    public BCMessageRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    @Override
    public void setHeaderNoMore(boolean headerNoMore) {
        super.setHeaderNoMore(headerNoMore);
        // When there are no more messages, updateHeader(false) turns pulling off. When there are
        // more, a fresh header is inflated, but updateHeader does not itself turn pulling back on.
        updateHeader(!headerNoMore);
    }

    private void setupView(Context context) {
        setOnXSwipeRefreshListener(refreshListener);
        setOnXSwipeLoadMoreListener(noopLoadMoreListener);
        updateHeader(true);
        setFooterView(null);
    }

    public void updateHeader(boolean showHeader) {
        if (showHeader) {
            // A new header is inflated on each call and headerText is repointed at it, so later
            // text updates reach the header currently installed.
            View header = LayoutInflater.from(getContext()).inflate(R.layout.bc_message_refresh_header, null);
            headerText = (TextView) header.findViewById(R.id.headTxt);
            setHeaderView(header);
        } else {
            setPullRefreshable(false);
        }
    }

    public void setMyOnRefreshListener(MyRefreshLayout.OnRefreshListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
