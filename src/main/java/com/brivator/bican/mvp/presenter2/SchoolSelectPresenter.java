/*
 * Loads the user's current area and school into the school-selection view, and saves a chosen
 * school. loadSchoolArea reads the same area response as the area presenter, but reports through
 * setClassInfo and passes no mobile. On failure it falls back to the status-code text when the
 * message is blank. saveSchool sends only the school id to the model. On success it writes the
 * chosen name into the cached session user, then reports the outcome either way.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.user.AreaContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.user.UserAreaEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SchoolSelectPresenter extends BasePresenter<AreaContract.Model, AreaContract.View2> {
    /**
     * Injected collaborators. errorHandler and application build each subscriber; imageLoader and
     * appManager are only stored here and released.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public SchoolSelectPresenter(AreaContract.Model model, AreaContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    public void loadSchoolArea(){
        mModel.getUserArea()
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application,errorHandler,mRootView,true) {

                    @Override
                    public void onNext(@NonNull BaseJson data) {
                        handleResult(data);
                    }

                    public void handleResult(@NonNull BaseJson<UserAreaEntity> data) {
                        if (data.isSuccess()) {
                            UserAreaEntity area = data.getData();
                            // Province and city names are concatenated with no separator, so
                            // "Hubei" and "Wuhan" become "HubeiWuhan".
                            mRootView.setClassInfo(area.getProvinceId(),area.getCityId(),area.getProvinceName()+area.getCityName(),area.getSchoolId(),area.getSchoolName());
                        }else {
                            // A blank server message is swapped for AppConstants' text for the
                            // status before showMessage.
                            if (TextDateUtils.isBlank(data.getMsg())) {
                                String errMessage = AppConstants.getErrorMessage(data.getStatus());
                                data.setMsg(errMessage);
                            }
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                });
    }

    /**
     * 保存学校信息
     */
    public void saveSchool(String schoolId,String schoolName){
        // Only the id goes to the server; schoolName is captured by the subscriber and used after
        // success.
        mModel.getAreaList(schoolId).subscribe(new LoadingErrorSubscriber<BaseJson>(application,errorHandler,mRootView,true) {

            @Override
            public void onNext(@NonNull BaseJson data) {
                handleResult(data);
            }

            public void handleResult(@NonNull BaseJson data) {
                if (data.isSuccess()){
                    UserMessage message = UserSession.getUser();
                    // Only the cached school name is changed, and the session user is updated in
                    // place. A failed response leaves the session as it was.
                    message.setSchoolName(schoolName);
                }
                // Called on both outcomes with the server message as received; no status-code
                // fallback is applied here.
                mRootView.onJoinResult(data.isSuccess(), data.getMsg());
            }

        });
    }
}
