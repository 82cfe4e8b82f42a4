/*
 * Drives the word-list screen: loadWordCollections pages through getWordCollectionList and tells
 * the view what to show, and removeWordCollection deletes one entry and reports the result with
 * its list position. The pageNum counter is shared between loads: a refresh resets it to 1, a
 * successful non-final page advances it, and each response is checked against the page it asked
 * for. Both requests are bound to the view's lifecycle and handled by a LoadingErrorSubscriber
 * given the Application and error handler.
 */
package com.brivator.bican.mvp.presenter6;

import android.app.Application;

import com.brivator.bican.mvp.wordcollection.WordCollectionContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.annotation.WordCollectionListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 字表页的Presenter
 */
@com.jess.arms.di.scope.ActivityScope
public class WordCollectionPresenter extends com.jess.arms.mvp.BasePresenter<WordCollectionContract.WordCollectionModel, WordCollectionContract.WordCollectionView> {

    private RxErrorHandler errorHandler;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private Application application;
    /**
     * Sent as pageRows on every load and also returned by getPageSize().
     */
    private int pageSize = 10;//一页的个数
    /**
     * 1-based page the next load will request; it moves forward only after a successful response
     * that still has pages left, so a failed load-more asks for the same page again.
     */
    private int pageNum = 1;//当前第几页

    @Inject
    public WordCollectionPresenter(WordCollectionContract.WordCollectionModel model, WordCollectionContract.WordCollectionView wordCollectionView,
                                   RxErrorHandler errorHandler, Application application,
                                   com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, wordCollectionView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * Runs super.onDestroy() first, then drops these references. A load started afterwards would hand a
     * null application and errorHandler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 加载字表
     */
    public void loadWordCollections(int collectionType, final boolean isRefresh,boolean showLoading) {
        if (isRefresh) {
            pageNum = 1;
        }

        // The requested page is captured so onNext can compare it with pageNum when the response
        // arrives.
        final int page = pageNum;
        HashMap<String, String> map = new HashMap<>();
        // With pageNum 2 and pageSize 10 the request carries pageStart "2" and pageRows "10".
        map.put("pageStart", "" + pageNum);
        map.put("pageRows", "" + pageSize);
        map.put("collectionType", collectionType + "");

        mModel.getWordCollectionList(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<WordCollectionListEntity>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<BasePage<WordCollectionListEntity>> json) {
                        // A load-more answered after a refresh has reset the counter is stale.
                        if (page != pageNum) {
                            return;
                        }
                        if (json.isSuccess()) {
                            BasePage<WordCollectionListEntity> data = json.getData();
                            List<WordCollectionListEntity> list = data.getList();
                            mRootView.showWordCollectionList(list, isRefresh);

                            // The empty state is shown only when the first page comes back with no
                            // rows; any other success hides it.
                            if (pageNum == 1 && list.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }

                            // Example: with pageCount 3, a non-empty first page moves pageNum to 2
                            // and re-enables loading more; at pageNum 3 the test fails and the
                            // view is told there is nothing more. An empty list also ends paging
                            // whatever pageCount says.
                            if (list.size() > 0 && data.getPageCount() > pageNum) {
                                pageNum++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed first-page load shows the empty state unless it was a
                            // refresh.
                            if (pageNum == 1 && !isRefresh) {
                                mRootView.showEmpty();
                            }
                        }
                        // Reached on every response that matches the current page, success or not;
                        // stale responses return earlier and leave the refresh indicator alone.
                        mRootView.stopRefreshing();
                    }

                });
    }

    /**
     * 移除字表
     */
    public void removeWordCollection(int id, final int position) {
        // The id is sent as text, and position is handed back untouched with the outcome; the
        // loading indicator is requested for this call.
        mModel.deleteWordCollection(id + "")
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson json) {
                        mRootView.showWordCollectionResult(json.isSuccess(), json.getMsg(), position);
                    }
                });
    }
}
