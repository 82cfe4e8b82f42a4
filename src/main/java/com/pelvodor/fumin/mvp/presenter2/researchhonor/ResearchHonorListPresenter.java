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
 * Presenter for the paged research honor list. Its request parameters come from f_3, e_3 and an
 * optional member id.
 */
@com.jess.arms.a.c.a_2
public class ResearchHonorListPresenter extends com.jess.arms.c.b<ResearchHonorContract.Model, ResearchHonorContract.View2>  {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c repositoryManager;
    private com.jess.arms.b.c appManager;

    @Inject
    public ResearchHonorListPresenter(ResearchHonorContract.Model model, ResearchHonorContract.View2 rootView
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

    /**
     * With reset set, f_3 starts again at 1, and the view is told to replace its items rather than
     * append them.
     */
    public void loadResearchHonors(boolean reset,boolean showLoading, int memberId){
        if (reset) f_3 = 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart",""+f_3);
        params.put("pageRows",""+e_3);
        // A negative memberId leaves the parameter out entirely, so 0 is still sent.
        if (memberId>=0){
            params.put("memberId",""+memberId);
        }
        c_3.loadResearchHonors(params).compose(RxUtils.<BaseJson<BasePage<ResearchHonorListEntity>>>bindToLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ResearchHonorListEntity>>>(application, errorHandler, d_3, showLoading) {
                    @Override
                    public void onNext(BaseJson<BasePage<ResearchHonorListEntity>> pageBaseJson) {
                        handleResponse(pageBaseJson);
                    }

                    public void handleResponse(BaseJson<BasePage<ResearchHonorListEntity>> json){
                        if (json.isSuccess()){
                            BasePage<ResearchHonorListEntity> pageModel = json.getData();
                            List<ResearchHonorListEntity> items = pageModel.getList();
                            d_3.showResearchHonors(items,reset);
                            // The empty state appears only when the first page comes back with no
                            // items.
                            if (f_3 == 1&&items.size()<=0){
                                d_3.showEmpty();
                            }else {
                                d_3.hideEmpty();
                            }
                            // f_3 advances only when this page had items and pageCount is larger
                            // than f_3. Example: pageCount 3 and f_3 2 gives f_3 3 with more pages
                            // to load. The next load with f_3 3 then marks the list as having no
                            // more.
                            if (items.size()>0&&pageModel.getPageCount()>f_3){
                                f_3++;
                                d_3.setNoMore2(false);
                            }else {
                                d_3.setNoMore2(true);
                            }
                        }else if(f_3 == 1&&!reset){
                            d_3.showEmpty();
                        }
                        // Runs for every response that reaches onNext, success or failure.
                        d_3.stopRefreshing();
                    }
                });

    }

}
