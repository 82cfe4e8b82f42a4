package com.pelvodor.fumin.mvp.presenter2.researchhonor;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.researchhonor.ResearchHonorContract;
import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the paged research honor list. Its request parameters come from pageStart, pageRows
 * and an optional member id.
 */
@com.jess.arms.di.scope.ActivityScope
public class ResearchHonorListPresenter extends com.jess.arms.mvp.BasePresenter<ResearchHonorContract.Model, ResearchHonorContract.View2>  {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ResearchHonorListPresenter(ResearchHonorContract.Model model, ResearchHonorContract.View2 rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base onDestroy() runs first, then the fields are cleared. Any later load would pass a
        // null application and errorHandler to the subscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * With reset set, pageStart starts again at 1, and the view is told to replace its items rather
     * than append them.
     */
    public void loadResearchHonors(boolean reset,boolean showLoading, int memberId){
        if (reset) pageStart = 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart",""+pageStart);
        params.put("pageRows",""+pageRows);
        // A negative memberId leaves the parameter out entirely, so 0 is still sent.
        if (memberId>=0){
            params.put("memberId",""+memberId);
        }
        mModel.loadResearchHonors(params).compose(RxUtils.<BaseJson<BasePage<ResearchHonorListEntity>>>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ResearchHonorListEntity>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<BasePage<ResearchHonorListEntity>> pageBaseJson) {
                        handleResponse(pageBaseJson);
                    }

                    public void handleResponse(BaseJson<BasePage<ResearchHonorListEntity>> json){
                        if (json.isSuccess()){
                            BasePage<ResearchHonorListEntity> pageModel = json.getData();
                            List<ResearchHonorListEntity> items = pageModel.getList();
                            mRootView.showResearchHonors(items,reset);
                            // The empty state appears only when the first page comes back with no
                            // items.
                            if (pageStart == 1&&items.size()<=0){
                                mRootView.showEmpty();
                            }else {
                                mRootView.hideEmpty();
                            }
                            // pageStart advances only when this page had items and pageCount is
                            // larger than pageStart. Example: pageCount 3 and pageStart 2 gives
                            // pageStart 3 with more pages to load. The next load with pageStart 3
                            // then marks the list as having no more.
                            if (items.size()>0&&pageModel.getPageCount()>pageStart){
                                pageStart++;
                                mRootView.setNoMore2(false);
                            }else {
                                mRootView.setNoMore2(true);
                            }
                        }else if(pageStart == 1&&!reset){
                            mRootView.showEmpty();
                        }
                        // Runs for every response that reaches onNext, success or failure.
                        mRootView.stopRefreshing();
                    }
                });

    }

}
