/*
 * Presenter for the search screen's empty state; it only relays a keyword to the user search
 * through the event bus and makes no requests itself.
 */
package com.brivator.bican.mvp.presenter.search;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.search.SearchEmptyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchEmptyContract.SearchEmptyModel, SearchEmptyContract.SearchEmptyView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager cache;

    @Inject
    public SearchPresenter(SearchEmptyContract.SearchEmptyModel model,
                           SearchEmptyContract.SearchEmptyView rootView,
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

    public void searchUser(String keyword) {
        // A plain post, not postSticky, so only subscribers registered on this tag at this moment,
        // such as a started UserSearchPresenter, receive it; nothing is kept for later
        // registrations.
        EventBus.getDefault().post(keyword, "sticky_do_search_user");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

}
