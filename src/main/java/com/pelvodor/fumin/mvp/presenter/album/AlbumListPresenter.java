package com.pelvodor.fumin.mvp.presenter.album;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.album.AlbumContract;
import com.pelvodor.fumin.mvp.entity.album.PelvoDorAlbumListEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

//相册列表Presenter
@com.jess.arms.di.scope.ActivityScope
public class AlbumListPresenter extends com.jess.arms.mvp.BasePresenter<AlbumContract.Model, AlbumContract.View2> {


    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager imageLoader;

    /**
     * Injected constructor. It fixes the page size at 15, which every loadAlbums call sends as
     * pageRows.
     */
    @Inject
    public AlbumListPresenter(AlbumContract.Model model, AlbumContract.View2 view,
                              RxErrorHandler errorHandler, Application application,
                              com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
        this.pageRows = 15;//控制每页加载多少条记录
    }

    /**
     * Calls super.onDestroy() first, then clears the four held references so this presenter no
     * longer keeps them alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    //加载相册
    public void loadAlbums(boolean pullToRefresh, boolean isShowLoading) {
        // Pull-to-refresh restarts at page 1. Otherwise the current pageStart value is requested
        // again as-is.
        if (pullToRefresh) {
            pageStart = 1;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", pageStart + "");
        params.put("pageRows", pageRows + "");
        mModel.loadAlbumList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, isShowLoading) {
                    @Override
                    public void onNext(Object data) {
                        handleResult((BaseJson<BasePage<PelvoDorAlbumListEntity>>) data);
                    }

                    public void handleResult(BaseJson<BasePage<PelvoDorAlbumListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            BasePage<PelvoDorAlbumListEntity> result = baseJson.getData();
                            List<PelvoDorAlbumListEntity> list = result.getList();
                            // The view receives the page just requested before pageStart moves on.
                            // pullToRefresh is passed through so the view can tell a restart from
                            // an appended page.
                            mRootView.showAlbums(list, pullToRefresh);
                            // The empty state shows only for an empty first page. An empty later
                            // page hides it and leaves earlier rows in place.
                            if (pageStart == 1 && list.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // Advance only when rows came back and more pages remain. For example,
                            // with pageCount 3, after page 3 the test 3 > 3 is false, so no-more
                            // is set and pageStart stays 3.
                            if (list.size() > 0 && result.getPageCount() > pageStart) {
                                pageStart++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else {
                            // A failed first-page load shows the empty state only when it was not a
                            // pull-to-refresh. pageStart is unchanged, so the next load retries the
                            // same page.
                            if (pageStart == 1 && !pullToRefresh) {
                                mRootView.showEmpty();
                            }
                        }
                        // Runs after both success and non-success responses.
                        mRootView.stopRefreshing();
                    }
                });
    }


}
