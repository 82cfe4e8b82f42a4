/*
 * Loads paged composition lists and a category detail through the model and pushes the results to
 * the view. loadCompositions builds request parameters from the paging state, the category and the
 * user filter. On each successful response it shows the rows, switches the empty state and
 * advances pageNumber when more pages remain, and refresh resets paging to the first page.
 * pageNumber is the state that carries over between requests.
 */
package com.brivator.bican.mvp.presenter.freewrite;

import android.app.Application;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.WriteDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategoryDetail;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class WriteCompositionPresenter extends com.jess.arms.mvp.BasePresenter<WriteDetailContract.Model, WriteDetailContract.View2> {
    private RxErrorHandler errorHandler;

    private Application application;

    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;

    private com.jess.arms.integration.AppManager appManager;

    /**
     * Rows per request, sent as pageRows; nothing here changes it.
     */
    private int pageSize = 10;

    /**
     * One-based page to request next. It is reset to 1 by a refresh and raised by one only after a
     * successful page that has rows and is below the server's page count.
     */
    private int pageNumber = 1;

    @Inject
    public WriteCompositionPresenter(WriteDetailContract.Model model, WriteDetailContract.View2 rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader2, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = imageLoader2;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;

    }

    public void loadCompositions(FreeWriteCategory category, UserFilterEntity entity, final boolean refresh) {
        if (refresh) {
            pageNumber = 1;
        }

        // All values go in as strings. entity.packageRequestParams then adds the user's filter
        // fields to the same map, and anything it writes under these keys replaces them.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageStart", pageNumber + "");
        map.put("pageRows", pageSize + "");
        map.put("bigTypeId", "1");
        map.put("typeId", category.getTypeId() + "");
        entity.packageRequestParams(map);

        mModel
                .getFoundCompositionList(map)
                .compose(RxLifecycleUtils.<BaseJson<BasePage<FoundCompositonListEntity>>>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleCompositions((BaseJson<BasePage<FoundCompositonListEntity>>) o);
                    }

                    public void handleCompositions(@NonNull BaseJson<BasePage<FoundCompositonListEntity>> json) {
                        if (json.isSuccess()) {
                            BasePage<FoundCompositonListEntity> summary = json.getData();
                            List<FoundCompositonListEntity> datas = summary.getList();
                            WriteCompositionPresenter.this.mRootView.showCompositionList(datas, refresh);
                            // The empty state is shown only when the first page returns no rows;
                            // any other successful response hides it.
                            if (pageNumber == 1 && datas.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // Example: with pageCount 3, pageNumber 1 and 10 rows, pageNumber
                            // becomes 2 and setNoMore2(false) is sent. At pageNumber 3 the test 3
                            // > 3 fails, so pageNumber stays 3 and setNoMore2(true) is sent, as it
                            // is for any empty page.
                            if (datas.size() > 0 && summary.getPageCount() > pageNumber) {
                                pageNumber++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed response on the first page shows the empty state only for a
                            // non-refresh load; a failed refresh or a failure on a later page
                            // makes no list or empty-state call.
                            if (pageNumber == 1) {
                                if (!refresh) {
                                    mRootView.showEmpty();
                                }
                            }
                        }

                        // Reached by both success and failure responses, after the list and paging
                        // calls.
                        mRootView.stopRefreshing();
                    }

                });
    }


    /**
     * Fetches the detail for one typeId. Unlike loadCompositions, it passes false as the
     * subscriber's last argument and touches no paging state.
     */
    public void loadCategoryDetail(String typeId) {
        mModel
                .getWriteCategoryDetail(typeId)
                .compose(RxLifecycleUtils.<BaseJson<FreeWriteCategoryDetail>>bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleCategoryDetail((BaseJson<FreeWriteCategoryDetail>) o);
                    }

                    // The data goes to the view only when the response is a success.
                    public void handleCategoryDetail(@NonNull BaseJson<FreeWriteCategoryDetail> json) {
                        if (json.isSuccess()) {
                            FreeWriteCategoryDetail detail = json.getData();
                            mRootView.showCategoryDetail(detail);
                        }
                    }
                });
    }
}
