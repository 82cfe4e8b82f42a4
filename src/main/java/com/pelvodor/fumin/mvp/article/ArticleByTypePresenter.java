package com.pelvodor.fumin.mvp.article;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.article.WriteArticleContract;
import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorCanWriteArticleEntity;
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
 * Pages through articles of one type and checks whether the user may write under a type. The
 * pageStart and pageRows fields are sent as the pageStart and pageRows parameters.
 */
@ActivityScope
public class ArticleByTypePresenter extends BasePresenter<WriteArticleContract.WriteArticleModel, WriteArticleContract.WriteArticleView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpHelper;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ArticleByTypePresenter(WriteArticleContract.WriteArticleModel model, WriteArticleContract.WriteArticleView rootView
            , RxErrorHandler handler, Application application
            , com.jess.arms.http.imageloader.ImageLoader loader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.httpHelper = loader;
        this.appManager = appManager;
    }

    /**
     * Runs super.onDestroy() before nulling the four fields. Loads or checks started after this
     * pass a null application and errorHandler to their subscribers.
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
     * pageStart is shared by every typeId. After switching type, call with isRefresh true, or
     * paging continues from the old type's page number.
     */
    public void loadArticlesByType(final boolean isRefresh, boolean showProgress, int typeId) {
        if (isRefresh) pageStart = 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "" + pageStart);
        params.put("pageRows", "" + pageRows);
        // typeId goes out as its decimal string, like the paging values. For example, 7 is sent as
        // "7".
        params.put("typeId","" + typeId);

        mModel.fetchArticles(params)
                .compose(RxUtils.<BaseJson<BasePage<ResearchArticleListEntity>>>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ResearchArticleListEntity>>>(
                        application, errorHandler, mRootView, showProgress) {
                    @Override
                    public void onNext(BaseJson<BasePage<ResearchArticleListEntity>> basePageBaseJson) {
                        handleResponse(basePageBaseJson);
                    }

                    // pageStart is only advanced at the end of a successful response, so
                    // pageStart == 1 below means this response is the first page.
                    public void handleResponse(BaseJson<BasePage<ResearchArticleListEntity>> basePageBaseJson) {
                        if (basePageBaseJson.isSuccess()) {
                            BasePage<ResearchArticleListEntity> data = basePageBaseJson.getData();
                            List<ResearchArticleListEntity> list = data.getList();
                            // The list is handed over before the empty check. Only an empty first
                            // page shows the empty state; an empty later page hides it.
                            ArticleByTypePresenter.this.mRootView.showArticles(list, isRefresh);
                            //证明暂时还没有什么可以显示给用户看的东西
                            if (ArticleByTypePresenter.this.pageStart == 1 && list.size() <= 0)
                                ArticleByTypePresenter.this.mRootView.showEmpty();
                            else
                                ArticleByTypePresenter.this.mRootView.hideEmpty();
                            // Advance only when rows came back and pages remain. With pageCount 2,
                            // page 1 moves pageStart to 2. Page 2 keeps it at 2 and sets no-more.
                            if (list.size() > 0 && data.getPageCount() > ArticleByTypePresenter.this.pageStart) {
                                ArticleByTypePresenter.this.pageStart++;
                                ArticleByTypePresenter.this.mRootView.setNoMore2(false);
                            } else {
                                ArticleByTypePresenter.this.mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed first-page load that is not a refresh shows the empty
                            // state. A failed refresh leaves the list alone.
                            if (ArticleByTypePresenter.this.pageStart == 1 && !isRefresh)
                                ArticleByTypePresenter.this.mRootView.showEmpty();
                        }
                        ArticleByTypePresenter.this.mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * 检查用户是否可以在这个分类下写文章
     */
    public void checkCanWrite(int typeId) {
        // Always shows progress and never touches pageStart. The view gets the success flag, the
        // message and the data together even on failure, so it decides how a refusal looks.
        mModel.fetchWriteArticle("" + typeId).compose(RxUtils.<BaseJson<PelvoDorCanWriteArticleEntity>>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<PelvoDorCanWriteArticleEntity>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson<PelvoDorCanWriteArticleEntity> basePageBaseJson) {
                        handleResponse(basePageBaseJson);
                    }

                    public void handleResponse(BaseJson<PelvoDorCanWriteArticleEntity> basePageBaseJson) {
                        ArticleByTypePresenter.this.mRootView.showWriteArticle(basePageBaseJson.isSuccess(), basePageBaseJson.getMsg(),basePageBaseJson.getData());
                    }
                });

    }
}
