/*
 * Drives a topic search screen by asking the model for topics and feeding the results into a
 * single SearchTopicAdapter that the view displays. There are two request paths: loadCategories
 * fetches categories and then showCategories turns them into topics, while searchTopics fetches
 * topics by name directly. A non-empty result goes through mRootView.showList and
 * adapter.updateData together with the keyword, and an empty result calls hideList. Clicking an
 * item opens a writing screen or a topic detail screen and then closes the search. The methods
 * that use adapter need initAdapter to have run first, and loadCategories and searchTopics call it
 * themselves.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;
import android.view.View;

import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract.freewrite.TopicSearchContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.SearchTopic;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.ui.adapter.r.SearchTopicAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class SearchTopicPresenter extends com.jess.arms.mvp.BasePresenter<TopicSearchContract.Model, TopicSearchContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpConfig;
    private com.jess.arms.integration.AppManager cacheConfig;
    /**
     * Null until the first initAdapter call. After that the same adapter is reused, so the view
     * binding and the click listener are set up only once.
     */
    SearchTopicAdapter adapter;
    /**
     * Handed to the adapter's constructor. No other code in this class reads or changes it.
     */
    private List<SearchTopic> topics = new ArrayList<>();

    @Inject
    public SearchTopicPresenter(TopicSearchContract.Model model, TopicSearchContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader httpConfig, com.jess.arms.integration.AppManager cacheConfig) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpConfig = httpConfig;
        this.cacheConfig = cacheConfig;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheConfig = null;
        this.httpConfig = null;
        this.application = null;
    }

    /**
     * Starts the category path. The request is composed with bindToLifecycle(mRootView), and its
     * subscriber is built with false as the last argument, whereas searchTopics passes true.
     */
    public void loadCategories(final String keyword) {
        initAdapter();
        mModel.getTopicCategories(keyword)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<List<FreeWriteCategory>>>(application, errorHandler, mRootView, false) {

                    @Override
                    public void onNext(@NonNull BaseJson<List<FreeWriteCategory>> json) {
                        if (json.isSuccess()) {
                            showCategories(json.getData(), keyword);
                        } else {
                            // When a failed response has a blank message, a message is looked up
                            // from its status code, so showError always receives text. A message
                            // that is not blank is shown unchanged.
                            if (TextDateUtils.isBlank(json.getMsg())) {
                                json.setMsg(AppConstants.getErrorMessage(json.getStatus()));
                            }
                            SearchTopicPresenter.this.mRootView.showError(json.getMsg());
                        }
                    }
                });
    }

    /**
     * A null or empty category list hides the list and makes no request. Otherwise the model
     * searches topics for those categories, and the result reaches showCategoryTopics through
     * ShowCategoriesConsumer, with keyword carried along for the adapter.
     */
    public void showCategories(List<FreeWriteCategory> cs, String keyword) {
        if (cs == null || cs.size() == 0) {
            mRootView.hideList();
        } else
            mModel.searchTopics(cs)
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(ShowCategoriesConsumer.create(this, keyword), topicsErrorConsumer());
    }

    /**
     * Builds a new consumer on each call that forwards stream errors to the RxErrorHandler.
     */
    private Consumer<Throwable> topicsErrorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // onDestroy sets errorHandler to null, so an error that arrives after destruction
                // is dropped instead of throwing NullPointerException.
                if (errorHandler != null) {
                    errorHandler.handleError(throwable);
                }
            }
        };
    }

    /**
     * Called by ShowCategoriesConsumer with the presenter passed in. It shows the list and
     * replaces the adapter's data with list. It requires adapter to be non-null.
     */
    static void showCategoryTopics(SearchTopicPresenter presenter, String keyword, List list) throws Exception {
        presenter.mRootView.showList();
        presenter.adapter.updateData(list, keyword);
    }

    /**
     * Uses the same null-or-empty check as showCategories. A non-empty list is resolved through
     * getTopicsByList and shown through ShowTopicsConsumer, and failures go to
     * topicsErrorConsumer.
     */
    public void submitTopics(List<TopicWrite> categories, String keyword) {
        if (categories == null || categories.size() == 0) {
            mRootView.hideList();
        } else
            mModel.getTopicsByList(categories)
                    .subscribe(ShowTopicsConsumer.create(this, keyword), topicsErrorConsumer());
    }

    /**
     * Called by ShowTopicsConsumer and does the same steps as showCategoryTopics.
     */
    static void showSubmittedTopics(SearchTopicPresenter presenter, String keyword, List list) throws Exception {
        presenter.mRootView.showList();
        presenter.adapter.updateData(list, keyword);
    }

    /**
     * Creates the adapter only on first use, so repeated searches neither reattach it to the view
     * nor add a second click listener.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new SearchTopicAdapter(topics);
            mRootView.setTopicAdapter(adapter);
            adapter.setOnItemClickListener(TopicItemClickListener.create(this));
        }
    }

    /**
     * Finds the clicked topic by position in the adapter's own list and ignores the data argument.
     * A topic whose getBigTypyId is 1 opens the writing screen, using the second '-'-separated
     * piece of its title; for example, "A-B-C" gives "B". Any other topic opens the topic detail
     * by typeId, which is converted to a String by concatenation, and passes along the view's
     * isLoading value. The search is closed after either route.
     */
    static void onTopicItemClick(SearchTopicPresenter presenter, View view, int viewType, Object data, int position) {
        SearchTopic topic = presenter.adapter.getTopics().get(position);
        if (topic.getBigTypyId() == 1) {
            String[] strings = topic.getTitle().split("-");
            AppRouter.openWriting(new WriteInfoEntity(topic.getTypeId() + "", strings[1], "", "", 0, 1, 0, false));
        } else
            AppRouter.openTopicDetail(topic.getTypeId() + "", presenter.mRootView.isLoading());
        presenter.mRootView.closeSearch();
    }


    /**
     * Direct keyword search, bound to the view's lifecycle. A null or empty result hides the list;
     * otherwise the list is shown and the adapter gets the topics and the keyword.
     */
    public void searchTopics(final String keyword) {
        initAdapter();
        mModel.getTopicByName(keyword)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<List<SearchTopic>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull List<SearchTopic> topicCategories) {
                        if (topicCategories == null || topicCategories.size() == 0) {
                            SearchTopicPresenter.this.mRootView.hideList();
                        } else {
                            SearchTopicPresenter.this.mRootView.showList();
                            adapter.updateData(topicCategories, keyword);
                        }
                    }
                });

    }

}
