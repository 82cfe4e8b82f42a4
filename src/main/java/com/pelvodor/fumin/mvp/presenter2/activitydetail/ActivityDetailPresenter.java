/*
 * Drives the activity detail screen: it loads the detail, flips the collect state, validates and
 * sends a sign-up form, places a phone call after a permission check, and hands out a download
 * stream. Each network call comes from mModel and is bound to mRootView's lifecycle. Results come
 * back through onNext into a local handleResponse that updates the view. Sign-up data flows from
 * the view through validateSignUp and buildSignUpParams to the model, and the confirmation reuses
 * that same user info object.
 */
package com.pelvodor.fumin.mvp.presenter2.activitydetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvodor.fumin.mvp.contract.activitydetail.ActivityDetailContract;
import com.pelvodor.fumin.mvp.entity.ActivityDetailEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.pelvodor.fumin.mvp.entity.product.ProductSignUpRegistrationEntity;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivator.bican.mvp.model.entity.BaseJson;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.StringUtils2;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

/**
 * Presenter for the activity detail screen. Every request goes through bindToLifecycle(mRootView),
 * and those subscribed here through a LoadingErrorSubscriber built from the injected application
 * and errorHandler, so call these methods only before onDestroy().
 */
@com.jess.arms.di.scope.ActivityScope
public class ActivityDetailPresenter extends com.jess.arms.mvp.BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View2>  {
    /**
     * Passed to every LoadingErrorSubscriber below and to PermissionUtil in dialPhone; onDestroy
     * sets it to null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public ActivityDetailPresenter(ActivityDetailContract.Model model, ActivityDetailContract.View2 rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        // The base constructor takes the model and view that the methods below read as mModel and
        // mRootView.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base onDestroy() runs first, then the fields are cleared. A request started after
        // this would hand a null application and errorHandler to a new LoadingErrorSubscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * The final true fills the same subscriber flag that the list presenters fill from their
     * showLoading argument. onError is not overridden, so stream errors are left to
     * LoadingErrorSubscriber.
     */
    public void loadActivityDetail(String activityId){
        // Concatenating with an empty string turns a null activityId into the text null rather
        // than passing null to the model.
        mModel.loadActivityDetail(activityId+"").compose(RxUtils.<BaseJson<ActivityDetailEntity>>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<ActivityDetailEntity>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson<ActivityDetailEntity> activityDetailEntityBaseJson) {
                        handleResponse(activityDetailEntityBaseJson);
                    }

                    public void handleResponse(BaseJson<ActivityDetailEntity> json){
                        // A failed response shows its message as a hint. On success the entity is
                        // used without a null check.
                        if (json.isSuccess()){
                            ActivityDetailEntity entity = json.getData();
                            // Banners are pushed to the view before the full detail, and both come
                            // from the same entity.
                            mRootView.showBanners(entity.getBannerList());
                            mRootView.showActivityDetail(entity);
                        }else{
                            mRootView.showHint(json.getMsg());
                        }
                    }
                });
    }

    /**
     * The state to send is computed from detail before the request, and detail itself is changed
     * only after a successful response.
     */
    public void toggleCollect(String activityId, final ActivityDetailEntity detail) {
        // Only a stored 1 maps to 0, and 0 or any other value maps to 1. Example: collectState 1
        // sends 0, while collectState 0 or 2 sends 1.
        final int newState = detail.getCollectState() == 1 ? 0 : 1;
        // The new state travels to postActivityForm as the string 0 or 1.
        mModel.postActivityForm(activityId,newState+"").compose(RxUtils.<BaseJson>bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson json){
                        if (json.isSuccess()){
                            // Updating only on success keeps detail equal to the server's state,
                            // so the next toggle computes from the right value.
                            detail.setCollectState(newState);
                        }
                        // Called for both outcomes with the attempted state, so the view must read
                        // the success flag to know whether newState took effect.
                        mRootView.showStatus(newState,json.isSuccess(),json.getMsg());
                    }
                });
    }

    /**
     * Nothing is sent when validation fails, and the hint from validateSignUp is then the only
     * feedback.
     */
    public void submitSignUp(){
        // Kept final so the subscriber can hand this same object to showSignUpRegistration once
        // the response arrives.
        final PelvoDorActivityProductUserInfoEntity signUpInfo = mRootView.getActivityProductUserInfo();
        if (validateSignUp(signUpInfo)){
            HashMap<String, String> params = buildSignUpParams(signUpInfo);
            mModel.loadSignUpRegistration(params).compose(RxUtils.<BaseJson<ProductSignUpRegistrationEntity>>bindToLifecycle(mRootView))
                    .subscribe(new LoadingErrorSubscriber<BaseJson<ProductSignUpRegistrationEntity>>(application, errorHandler, mRootView, true) {
                        @Override
                        public void onNext(BaseJson<ProductSignUpRegistrationEntity> baseJson) {
                            handleResponse(baseJson);
                        }

                        public void handleResponse(BaseJson<ProductSignUpRegistrationEntity> json){
                            if (json.isSuccess()){
                                // The confirmation shows the user info that was sent with the
                                // request.
                                mRootView.showSignUpRegistration(json.getData(),signUpInfo);
                            }else{
                                mRootView.showHint(json.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * PermissionUtil requests the call permission through an RxPermissions bound to activity and
     * runs the success callback once it is granted. errorHandler goes along with the request.
     */
    public void dialPhone(final Activity activity){
        // Only exceptions thrown while the request is being set up land here. They are printed and
        // not rethrown.
        try {
            PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                // The lint warning is suppressed because the grant is checked by PermissionUtil
                // before this callback runs, where lint cannot see it.
                @SuppressLint("MissingPermission")
                @Override
                public void onRequestPermissionSuccess() {
                    Uri permissionUri = Uri.parse("tel:000-00000000");
                    // This is the ACTION_CALL action, which starts the call directly instead of
                    // opening the dialer, so the permission has to be granted first.
                    Intent mIntent = new Intent("android.intent.action.CALL", permissionUri);
                    //启动
                    activity.startActivity(mIntent);
                }

                @Override
                public void onRequestPermissionFailure() {

                }
            }, new RxPermissions(activity), errorHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is subscribed here. The caller must subscribe, and the stream stays bound to
     * mRootView's lifecycle.
     */
    public Observable<ResponseBody> downloadFile(String url){
        return mModel.downloadByUrl(url)
                .compose(RxUtils.<ResponseBody>bindToLifecycle(mRootView));
    }

    /**
     * Copies eleven fields into request parameters under fixed keys. productId, address and remark
     * pass no check in validateSignUp, so they go in as the entity holds them, including null,
     * since HashMap accepts null values.
     */
    private HashMap<String, String> buildSignUpParams(PelvoDorActivityProductUserInfoEntity signUpInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("productId",signUpInfo.getProductId());
        params.put("courseId",signUpInfo.getCourseId());
        params.put("userName",signUpInfo.getUserName());
        params.put("mobile",signUpInfo.getMobile());
        params.put("sex",signUpInfo.getSex());
        params.put("age",signUpInfo.getAge());
        params.put("schoolName",signUpInfo.getSchoolName());
        params.put("className",signUpInfo.getClassName());
        params.put("identityCard",signUpInfo.getIdentityCard());
        params.put("address",signUpInfo.getAddress());
        params.put("remark",signUpInfo.getRemark());
        return params;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one hint appears at a
     * time. The order is course, name, sex, ID card (empty, then format), age (empty, then
     * validity), school, class, and mobile (empty, then format). Example: with both course and
     * name empty, only the course hint is shown.
     */
    private boolean validateSignUp(PelvoDorActivityProductUserInfoEntity entity) {
        if (TextUtils.isEmpty(entity.getCourseId())){
            mRootView.showHint("请选择课程");
            return false;
        }else if (TextUtils.isEmpty(entity.getUserName())){
            mRootView.showHint("请输入姓名");
            return false;
        }else if (TextUtils.isEmpty(entity.getSex())){
            mRootView.showHint("请输入性别");
            return false;
        }else if (TextUtils.isEmpty(entity.getIdentityCard())) {
            mRootView.showHint("请输入身份证号码");
            return false;
        }else if (!StringUtils2.isIdCard(entity.getIdentityCard())) {
            mRootView.showHint("请输入正确身份证号码");
            return false;
        }else if (TextUtils.isEmpty(entity.getAge())) {
            mRootView.showHint("请输入年龄");
            return false;
        }else if (!StringUtils2.isValidAge(entity.getAge())) {
            mRootView.showHint("请输入正确年龄");
            return false;
        }
        else if (TextUtils.isEmpty(entity.getSchoolName())) {
            mRootView.showHint("请输入学校");
            return false;
        }else if (TextUtils.isEmpty(entity.getClassName())) {
            mRootView.showHint("请输入班级");
            return false;
        }else if (TextUtils.isEmpty(entity.getMobile())) {
            mRootView.showHint("请输入手机号");
            return false;
        }else if (!StringUtils2.isMobile(entity.getMobile())) {
            mRootView.showHint("请输入正确手机号");
            return false;
        }
        // Reached only when every check above has passed.
        return true;
    }
}
