/*
 * Adapts the adapter's item-click callback to SearchTopicPresenter. Each click forwards the view,
 * view type, item object and position unchanged, together with the bound presenter, to the static
 * onTopicItemClick.
 */
package com.brivator.bican.mvp.presenter.article;

import android.view.View;

/**
 * 条目点击
 */
final class TopicItemClickListener implements com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener {

    private final SearchTopicPresenter presenter;

    private TopicItemClickListener(SearchTopicPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener create(SearchTopicPresenter presenter) {
        return new TopicItemClickListener(presenter);
    }

    @Override
    public void onItemClick(View view, int viewType, Object o, int i) {
        SearchTopicPresenter.onTopicItemClick(presenter, view, viewType, o, i);
    }
}
