/*
 * Loads the current user's research honors in one request of 200 rows, and shows them together
 * with an empty state. The member id comes from UserSession and the page number from the inherited
 * pageStart. The response goes through onNext to handleResponse, which updates mRootView and stops
 * the refresh indicator.
 */
package com.pelvodor.fumin.mvp.presenter2.researchhonor;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.researchhonor.ResearchHonorListContract;
import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ResearchHonorPresenter extends com.jess.arms.mvp.BasePresenter<ResearchHonorListContract.Model, ResearchHonorListContract.View2>  {
    /**
     * Passed with application to the LoadingErrorSubscriber in loadHonorList and set to null in
     * onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ResearchHonorPresenter(ResearchHonorListContract.Model model, ResearchHonorListContract.View2 rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        // mModel and mRootView, which loadHonorList uses, come from this base constructor call.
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
     * showLoading is handed unchanged to the LoadingErrorSubscriber. The items always reach the
     * view without a reset flag, so whether they replace or extend the list is up to the view.
     */
    public void loadHonorList(boolean showLoading){
        HashMap<String, String> params = new HashMap<>();
        // This class never changes pageStart, so the page sent is whatever value pageStart already
        // holds.
        params.put("pageStart",""+pageStart);
        // A fixed 200 is sent as pageRows rather than the inherited pageRows value.
        params.put("pageRows","200");
        // memberId is always sent here, read from UserSession.getUserId() at call time.
        params.put("memberId",""+ UserSession.getUserId());
        mModel.loadResearchHonorPage(params).compose(RxUtils.<BaseJson<BasePage<ResearchHonorListEntity>>>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ResearchHonorListEntity>>>(application, errorHandler, mRootView, showLoading) {
                    @Override
                    public void onNext(BaseJson<BasePage<ResearchHonorListEntity>> pageBaseJson) {
                        handleResponse(pageBaseJson);
                    }

                    public void handleResponse(BaseJson<BasePage<ResearchHonorListEntity>> json){
                        // A failed response shows no hint and leaves the list and empty state
                        // unchanged. Only stopRefreshing below still runs.
                        if (json.isSuccess()){
                            BasePage<ResearchHonorListEntity> pageModel = json.getData();
                            List<ResearchHonorListEntity> items = pageModel.getList();
                            mRootView.showResearchHonorList(items);

                            // The empty state depends on pageStart being 1, which this class does
                            // not set itself.
                            if (pageStart == 1&&items.size()<=0){
                                mRootView.showEmpty();
                            }else{
                                mRootView.hideEmpty();
                            }
                        }
                        // Runs for both successful and failed responses, but only through onNext,
                        // so a stream error does not reach this call.
                        mRootView.stopRefreshing();
                    }
                });
    }
}
