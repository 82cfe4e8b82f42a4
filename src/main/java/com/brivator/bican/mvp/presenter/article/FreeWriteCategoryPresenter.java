/*
 * Fetches an article's categories into a presenter-owned list that backs one ArticleThemeAdapter,
 * and forwards item clicks to the view. loadCategories builds the adapter on first use, clears the
 * list when flag is false, then requests data and appends a successful response. Because the
 * adapter reads the categories list itself, each change to the list is followed by
 * notifyDataSetChanged. A successful but empty response hides the list. A failure shows the
 * server's message or, when that is blank, one mapped from the status code.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.mvp.contract.freewrite.FreeWriteCategoryContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.ui.adapter.r.ArticleThemeAdapter;

import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import framework.rx.LoadingErrorSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class FreeWriteCategoryPresenter extends BasePresenter<FreeWriteCategoryContract.Model, FreeWriteCategoryContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpHandler;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Null until the first loadCategories call, which also hands it to the view.
     */
    ArticleThemeAdapter adapter;
    /**
     * Never reassigned; the adapter is built over this same object, so it is only cleared or
     * appended to in place.
     */
    List<FreeWriteCategory> categories = new ArrayList<>();

    @Inject
    public FreeWriteCategoryPresenter(FreeWriteCategoryContract.Model model, FreeWriteCategoryContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.http.imageloader.ImageLoader httpHandler
            , com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.appManager = appManager;
    }

    // Clears the held references
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    public void loadCategories(String articleID, boolean flag) {
        // Adapter and click listener are created once, on the first call. Later calls reuse them
        // and do not set the adapter on mRootView again.
        if (adapter == null) {
            adapter = new ArticleThemeAdapter(categories);
            adapter.setOnItemClickListener((view, viewType, data, position) -> {
                // The click listener receives the item as Object; it is cast back on the
                // assumption that the adapter holds only categories entries.
                FreeWriteCategory category = (FreeWriteCategory) data;
                mRootView.onCategorySelected(category);
            });
            mRootView.setCategoryAdapter(adapter);
        }
        // A false flag clears the list before the request; true appends to it. The cleared list is
        // announced to the adapter right away.
        if (!flag) {
            categories.clear();
            adapter.notifyDataSetChanged();
        }
        // flag is also the last LoadingErrorSubscriber argument, so the clear-or-append choice and
        // that subscriber option always change together.
        mModel.getFreeWriteCategories(articleID).compose(RxUtils.bindLifecycle(mRootView)).subscribe(new LoadingErrorSubscriber<Object>(application,
                errorHandler, mRootView, flag) {
            @Override
            public void onNext(@NonNull Object object) {
                BaseJson<List<FreeWriteCategory>> json = (BaseJson<List<FreeWriteCategory>>) object;
                if (json.isSuccess()) {
                    // Existing items stay in the list here: with flag true and 5 items shown, an
                    // empty reply hides the list but keeps the 5.
                    if (json.getData() == null || json.getData().size() == 0) {
                        mRootView.hideCategoryList();
                    } else {
                        categories.addAll(json.getData());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (TextDateUtils.isBlank(json.getMsg())) {
                        // The blank message is replaced on the response object itself before it is
                        // shown.
                        json.setMsg(AppConstants.getErrorMessage(json.getStatus()));
                    }
                    mRootView.showMessage(json.getMsg());
                }
            }
        });
    }
}
