/*
 * Handles a search history screen. For a logged-in user it loads the history list, deletes one
 * entry or clears all entries through the model, and reports each result to the view. For a guest,
 * these three methods make no request at all. It also registers itself for sticky EventBus events
 * when started, and posts search keywords as sticky events under a fixed tag.
 */
package com.brivator.bican.mvp.essay.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.essay.SearchHistoryContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import framework.rx.LoadingErrorSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class SearchHistoryPresenter extends com.jess.arms.mvp.BasePresenter<SearchHistoryContract.SearchHistoryContractModel, SearchHistoryContract.SearchHistoryContractView> {
    /**
     * errorHandler and application go into each LoadingErrorSubscriber, so requests are expected
     * to run before onDestroy clears these fields.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public SearchHistoryPresenter(SearchHistoryContract.SearchHistoryContractModel model,
                                  SearchHistoryContract.SearchHistoryContractView view,
                                  RxErrorHandler errorHandler,
                                  Application application,
                                  com.jess.arms.http.imageloader.ImageLoader repositoryManager,
                                  com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers with the default EventBus through registerSticky, after super.onStart() has
        // run.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    public void postSearchComposition(String keyword, Fragment fragment) {
        // Sends keyword to receivers subscribed to the tag "sticky_do_search_composition".
        EventBus.getDefault().post(keyword, "sticky_do_search_composition");
    }

    public void loadSearchHistory() {
        // Guests get no request and no view call. For users, only a successful response reaches
        // showSearchHistory, and a failed one makes no view call here.
        if (UserSession.hasUser()) {
            mModel.requestSearchHistory()
                    .compose(RxLifecycleUtils.<BaseJson<List<SearchHistoryListEntity>>>bindLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson<List<SearchHistoryListEntity>>>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(@NonNull BaseJson<List<SearchHistoryListEntity>> base) {
                            if (base.isSuccess()) {
                                mRootView.showSearchHistory(base.getData());
                            }
                        }
                    });
        }
    }

    /**
     * position is carried into the callback, so the view removes the matching row only after the
     * server confirms the delete. A failed response instead puts the server message into the
     * search text through fillSearchText.
     */
    public void deleteSearchHistory(final int position, String id) {
        if (UserSession.hasUser()) {
            mModel.deleteSearchHistory(id)
                    .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(@NonNull BaseJson base) {
                            if (base.isSuccess()) {
                                mRootView.removeHistoryItem(position);
                            } else {
                                mRootView.fillSearchText(base.getMsg());
                            }
                        }
                    });
        }
    }

    public void clearSearchHistory(List<SearchHistoryListEntity> searchHistoryList) {
        if (UserSession.hasUser()) {
            // All entries are removed in one deleteSearchHistory call, using the single id string
            // that getSearchIds builds from the whole list. Success switches the view to its empty
            // state.
            String ids = SearchHistoryListEntity.getSearchIds(searchHistoryList);
            mModel.deleteSearchHistory(ids)
                    .compose(RxLifecycleUtils.<BaseJson>bindLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(@NonNull BaseJson base) {
                            if (base.isSuccess()) {
                                mRootView.showEmptyState();
                            } else {
                                // A failed clear is handled the same way as a failed single
                                // delete.
                                mRootView.fillSearchText(base.getMsg());
                            }
                        }
                    });
        }
    }
}
