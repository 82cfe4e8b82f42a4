/*
 * Drives the search history list and starts searches. Whether a user is logged in
 * (UserSession.hasUser) decides every branch. For logged-in users, deletions go through the model.
 * For guests, the list held by the view is edited in place and handed to the model for saving when
 * the presenter is destroyed. doSearch fans one keyword out as sticky events to the user and
 * composition search presenters, which pick it up when they register.
 */
package com.brivator.bican.mvp.presenter.search;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.search.SearchHistoryContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;
import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SearchHistoryPresenter extends BasePresenter<SearchHistoryContract.SearchHistoryModel, SearchHistoryContract.SearchHistoryView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager cache;

    @Inject
    public SearchHistoryPresenter(SearchHistoryContract.SearchHistoryModel model,
                                  SearchHistoryContract.SearchHistoryView rootView,
                                  RxErrorHandler errorHandler,
                                  Application application,
                                  com.jess.arms.http.imageloader.ImageLoader imageLoader,
                                  com.jess.arms.integration.AppManager cache) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.cache = cache;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onDestroy() {
        // Guest history is written only here, from the view's current list, and ahead of the base
        // class teardown in super.onDestroy().
        if (!UserSession.hasUser()) {//未登陆
            saveSearchHistory();//存储搜索历史
        }
        super.onDestroy();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

    //加载搜索历史
    public void loadSearchHistory() {
        // Fetches the stored history; the list reaches the view only on success, and failures are
        // left to LoadingErrorSubscriber.
        mModel.fetchHistoryList()
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(@NonNull BaseJson<List<SearchHistoryListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showHistoryList(baseJson.getData());
                        }
                    }

                });
    }

    /**
     * For a logged-in user, this deletes the entry with searchHistoryId through the model and
     * reports the click at position only after that succeeds. A failed delete passes the response
     * message to fillKeyword instead. Guests skip the request and the click is reported at once.
     */
    public void loadPage(int position, String searchHistoryId) {
        if (UserSession.hasUser()) {//登录
            mModel.deleteHistory(searchHistoryId)
                    .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(@NonNull BaseJson baseJson) {
                            handleResult(baseJson);
                        }

                        public void handleResult(@NonNull BaseJson baseJson) {
                            if (baseJson.isSuccess()) {
                                mRootView.onHistoryItemClick(position);
                            } else {
                                mRootView.fillKeyword(baseJson.getMsg());
                            }
                        }

                    });
        } else {//未登录
            mRootView.onHistoryItemClick(position);
        }
    }

    public void doSearch(String keyword, Fragment fragment) {
        timber.log.Timber.d("doSearch--》发送搜索");
        // Both tags get the same keyword as sticky events, so UserSearchPresenter and
        // CompositionSearchPresenter receive it when they register sticky in onStart, even if they
        // start later. Each of them removes its event once handled.
        EventBus.getDefault().postSticky(keyword, "sticky_do_search_user");
        EventBus.getDefault().postSticky(keyword, "sticky_do_search_composition");
        //更新搜索历史列表
        if (!UserSession.hasUser()) {//未登录
            SearchHistoryListEntity history = new SearchHistoryListEntity();
            history.setSearchContent(keyword);
            // addToHistory changes the view's list object in place, so its return value is not
            // needed here.
            addToHistory(mRootView.getHistoryList(), history);
            mRootView.finishRefresh();
        }
    }

    public void deleteSearchHistory(List<SearchHistoryListEntity> historyList) {
        if (UserSession.hasUser()) {//登录
            // All given entries are deleted in one request, using the id string built by
            // getSearchIds.
            String tmp = SearchHistoryListEntity.getSearchIds(historyList);
            mModel.deleteHistory(tmp)
                    .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(@NonNull BaseJson baseJson) {
                            handleResult(baseJson);
                        }

                        public void handleResult(@NonNull BaseJson baseJson) {
                            if (baseJson.isSuccess()) {
                                mRootView.finishLoadMore();
                            } else {
                                mRootView.fillKeyword(baseJson.getMsg());
                            }
                        }
                    });
        } else {//未登录
            // Guests skip the request; the view is told to finish straight away, and this method
            // does not change the list.
            mRootView.finishLoadMore();
        }
    }

    /**
     * Hands the view's in-memory list to the model; called only for guests, from onDestroy.
     */
    private void saveSearchHistory() {
        List<SearchHistoryListEntity> list = mRootView.getHistoryList();
        mModel.saveHistoryList(list);
    }

    /**
     * Keeps the newest search first without duplicates, as judged by contains and remove through
     * the entity's equals. Example: [b, a] plus a becomes [a, b]; adding c then gives [c, a, b].
     * The list has no size limit here.
     */
    private List<SearchHistoryListEntity> addToHistory(List<SearchHistoryListEntity> historyList, SearchHistoryListEntity history) {
        if (historyList.isEmpty()) {
            historyList.add(history);
        } else {
            if (historyList.contains(history)) {
                historyList.remove(history);
            }
            historyList.add(0, history);
        }
        return historyList;
    }
}
