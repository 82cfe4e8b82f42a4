/*
 * Loads a paged list of article summaries from the model and shows it in a RecyclerView, with each
 * article followed by its update articles as extra rows. setupAdapter creates the backing list and
 * the adapter. It has to run before loadArticles, because the result handler clears and appends to
 * that list and notifies the adapter. loadArticles either asks for a plain page or, when a student
 * id is given, passes a parameter map to the model's search call. pageNumber is shared state: a
 * refresh resets it to 1 and a successful page with more pages after it moves it forward. The view
 * is told about empty results, whether more pages remain, and when refreshing stops.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract2.ArticleSummaryContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;
import com.brivator.bican.mvp.ui.adapter.mine.AnthologyAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ArticlePresenter extends BasePresenter<ArticleSummaryContract.Model, ArticleSummaryContract.View2> {
    /**
     * Next page to request, starting at 1; pageSize is never changed in this class, so every
     * request asks for 10.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Created on the first student search and then reused; every call overwrites all four keys, so
     * no value from an earlier call remains.
     */
    private HashMap<String, String> params;
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager imageLoader;
    private AnthologyAdapter adapter;
    private List<ArticleSummaryEntity> articles;

    @Inject
    public ArticlePresenter(ArticleSummaryContract.Model model, ArticleSummaryContract.View2 rootView,
                            RxErrorHandler handler, Application application,
                            ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    public void setupAdapter(final RecyclerView listView){
        articles = new ArrayList<>();
        // The adapter is built over the same articles list, so later loads only change that list
        // and call notifyDataSetChanged.
        adapter = new AnthologyAdapter(articles);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Main rows and update rows alike open the composition detail for the clicked
                // entity's id, with 2 as the second argument.
                ArticleSummaryEntity entity = (ArticleSummaryEntity)data;
                AppRouter.openCompositionDetail(entity.getId(), 2);
            }
        });
    }

    public void loadArticles(final boolean refresh, String studentId) {
        if(refresh){
            pageNumber = 1;
        }
        // The loading indicator appears only for a first page that is not a refresh. For example,
        // refresh=false with pageNumber 1 shows it, while refresh=true (pageNumber just reset to
        // 1) and any page from 2 on do not.
        boolean showLoading = !refresh && pageNumber == 1;
        Observable<BaseJson<BasePage<ArticleSummaryEntity>>> observable = null;
        // A null or empty studentId uses the plain paged call. Otherwise the page number and size
        // are sent as strings under pageStart and pageRows, together with the student id and
        // IsComment "2".
        if(TextUtils.isEmpty(studentId)) {
            observable = mModel.loadArticles(pageNumber, pageSize);
        } else{
            if(params == null){
                params = new HashMap<>();
            }
            params.put("pageStart", "" + pageNumber);
            params.put("pageRows", "" + pageSize);
            params.put("studentId", studentId);
            params.put("IsComment", "2");

            observable = mModel.searchArticles(params);
        }
        observable.compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ArticleSummaryEntity>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<ArticleSummaryEntity>> json) {
                        handleResult(json);
                    }

                    public void handleResult(@NonNull BaseJson<BasePage<ArticleSummaryEntity>> json) {
                        if (json.isSuccess()) {
                            // The list is cleared only after a successful response arrives, so a
                            // failed refresh leaves the old rows on screen.
                            if(refresh) {
                                articles.clear();
                            }
                            BasePage<ArticleSummaryEntity> page = json.getData();
                            // resultData also counts update rows, so a page of 10 articles
                            // carrying 3 updates adds 13 rows.
                            List<ArticleSummaryEntity> resultData = filterArticles(page.getList());
                            articles.addAll(resultData);
                            adapter.notifyDataSetChanged();
                            // The empty state shows only when the first page yields no rows; an
                            // empty later page keeps the earlier rows visible.
                            if(pageNumber == 1 && resultData.size() <= 0){
                                mRootView.showEmpty();
                            } else{
                                mRootView.hideEmpty();
                            }
                            // Example: with pageCount 3, pageNumber 1 and some rows, pageNumber
                            // moves to 2 and setNoMore2(false) is sent. At pageNumber 3 the test 3
                            // > 3 fails and setNoMore2(true) is sent, as it also is for any empty
                            // page.
                            if(resultData.size() > 0 && page.getPageCount() > pageNumber) {
                                pageNumber++;
                                mRootView.setNoMore2(false);
                            } else{
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed first page shows the empty state unless it was a refresh,
                            // in which case the existing list stays.
                            if(pageNumber == 1 && !refresh) {
                                mRootView.showEmpty();
                            }
                        }
                        // Reached for both successful and failed responses, so the view's refresh
                        // state ends either way.
                        mRootView.stopRefreshing();
                    }
                });
    }

    // 将每篇文章及其更新文章展开为一个列表，主文章类型为0，更新文章类型为1
    private List<ArticleSummaryEntity> filterArticles(List<ArticleSummaryEntity> list){
        // Example: [A with updates U1 and U2, B with none] becomes [A, U1, U2, B] with types 0, 1,
        // 1, 0. A null list gives an empty list. The type is set on the passed-in objects
        // themselves.
        List<ArticleSummaryEntity> resultData = new ArrayList<>();
        if(list != null) {
            for (ArticleSummaryEntity article : list) {
                article.setType(0);
                resultData.add(article);
                List<ArticleSummaryEntity> updates = article.getUpdateArticleList();
                if (updates != null && updates.size() != 0) {
                    for (ArticleSummaryEntity update : updates) {
                        update.setType(1);
                        resultData.add(update);
                    }
                }
            }
        }
        return resultData;
    }

    @Override
    public void onDestroy(){
        // Base cleanup runs first, then the injected references are dropped; the adapter and the
        // article list are left untouched.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
