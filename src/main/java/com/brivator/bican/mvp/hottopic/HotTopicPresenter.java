package com.brivator.bican.mvp.hottopic;

import android.app.Application;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.hottopic.read.HotTopicListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicListEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.DateUtils;
import framework.tools.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages through hot topics and, when UserSession has no user, keeps the ids of topics read on this
 * device in readIds.
 */
@com.jess.arms.di.scope.ActivityScope
public class HotTopicPresenter extends com.jess.arms.mvp.BasePresenter<HotTopicListContract.Model, HotTopicListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private List<Integer> readIds;

    @Inject
    public HotTopicPresenter(HotTopicListContract.Model model, HotTopicListContract.View2 rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Guest read ids go to mModel.saveReadIds before teardown; logged-in users skip this. readIds
        // may still be null here if nothing was loaded or marked.
        if (!UserSession.hasUser()) {
            mModel.saveReadIds(readIds);
        }
        super.onDestroy();
        // Fields are cleared only after super.onDestroy(); anything that touches them later sees null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * pullToRefresh restarts from page 1; loadLatest is passed to the subscriber and makes guest
     * read ids reload from mModel.
     */
    public void loadTopics(boolean pullToRefresh, boolean loadLatest) {
        if (pullToRefresh) {
            pageStart = 1;// 下拉刷新默认只请求第一页
        }

        // Both values are sent as decimal strings, for example pageStart = 3 and pageRows = 20 give pageStart
        // "3" and pageRows "20".
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "" + pageStart);
        params.put("pageRows", "" + pageRows);

        mModel.loadHotTopics(params)
                .compose(RxUtils.<BaseJson<BasePage<HotTopicListEntity>>>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<HotTopicListEntity>>>(application, errorHandler, mRootView, loadLatest) {
                    @Override
                    public void onNext(BaseJson<BasePage<HotTopicListEntity>> response) {
                        if (response.isSuccess()) {
                            BasePage<HotTopicListEntity> page = response.getData();
                            List<HotTopicListEntity> topics = page.getList();

                            // pageStart still holds the requested page here because it advances only
                            // further down. So guests get read marks on pages 1 and 2 only.
                            if (!UserSession.hasUser() && HotTopicPresenter.this.pageStart <= 2) {
                                if (loadLatest) {
                                    // Ids are reloaded only for loadLatest. Otherwise the
                                    // in-memory list is used, including ids that markAsRead added.
                                    readIds = HotTopicPresenter.this.mModel.getReadIds();
                                }
                                for (HotTopicListEntity e : topics) {
                                    // 设置只处理近期状态
                                    if (DateUtils.isRecent(e.getSendDate()) && readIds != null) {
                                        for (Integer i : readIds) {
                                            if (e.getId() == i) {
                                                e.setRead();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            HotTopicPresenter.this.mRootView.showHotTopics(topics, pullToRefresh);
                            // The empty view appears only for an empty first page; an empty later
                            // page keeps the rows already shown.
                            if (HotTopicPresenter.this.pageStart == 1 && topics.size() <= 0) {
                                HotTopicPresenter.this.mRootView.showEmpty();
                            } else {
                                HotTopicPresenter.this.mRootView.hideEmpty();
                            }

                            // pageStart advances only for a non-empty page with more pages left. For
                            // example, pageCount 3 and pageStart 2 moves pageStart to 3; the next response
                            // then sets no-more.
                            if (topics.size() > 0 && page.getPageCount() > HotTopicPresenter.this.pageStart) {
                                HotTopicPresenter.this.pageStart++;
                                HotTopicPresenter.this.mRootView.setNoMore2(false);
                            } else {
                                HotTopicPresenter.this.mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed pull-to-refresh keeps the current list instead of blanking
                            // it.
                            if (HotTopicPresenter.this.pageStart == 1 && !pullToRefresh) {
                                HotTopicPresenter.this.mRootView.showEmpty(); // 没有数据当作空白页面处理
                            }
                        }
                        // Runs after both branches, so the refresh indicator also stops on
                        // unsuccessful responses.
                        HotTopicPresenter.this.mRootView.stopRefreshing();
                    }
                });
    }

    public void markAsRead(int position) {
        // position must index the adapter's data, and that item must be a HotTopicListEntity, or
        // get or the cast throws.
        HotTopicListEntity item = (HotTopicListEntity) mRootView.getAdapter().getData().get(position);
        if (item.isNew()) {
            // 已经阅读过的不改变
            item.setRead();

            if (!UserSession.hasUser()) {
                // 将游客信息保存起来
                if (readIds == null) {
                    readIds = new ArrayList<>();
                }
                readIds.add(item.getId());
            }

            // 刷新那一行
            mRootView.getAdapter().notifyItemChanged(position);
        }
    }

}
