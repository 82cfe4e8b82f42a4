package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.jess.arms.c.b;
import com.brivator.bican.mvp.contract.freewrite.TopicListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;

import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import framework.rx.LoadingErrorSubscriber;

/**
 * Pages through topics using f_3 and e_3. Page state lives between calls, so refresh is the only
 * way back to page 1.
 */
@com.jess.arms.a.c.a_2
public class TopicWritePresenter extends b<TopicListContract.Model, TopicListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c httpHandler;
    private com.jess.arms.b.c appManager;

    @Inject
    public TopicWritePresenter(TopicListContract.Model model, TopicListContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.http.a.c httpHandler
            , com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.appManager = appManager;
    }

    // Clears the held references
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHandler = null;
        this.application = null;
    }

    // f_3 holds the current page, e_3 the page size
    public void loadTopicList(final boolean refresh, boolean showProgress) {
        // Without refresh, f_3 keeps the next page number left by the last successful load.
        if (refresh) {
            f_3 = 1;
        }
        // A new map per call, so no parameter carries over from an earlier request.
        HashMap<String, String> params = new HashMap<>();
        // pageStart is a page number. With f_3 at 2 and e_3 at 10 it sends "2" and "10".
        params.put("pageStart", f_3 + "");
        params.put("pageRows", e_3 + "");
        c_3.getTopicPage(params).compose(RxUtils.bindLifecycle(d_3)).
                subscribe(new LoadingErrorSubscriber<Object>(application, errorHandler, d_3, showProgress) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        BaseJson<BasePage<TopicWrite>> json = (BaseJson<BasePage<TopicWrite>>) object;
                        if (json.isSuccess()) {
                            BasePage<TopicWrite> page = json.getData();
                            List<TopicWrite> topicList = page.getList();
                            d_3.showTopicList(topicList, refresh);
                            // The empty state appears only for an empty first page. Later empty
                            // pages just end paging.
                            if (f_3 == 1 && topicList.size() <= 0) {
                                d_3.showEmpty();
                            } else {
                                d_3.hideEmpty();
                            }
                            // f_3 moves on only while pageCount exceeds it. With pageCount 4 and
                            // f_3 at 4 no further page is requested.
                            if (topicList.size() > 0 && page.getPageCount() > f_3) {
                                f_3++;
                                d_3.setNoMore2(false);
                            } else {
                                d_3.setNoMore2(true);
                            }
                        } else {
                            // A failed refresh keeps the topics already shown.
                            if (f_3 == 1 && !refresh) {
                                d_3.showEmpty();
                            }
                        }
                        // Refresh stops for both status outcomes, but only when onNext runs.
                        d_3.stopRefreshing();
                    }
                });
    }
}
