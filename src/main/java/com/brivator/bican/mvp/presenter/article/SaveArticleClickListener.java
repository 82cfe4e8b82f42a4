/*
 * Adapts a SaveArticlePresenter to the adapter's item-click callback. Each click is forwarded
 * unchanged to SaveArticlePresenter.onItemClick, which sends the clicked item to the view.
 */
package com.brivator.bican.mvp.presenter.article;

import android.view.View;

final class SaveArticleClickListener implements com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener {
    private final SaveArticlePresenter presenter;

    private SaveArticleClickListener(SaveArticlePresenter presenter) {
        this.presenter = presenter;
    }

    public static com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener create(SaveArticlePresenter presenter) {
        return new SaveArticleClickListener(presenter);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // data must be a String here, since the static target casts it.
        SaveArticlePresenter.onItemClick(presenter, view, viewType, data, position);
    }
}
