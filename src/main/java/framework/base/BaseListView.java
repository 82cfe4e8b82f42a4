/*
 * Calls a presenter makes to drive a list screen's empty view and refresh states.
 */
package framework.base;

import com.jess.arms.mvp.IView;

public interface BaseListView extends IView {
    void setNoMore2(boolean noMore);

    void showEmpty();

    void stopRefreshing();

    void hideEmpty();
}
