/*
 * Loads the home screen's data for an IndexContract.View2. loadBanners fetches the banner list and
 * hands it straight to the view. loadIndexData fetches one combined payload and flattens it into a
 * single mixed list of column titles and section items. Both calls pass the model's observable
 * through RxUtils.bindLifecycle for the root view and subscribe with a LoadingErrorSubscriber
 * built from the stored Application and RxErrorHandler. onDestroy sets those fields to null, so
 * loads must be started between construction and destruction.
 */
package com.pelvodor.fumin.mvp.presenter.index;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.index.IndexContract;
import com.pelvodor.fumin.mvp.entity.PelvoDorIndexBannerSimpleInfo;
import com.pelvodor.fumin.mvp.entity.IndexAllDataEntity;
import com.pelvodor.fumin.mvp.entity.IndexColumnTitleEntity;
import com.pelvodor.fumin.mvp.entity.IndexHotActivitesEntity;
import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.pelvodor.fumin.mvp.entity.ResearchReviewListEntity;
import com.pelvodor.fumin.mvp.entity.ResearchTeacherListEntity;
import com.pelvodor.fumin.mvp.entity.product.ActivityListInfoEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class IndexPresenter extends com.jess.arms.mvp.BasePresenter<IndexContract.Model, IndexContract.View2> {
    /**
     * The error handler and application are given to every LoadingErrorSubscriber this presenter
     * creates; the other two references are only held here and released in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mRepositoryManager;
    private com.jess.arms.integration.AppManager mAppManager;

    /**
     * IndexPresenter_Factory calls this constructor with its six dependencies in this order; the
     * model and view go to BasePresenter, and the methods below use them as mModel and mRootView.
     */
    @Inject
    public IndexPresenter(IndexContract.Model model, IndexContract.View2 rootView, RxErrorHandler errorHandler,
            Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mRepositoryManager = repositoryManager;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, while the fields are still set; setting them to null afterwards
        // ends the presenter's hold on the application and managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mRepositoryManager = null;
        this.mApplication = null;
    }

    public void loadBanners() {
        // The banners reach the view only when the response reports success. A response that
        // reports failure causes no view call here, and stream errors are left to
        // LoadingErrorSubscriber.
        mModel.loadIndexBanners()
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<List<PelvoDorIndexBannerSimpleInfo>>>(mApplication, mErrorHandler, mRootView, false) {

                    @Override
                    public void onNext(BaseJson<List<PelvoDorIndexBannerSimpleInfo>> baseResult) {
                        handleResponse(baseResult);
                    }

                    public void handleResponse(BaseJson<List<PelvoDorIndexBannerSimpleInfo>> baseResult) {
                        if (baseResult.isSuccess()) {
                            // getData() is passed through unchanged, so a successful response with
                            // an empty or missing list gives the view exactly that value.
                            IndexPresenter.this.mRootView.showIndexBanners(baseResult.getData());
                        }
                    }
                });
    }

    public void loadIndexData() {
        mModel.loadIndexAllData()
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<IndexAllDataEntity>>(mApplication, mErrorHandler, mRootView, false) {

                    @Override
                    public void onNext(BaseJson<IndexAllDataEntity> indexInfoBaseResult) {
                        handleResponse(indexInfoBaseResult);
                    }

                    public void handleResponse(BaseJson<IndexAllDataEntity> indexInfoBaseResult) {
                        if (indexInfoBaseResult.isSuccess()) {
                            IndexAllDataEntity indexAllDataEntity = indexInfoBaseResult.getData();

                            // Each section is preceded by its column title, even when the section is empty
                            List indexEntities = new ArrayList<>();
                            // Title indexes 0 to 4 follow the section order below. Example: 2
                            // products, no teachers, 3 reviews, 1 article and no honors give 10
                            // items: title 0, one hot-activities wrapper, title 1, title 2, three
                            // reviews, title 3, one article and title 4. The list is raw because
                            // it mixes several entity types, so the view must tell the items apart
                            // one by one.
                            indexEntities.add(IndexColumnTitleEntity.createColumnTitle(0));
                            List<ActivityListInfoEntity> hotActivity = indexAllDataEntity.getProductList();
                            if (hotActivity !=null && !hotActivity.isEmpty()) {
                                // Products are not added one by one; the whole list goes into a
                                // single IndexHotActivitesEntity, so it takes only one slot after
                                // its title.
                                IndexHotActivitesEntity entity = new IndexHotActivitesEntity();
                                entity.setActivities(hotActivity);
                                indexEntities.add(entity);
                            }

                            indexEntities.add(IndexColumnTitleEntity.createColumnTitle(1));
                            List<ResearchTeacherListEntity> teacherListEntities = indexAllDataEntity.getTeachers();
                            if (teacherListEntities !=null && !teacherListEntities.isEmpty()) {
                                // Teachers, reviews, articles and honors are added item by item,
                                // so each becomes its own entry after its title; a null list and
                                // an empty list are handled the same way.
                                indexEntities.addAll(teacherListEntities);
                            }

                            indexEntities.add(IndexColumnTitleEntity.createColumnTitle(2));
                            List<ResearchReviewListEntity> reviewListEntities = indexAllDataEntity.getReviews();
                            if (reviewListEntities !=null && !reviewListEntities.isEmpty()) {
                                indexEntities.addAll(reviewListEntities);
                            }

                            indexEntities.add(IndexColumnTitleEntity.createColumnTitle(3));
                            List<ResearchArticleListEntity> articleListEntities = indexAllDataEntity.getArticles();
                            if (articleListEntities != null && !articleListEntities.isEmpty()) {
                                indexEntities.addAll(articleListEntities);
                            }

                            indexEntities.add(IndexColumnTitleEntity.createColumnTitle(4));
                            List<ResearchHonorListEntity> honorListEntities = indexAllDataEntity.getHonors();
                            if (honorListEntities !=null && !honorListEntities.isEmpty()) {
                                indexEntities.addAll(honorListEntities);
                            }
                            IndexPresenter.this.mRootView.showIndexList(indexEntities);
                        }

                        // This call sits outside the success check, so any response that reaches
                        // onNext ends the refresh state, including one that reports failure.
                        IndexPresenter.this.mRootView.stopRefreshing();
                    }
                });
    }
}
