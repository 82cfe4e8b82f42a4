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
@com.jess.arms.a.c.a_2
public class AlbumListPresenter extends com.jess.arms.c.b<AlbumContract.Model, AlbumContract.View2> {


    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c repositoryManager;
    private com.jess.arms.b.c imageLoader;

    /**
     * Injected constructor. It fixes the page size at 15, which every loadAlbums call sends as
     * pageRows.
     */
    @Inject
    public AlbumListPresenter(AlbumContract.Model model, AlbumContract.View2 view,
                              RxErrorHandler errorHandler, Application application,
                              com.jess.arms.http.a.c repositoryManager, com.jess.arms.b.c imageLoader) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
        this.e_3 = 15;//控制每页加载多少条记录
    }

    /**
     * Calls super.a() first, then clears the four held references so this presenter no longer
     * keeps them alive.
     */
    @Override
    public void a() {
        super.a();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    //加载相册
    public void loadAlbums(boolean pullToRefresh, boolean isShowLoading) {
        // Pull-to-refresh restarts at page 1. Otherwise the current f_3 value is requested again
        // as-is.
        if (pullToRefresh) {
            f_3 = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageStart", f_3 + "");
        params.put("pageRows", e_3 + "");
        c_3.loadAlbumList(params)
                .compose(RxUtils.applySchedulers(d_3))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, d_3, isShowLoading) {
                    @Override
                    public void onNext(Object data) {
                        handleResult((BaseJson<BasePage<PelvoDorAlbumListEntity>>) data);
                    }

                    public void handleResult(BaseJson<BasePage<PelvoDorAlbumListEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            BasePage<PelvoDorAlbumListEntity> result = baseJson.getData();
                            List<PelvoDorAlbumListEntity> list = result.getList();
                            // The view receives the page just requested before f_3 moves on.
                            // pullToRefresh is passed through so the view can tell a restart from
                            // an appended page.
                            d_3.showAlbums(list, pullToRefresh);
                            // The empty state shows only for an empty first page. An empty later
                            // page hides it and leaves earlier rows in place.
                            if (f_3 == 1 && list.size() <= 0) {
                                d_3.showEmpty();
                            } else {
                                d_3.hideEmpty();
                            }
                            // Advance only when rows came back and more pages remain. For example,
                            // with pageCount 3, after page 3 the test 3 > 3 is false, so no-more
                            // is set and f_3 stays 3.
                            if (list.size() > 0 && result.getPageCount() > f_3) {
                                f_3++;
                                d_3.setNoMore2(false);
                            } else {
                                d_3.setNoMore2(true);
                            }
                        } else {
                            // A failed first-page load shows the empty state only when it was not
                            // a pull-to-refresh. f_3 is unchanged, so the next load retries the
                            // same page.
                            if (f_3 == 1 && !pullToRefresh) {
                                d_3.showEmpty();
                            }
                        }
                        // Runs after both success and non-success responses.
                        d_3.stopRefreshing();
                    }
                });
    }


}
