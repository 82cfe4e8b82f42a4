package com.pelvodor.fumin.mvp.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.ArticleContractAlt;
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
 * Pages through articles for its view. The pageStart and pageRows fields are sent as the pageStart
 * and pageRows parameters, and only loadArticles changes pageStart.
 */
@ActivityScope
public class ResearchArticleListPresenter extends BasePresenter<ArticleContractAlt.ArticleAltModel, ArticleContractAlt.ArticleAltView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpHelper;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ResearchArticleListPresenter(ArticleContractAlt.ArticleAltModel model, ArticleContractAlt.ArticleAltView rootView
            , RxErrorHandler handler, Application application
            , com.jess.arms.http.imageloader.ImageLoader loader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHelper = loader;
        this.appManager = appManager;
    }

    /**
     * Runs super.onDestroy() before nulling the four fields. A load started after this hands a null
     * application and errorHandler to the subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.httpHelper = null;
        this.application = null;
    }

    /**
     * isRefresh restarts at page 1 and is passed to showArticles. showProgress only goes to the
     * subscriber.
     */
    public void loadArticles(final boolean isRefresh, boolean showProgress) {
        // Reset before the params are built, so a refresh always asks for page 1 whatever page was
        // reached before.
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

                    // pageStart is only advanced at the end of a successful response, so
                    // pageStart == 1 in the checks below means this response is for the first
                    // page.
                    public void handleResponse(BaseJson<BasePage<ResearchArticleListEntity>> basePageBaseJson) {
                        if (basePageBaseJson.isSuccess()) {
                            BasePage<ResearchArticleListEntity> data = basePageBaseJson.getData();
                            List<ResearchArticleListEntity> list = data.getList();
                            // The list is handed over before the empty check. The empty state
                            // shows only when page 1 comes back empty; an empty later page hides
                            // it.
                            ResearchArticleListPresenter.this.mRootView.showArticles(list, isRefresh);
                            //证明暂时还没有什么可以显示给用户看的东西
                            if (ResearchArticleListPresenter.this.pageStart == 1 && list.size() <= 0)
                                ResearchArticleListPresenter.this.mRootView.showEmpty();
                            else
                                ResearchArticleListPresenter.this.mRootView.hideEmpty();
                            // Advance only when rows came back and pages remain. With pageCount 3,
                            // page 1 moves pageStart to 2 and page 2 moves it to 3. Page 3 leaves
                            // pageStart at 3 and sets no-more, so a further non-refresh load asks
                            // for page 3 again.
                            if (list.size() > 0 && data.getPageCount() > ResearchArticleListPresenter.this.pageStart) {
                                ResearchArticleListPresenter.this.pageStart++;
                                ResearchArticleListPresenter.this.mRootView.setNoMore2(false);
                            } else {
                                ResearchArticleListPresenter.this.mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed first-page load that is not a refresh shows the empty
                            // state. A failed refresh changes nothing but the refresh indicator.
                            if (ResearchArticleListPresenter.this.pageStart == 1 && !isRefresh)
                                ResearchArticleListPresenter.this.mRootView.showEmpty();
                        }
                        // Reached after every response, successful or not.
                        ResearchArticleListPresenter.this.mRootView.stopRefreshing();
                    }
                });
    }
}
