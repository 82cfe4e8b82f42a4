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
@com.jess.arms.a.c.a_2
public class HotTopicPresenter extends com.jess.arms.c.b<HotTopicListContract.Model, HotTopicListContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;
    private List<Integer> readIds;

    @Inject
    public HotTopicPresenter(HotTopicListContract.Model model, HotTopicListContract.View rootView, RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        // Guest read ids go to c_3.saveReadIds before teardown; logged-in users skip this. readIds
        // may still be null here if nothing was loaded or marked.
        if (!UserSession.hasUser()) {
            c_3.saveReadIds(readIds);
        }
        super.a();
        // Fields are cleared only after super.a(); anything that touches them later sees null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * pullToRefresh restarts from page 1; loadLatest is passed to the subscriber and makes guest
     * read ids reload from c_3.
     */
    public void loadTopics(boolean pullToRefresh, boolean loadLatest) {
        if (pullToRefresh) {
            f_3 = 1;// 下拉刷新默认只请求第一页
        }

        // Both values are sent as decimal strings, for example f_3 = 3 and e_3 = 20 give pageStart
        // "3" and pageRows "20".
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "" + f_3);
        params.put("pageRows", "" + e_3);

        c_3.loadHotTopics(params)
                .compose(RxUtils.<BaseJson<BasePage<HotTopicListEntity>>>bindToLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<HotTopicListEntity>>>(application, errorHandler, d_3, loadLatest) {
                    @Override
                    public void onNext(BaseJson<BasePage<HotTopicListEntity>> response) {
                        if (response.isSuccess()) {
                            BasePage<HotTopicListEntity> page = response.getData();
                            List<HotTopicListEntity> topics = page.getList();

                            // f_3 still holds the requested page here because it advances only
                            // further down. So guests get read marks on pages 1 and 2 only.
                            if (!UserSession.hasUser() && HotTopicPresenter.this.f_3 <= 2) {
                                if (loadLatest) {
                                    // Ids are reloaded only for loadLatest. Otherwise the
                                    // in-memory list is used, including ids that markAsRead added.
                                    readIds = HotTopicPresenter.this.c_3.getReadIds();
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

                            HotTopicPresenter.this.d_3.showHotTopics(topics, pullToRefresh);
                            // The empty view appears only for an empty first page; an empty later
                            // page keeps the rows already shown.
                            if (HotTopicPresenter.this.f_3 == 1 && topics.size() <= 0) {
                                HotTopicPresenter.this.d_3.showEmpty();
                            } else {
                                HotTopicPresenter.this.d_3.hideEmpty();
                            }

                            // f_3 advances only for a non-empty page with more pages left. For
                            // example, pageCount 3 and f_3 2 moves f_3 to 3; the next response
                            // then sets no-more.
                            if (topics.size() > 0 && page.getPageCount() > HotTopicPresenter.this.f_3) {
                                HotTopicPresenter.this.f_3++;
                                HotTopicPresenter.this.d_3.setNoMore(false);
                            } else {
                                HotTopicPresenter.this.d_3.setNoMore(true);
                            }
                        } else {
                            // A failed pull-to-refresh keeps the current list instead of blanking
                            // it.
                            if (HotTopicPresenter.this.f_3 == 1 && !pullToRefresh) {
                                HotTopicPresenter.this.d_3.showEmpty(); // 没有数据当作空白页面处理
                            }
                        }
                        // Runs after both branches, so the refresh indicator also stops on
                        // unsuccessful responses.
                        HotTopicPresenter.this.d_3.stopRefreshing();
                    }
                });
    }

    public void markAsRead(int position) {
        // position must index the adapter's data, and that item must be a HotTopicListEntity, or
        // get or the cast throws.
        HotTopicListEntity item = (HotTopicListEntity) d_3.getAdapter().getData().get(position);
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
            d_3.getAdapter().notifyItemChanged(position);
        }
    }

}
