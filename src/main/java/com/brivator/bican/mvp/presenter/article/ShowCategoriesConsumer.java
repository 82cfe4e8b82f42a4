/*
 * Bridges an RxJava stream to SearchTopicPresenter. It holds the presenter and the search keyword,
 * and casts each emitted value to List and passes all three to the static showCategoryTopics.
 * showCategories uses it.
 */
package com.brivator.bican.mvp.presenter.article;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 动作: loadCategories
 */
final class ShowCategoriesConsumer implements Consumer {

    private final SearchTopicPresenter presenter;

    private final String keyword;

    private ShowCategoriesConsumer(SearchTopicPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    public static Consumer create(SearchTopicPresenter presenter, String keyword) {
        return new ShowCategoriesConsumer(presenter, keyword);
    }

    @Override
    public void accept(Object data) throws Exception {
        SearchTopicPresenter.showCategoryTopics(presenter, keyword, (List) data);
    }
}
