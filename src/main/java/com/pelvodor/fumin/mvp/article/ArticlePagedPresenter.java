package com.pelvodor.fumin.mvp.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.ArticleContract;
import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages through articles fifteen rows at a time. The pageStart and pageRows fields are sent as the
 * pageStart and pageRows parameters.
 */
@ActivityScope
public class ArticlePagedPresenter extends BasePresenter<ArticleContract.ArticleModel, ArticleContract.ArticleView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpHelper;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ArticlePagedPresenter(ArticleContract.ArticleModel model, ArticleContract.ArticleView rootView
            , RxErrorHandler handler, Application application
            , com.jess.arms.http.imageloader.ImageLoader loader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        // Set after super(...) returns, so any value the base constructor left in pageRows is
        // replaced. Every request from this presenter asks for 15 rows.
        pageRows = 15;
        this.errorHandler = handler;
        this.application = application;
        this.httpHelper = loader;
        this.appManager = appManager;
    }

    /**
     * Runs super.onDestroy() before nulling the fields. A later load passes a null application and
     * errorHandler to the subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHelper = null;
        this.application = null;
    }

    public void loadArticles(final boolean isRefresh, boolean showProgress) {
        // A refresh resets to page 1 before the params are built.
        if (isRefresh) pageStart = 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "" + pageStart);
        params.put("pageRows", "" + pageRows);

        mModel.fetchArticles(params)
                .compose(RxUtils.<BaseJson<BasePage<ResearchArticleListEntity>>>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ResearchArticleListEntity>>>(
                        application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(BaseJson<BasePage<ResearchArticleListEntity>> basePageBaseJson) {
                        handleResponse(basePageBaseJson);
                    }

                    // pageStart only moves at the end of a successful response, so pageStart == 1
                    // below identifies the first page.
                    public void handleResponse(BaseJson<BasePage<ResearchArticleListEntity>> basePageBaseJson) {
                        if (basePageBaseJson.isSuccess()) {
                            BasePage<ResearchArticleListEntity> data = basePageBaseJson.getData();
                            List<ResearchArticleListEntity> list = data.getList();
                            // Shown before the empty check. Only an empty first page shows the
                            // empty state.
                            ArticlePagedPresenter.this.mRootView.showArticles(list, isRefresh);
                            //证明暂时还没有什么可以显示给用户看的东西
                            if (ArticlePagedPresenter.this.pageStart == 1 && list.size() <= 0)
                                ArticlePagedPresenter.this.mRootView.showEmpty();
                            else
                                ArticlePagedPresenter.this.mRootView.hideEmpty();
                            // With 40 rows and pageCount 3, pages 1 and 2 advance pageStart to 3.
                            // Page 3 keeps it at 3 and sets no-more, so another non-refresh load
                            // repeats page 3.
                            if (list.size() > 0 && data.getPageCount() > ArticlePagedPresenter.this.pageStart) {
                                ArticlePagedPresenter.this.pageStart++;
                                ArticlePagedPresenter.this.mRootView.setNoMore2(false);
                            } else {
                                ArticlePagedPresenter.this.mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed first load, not a refresh, shows the empty state. A failed
                            // refresh keeps the current list.
                            if (ArticlePagedPresenter.this.pageStart == 1 && !isRefresh)
                                ArticlePagedPresenter.this.mRootView.showEmpty();
                        }
                        ArticlePagedPresenter.this.mRootView.stopRefreshing();
                    }
                });
    }
}
