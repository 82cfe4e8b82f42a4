/*
 * Loads a paged, sortable list of teachers, optionally narrowed by province, city and school, and
 * reports rows, empty state, end of list and end of refresh to the view. A page counter lives in
 * the presenter across calls: a refresh resets it to 1, and each successful page that reports more
 * pages advances it. The counter is read again when the reply arrives, so it reflects whatever the
 * latest reset or increment left. Injected collaborators are held until onDestroy clears them.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.FamousTeacherContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherListEntity;
import com.brivator.bican.mvp.model.entity.wirte.UserFilterEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class FamousTeacherPresenter extends BasePresenter<FamousTeacherContract.Model,FamousTeacherContract.View2> {
    /**
     * Set by the constructor and cleared in onDestroy. As assigned, imageLoader holds the
     * AppManager and httpHandler holds the ImageLoader.
     */
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager imageLoader;
    private ImageLoader httpHandler;
    private Application application;
    //每页条数
    private int pageSize = 10;
    //分页 请求的页数
    private int pageNumber = 1;
    @Inject
    public FamousTeacherPresenter(FamousTeacherContract.Model model, FamousTeacherContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader httpHandler, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpHandler = httpHandler;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.httpHandler = null;
        this.application = null;
    }

    //加载名师列表
    public void loadTeachers(final UserFilterEntity filterEntity,int sortType,boolean refresh, boolean showLoading){
        if(refresh){
            // Without a refresh, the request asks for the page the last successful load advanced
            // to.
            pageNumber = 1;
        }
        HashMap<String,String> params = new HashMap<>();
        params.put("pageStart",""+pageNumber);
        params.put("pageRows",""+pageSize);
        params.put("sort",""+sortType);

        // filterEntity must be non-null. When the location is default, no location keys are sent.
        // When only the school is default, province and city are sent. Otherwise school is sent as
        // well.
        if(!filterEntity.isLocationDefault()){
            if(filterEntity.isSchoolDefault()){
                params.put("provinceId",""+filterEntity.getProviceId());
                params.put("cityId",""+filterEntity.getCityId());
            } else {
                params.put("provinceId",""+filterEntity.getProviceId());
                params.put("cityId",""+filterEntity.getCityId());
                params.put("schoolId",""+filterEntity.getSchoolId());
            }
        }

        // The showLoading argument is passed straight through as the subscriber's last constructor
        // argument.
        mModel.loadTeachers(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler
                        ,mRootView,showLoading){

                    @Override
                    public void onNext(Object value) {
                        handleResult((BaseJson) value);
                    }

                    public void handleResult(BaseJson<BasePage<FamousTeacherListEntity>> baseJson){
                        if(baseJson.isSuccess()){
                            BasePage<FamousTeacherListEntity>  basePage = baseJson.getData();
                            // A successful reply must carry a page with a non-null list, because
                            // size is read without a check.
                            List<FamousTeacherListEntity> entities = basePage.getList();
                            mRootView.showTeachers(entities,refresh);
                            // The empty state depends only on page 1 being empty. A refresh that
                            // returns rows hides it again.
                            if(pageNumber == 1 && entities.size() <= 0){
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }

                            // Example: on page 1 with 10 rows and a page count of 3, the counter
                            // becomes 2 and more pages are allowed. On page 3 with a page count of
                            // 3, 3 > 3 fails, so the end of the list is flagged and the counter
                            // stays at 3.
                            if(entities.size() > 0 && basePage.getPageCount() > pageNumber){
                                pageNumber++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }

                        } else {
                            // A failed reply shows the empty state only for a non-refresh request
                            // on page 1.
                            if(pageNumber == 1 && !refresh){
                                mRootView.showEmpty();
                            }
                        }
                        // Runs after both success and non-success replies. It is not reached when
                        // the stream ends through the error path instead of onNext.
                        mRootView.stopRefreshing();
                    }


                });
    }

}
