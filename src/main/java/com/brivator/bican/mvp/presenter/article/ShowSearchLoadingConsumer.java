/*
 * Runs as the doOnSubscribe hook of SearchReviewPresenter.searchReviews. It calls setLoading(true)
 * when the search is not a refresh and pageNum exceeds totalPages, the same test prepareList has
 * already applied.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Consumer;

final class ShowSearchLoadingConsumer implements Consumer<Object> {
    private final SearchReviewPresenter presenter;

    private ShowSearchLoadingConsumer (SearchReviewPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create (SearchReviewPresenter presenter) {
        return new ShowSearchLoadingConsumer (presenter);
    }

    @Override
    public void accept (Object o) throws Exception {
        if (!presenter.isRefresh && presenter.pageNum > presenter.totalPages) {
            presenter.mRootView.setLoading (true);
        }
    }
}
