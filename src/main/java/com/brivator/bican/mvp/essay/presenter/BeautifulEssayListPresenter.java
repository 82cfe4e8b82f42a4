package com.brivator.bican.mvp.essay.presenter;

import android.app.Application;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.essay.BeautifulEssayListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.DateUtils;
import framework.tools.RxUtils;

@com.jess.arms.di.scope.ActivityScope
public class BeautifulEssayListPresenter extends com.jess.arms.mvp.BasePresenter<BeautifulEssayListContract.BeautifulEssayListContractModel, BeautifulEssayListContract.BeautifulEssayListContractView> {
    private RxErrorHandler                                  errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader                          repositoryManager;
    private com.jess.arms.integration.AppManager                               appManager;
    private List<Integer>                                   readIds;

    @Inject
    public BeautifulEssayListPresenter(BeautifulEssayListContract.BeautifulEssayListContractModel model,
                                       BeautifulEssayListContract.BeautifulEssayListContractView view,
                                       RxErrorHandler errorHandler,
                                       Application application,
                                       com.jess.arms.http.imageloader.ImageLoader repositoryManager,
                                       com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Without a logged-in user the read essay ids are kept by the model
        if (!UserSession.hasUser()) {
            // This runs before super.onDestroy() and before the fields below are cleared. readIds may
            // still be null here if nothing was marked.
            mModel.setSelectedIds(readIds);
        }
        super.onDestroy();
        // These are dropped after super.onDestroy() so the presenter no longer holds them once it is
        // destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    public void loadEssayList(int sort, final boolean refresh, final boolean retry) {
        // When refresh is true, pageStart is set back to 1 before it is sent.
        if (refresh)
            pageStart = 1;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageStart", pageStart + "");
        paramsMap.put("pageRows", pageRows + "");
        paramsMap.put("sort", sort + "");
        mModel.requestEssayList(paramsMap)
                .compose(RxUtils.<BaseJson<BasePage<BeautifulEssayListEntity>>>applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<BeautifulEssayListEntity>>>(application, errorHandler, mRootView, retry) {
                    @Override
                    public void onNext(BaseJson<BasePage<BeautifulEssayListEntity>> response) {
                        if (response.isSuccess()) {
                            final BasePage<BeautifulEssayListEntity> data = response.getData();
                            List<BeautifulEssayListEntity> entities = data.getList();
                            // Read marks are applied only for guests and only while pageStart is 1 or 2.
                            // Rows from later pages are shown as they arrive.
                            if (!UserSession.hasUser() && pageStart <= 2) {
                                if (retry) {
                                    // readIds is reloaded from the model only on a retry load.
                                    // Otherwise the in-memory list is used, and a null list skips
                                    // marking entirely.
                                    readIds = mModel.getSelectedIds();
                                }
                                for (BeautifulEssayListEntity entity : entities) {
                                    if (DateUtils.isRecent(entity.getSendDate()) && readIds != null) {
                                        for (Integer id : readIds) {
                                            if (entity.getId() == id) {
                                                entity.setRead();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            mRootView.showEssayList(entities, refresh);
                            // This check runs before pageStart is advanced, so the empty state shows
                            // only when pageStart is 1 and no rows came back.
                            if (pageStart == 1 && entities.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // Example: with pageCount 3, pageStart at 2 and rows present, pageStart becomes 3
                            // and more is allowed. At pageStart 3 no more is allowed. An empty page also
                            // stops paging.
                            if (entities.size() > 0 && data.getPageCount() > pageStart) {
                                pageStart++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else if (pageStart == 1 && !refresh) {
                            mRootView.showEmpty();
                        }
                        mRootView.stopRefreshing();
                    }
                });
    }

    public void markRead(int id) {
        BeautifulEssayListEntity temp = new BeautifulEssayListEntity();
        temp.setId(id);
        // The lookup uses a fresh entity holding only the id, so indexOf finds the row only if
        // entity equality matches on id. The id must be in the adapter list.
        int position = mRootView.getAdapter().getDatas().indexOf(temp);
        timber.log.Timber.d("BeautifulEssayListEntity-->position:" + position);
        BeautifulEssayListEntity entity = (BeautifulEssayListEntity) mRootView.getAdapter().getDatas().get(position);
        // Only rows still reporting isNew are changed and redrawn. Guests also get the id appended
        // to readIds, which is created on first use.
        if (entity.isNew()) {
            entity.setRead();
            if (!UserSession.hasUser()) {
                if (readIds == null) {
                    readIds = new ArrayList<>();
                }
                readIds.add(entity.getId());
            }
            mRootView.getAdapter().notifyItemChanged(position);
        }
    }
}
