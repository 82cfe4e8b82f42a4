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

/**
 * Presenter that loads the current user's research honors as a single request of up to 200 rows.
 */
@com.jess.arms.a.c.a_2
public class ResearchHonorPresenter extends com.jess.arms.c.b<ResearchHonorListContract.Model, ResearchHonorListContract.View2>  {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c repositoryManager;
    private com.jess.arms.b.c appManager;

    @Inject
    public ResearchHonorPresenter(ResearchHonorListContract.Model model, ResearchHonorListContract.View2 rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void a() {
        // The base a() runs first, then the fields are cleared. Any later load would pass a null
        // application and errorHandler to the subscriber.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    public void loadHonorList(boolean showLoading){
        HashMap<String, String> params = new HashMap<>();
        // This class never changes f_3, so the page sent is whatever value f_3 already holds.
        params.put("pageStart",""+f_3);
        // A fixed 200 rows per request, with no paging beyond this response.
        params.put("pageRows","200");
        // The member id always comes from UserSession, never from a caller argument.
        params.put("memberId",""+ UserSession.getUserId());
        c_3.loadResearchHonorPage(params).compose(RxUtils.<BaseJson<BasePage<ResearchHonorListEntity>>>bindToLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ResearchHonorListEntity>>>(application, errorHandler, d_3, showLoading) {
                    @Override
                    public void onNext(BaseJson<BasePage<ResearchHonorListEntity>> pageBaseJson) {
                        handleResponse(pageBaseJson);
                    }

                    public void handleResponse(BaseJson<BasePage<ResearchHonorListEntity>> json){
                        if (json.isSuccess()){
                            BasePage<ResearchHonorListEntity> pageModel = json.getData();
                            List<ResearchHonorListEntity> items = pageModel.getList();
                            // The list is handed over whole on each success.
                            d_3.showResearchHonorList(items);

                            // The empty state depends on f_3 being 1, which this class does not
                            // set itself.
                            if (f_3 == 1&&items.size()<=0){
                                d_3.showEmpty();
                            }else{
                                d_3.hideEmpty();
                            }
                        }
                        // Runs for every response that reaches onNext, success or failure.
                        d_3.stopRefreshing();
                    }
                });
    }
}
