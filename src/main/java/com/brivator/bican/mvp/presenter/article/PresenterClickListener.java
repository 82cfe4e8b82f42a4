/*
 * Adapts a FreeWriteCategoryPresenter to the adapter's item-click callback by forwarding each
 * click, with all four arguments unchanged, to that presenter class's static onItemClick.
 */
package com.brivator.bican.mvp.presenter.article;

import android.view.View;

final class PresenterClickListener implements com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener {
    private final FreeWriteCategoryPresenter presenter;

    /**
     * Private, so instances come only from create.
     */
    private PresenterClickListener(FreeWriteCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener create(FreeWriteCategoryPresenter presenter) {
        return new PresenterClickListener(presenter);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        FreeWriteCategoryPresenter.onItemClick(presenter, view, viewType, data, position);
    }
}
