/*
 * Submits a new teacher certificate or updates an existing one, optionally uploading files first
 * and using the returned URL. Both actions first check the inputs locally and return with a
 * message when they fail. They then build a single observable of BaseJson, either a plain request
 * or an upload chained into the request, and hand the final reply to onSubmitResult. When an
 * upload reply is not successful, its status and message are copied into a new BaseJson, so the
 * view sees that failure through the same callback as a rejected submission.
 */
package com.brivator.bican.mvp.presenter.famous;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.famous.UploadContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class TeacherCertificatePresenter extends BasePresenter<UploadContract.Model,UploadContract.View2> {
    /**
     * Set by the constructor and cleared in onDestroy. As assigned, imageLoader holds the
     * AppManager and httpHandler holds the ImageLoader.
     */
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager imageLoader;
    private ImageLoader httpHandler;
    private Application application;
    @Inject
    public TeacherCertificatePresenter(UploadContract.Model model, UploadContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader httpHandler, com.jess.arms.integration.AppManager imageLoader) {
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

    //提交教师资格证
    public void submitTeacherCertificate(final String introduction,final String certificateNumber,List<String> files ){
        // The certificate number is optional, but when given it must be 15 or 17 characters long.
        // For example, a 16-character entry stops here with a message, while an empty one passes.
        if(!TextUtils.isEmpty(certificateNumber) && certificateNumber.length() != 15 && certificateNumber.length() != 17 ){
            mRootView.showMessage("请输入正确的教师资格证编号");
            return;
        }
        // The introduction is required. Because it is checked second, an invalid number is
        // reported before a missing introduction.
        if(TextUtils.isEmpty(introduction)){
            mRootView.showMessage("请输入简介");
            return;
        }

        Observable<BaseJson> observable;

        // A null or empty file list skips the upload, and the certificate is then sent without a
        // certificateUrl.
        if(files != null && !files.isEmpty()){
            observable = mModel.uploadFiles(files)
                    .flatMap(new Function<BaseJson<UpLoadFileEntity>, ObservableSource<BaseJson>>() {
                        @Override
                        public ObservableSource<BaseJson> apply(@NonNull BaseJson<UpLoadFileEntity> baseJson)
                                throws Exception {

                            // Runs for each upload reply the model emits. An exception thrown
                            // here, for example from successful data with no body, ends the stream
                            // through the subscriber's error path instead of onNext.
                            return handleUpload(baseJson);
                        }

                        public ObservableSource<BaseJson> handleUpload(@NonNull BaseJson<UpLoadFileEntity> baseJson)
                                throws Exception{
                            Observable<BaseJson> observable1;
                            if(baseJson.isSuccess()){
                                String url = baseJson.getData().getUrl();
                                HashMap<String,String> params = new HashMap<>();
                                // The "" + conversion turns a null URL into the text "null" rather
                                // than dropping the key.
                                params.put("certificateUrl",""+url);
                                if(!TextUtils.isEmpty(certificateNumber)){
                                    params.put("certificateNumber",""+certificateNumber);
                                }
                                params.put("introduction",""+introduction);

                                observable1 = mModel.submitCertificate(params);

                            } else {
                                // Only status and message are copied, so the failed upload reaches
                                // onSubmitResult with the upload's own message and no submit
                                // request is sent.
                                BaseJson json = new BaseJson();
                                json.setStatus(baseJson.getStatus());
                                json.setMsg(baseJson.getMsg());
                                observable1 = Observable.just(json);
                            }

                            return observable1;
                        }
                    });
        } else {

                HashMap<String,String> params = new HashMap<>();
                if(!TextUtils.isEmpty(certificateNumber)){
                    params.put("certificateNumber",""+certificateNumber);
                }
                params.put("introduction",""+introduction);
                observable = mModel.submitCertificate(params);

        }

        // Both the upload chain and the direct request share this subscriber, so onSubmitResult
        // receives either the upload failure or the submit reply.
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true) {

                    @Override
                    public void onNext(Object value) {
                        handleResult((BaseJson) value);
                    }

                    public void handleResult(BaseJson baseJson){
                        mRootView.onSubmitResult(baseJson.isSuccess(),baseJson.getMsg());

                    }

                });
    }


    //修改老师证件
    public void updateTeacherCertificate(boolean alterNewCertificate,final String certificateId,final String introduction,
                                         final String certificateNumber, String certificateUrl, List<String> files ){
        // Uses the same rules as submitTeacherCertificate: an optional number of 15 or 17
        // characters, then a required introduction, each returning with a message on failure.
        if(!TextUtils.isEmpty(certificateNumber) && certificateNumber.length() != 15 && certificateNumber.length() != 17 ){
            mRootView.showMessage("请输入正确的教师资格证编号");
            return;
        }
        if(TextUtils.isEmpty(introduction)){
            mRootView.showMessage("请输入简介");
            return;
        }

        Observable<BaseJson> observable;
        // There are three cases. A new certificate with files uploads them and sends the new URL.
        // A new certificate without files sends no URL. Keeping the old certificate sends the
        // certificateUrl argument when it is non-empty.
        if(alterNewCertificate){
            if(files != null && !files.isEmpty()){
                observable = mModel.uploadFiles(files)
                        .flatMap(new Function<BaseJson<UpLoadFileEntity>, ObservableSource<BaseJson>>() {
                            @Override
                            public ObservableSource<BaseJson> apply(@NonNull BaseJson<UpLoadFileEntity> baseJson)
                                    throws Exception {
                                return handleUpload(baseJson);
                            }

                            public ObservableSource<BaseJson> handleUpload(@NonNull BaseJson<UpLoadFileEntity> baseJson)
                                    throws Exception{
                                Observable<BaseJson> observable;
                                if(baseJson.isSuccess()){
                                    String url = baseJson.getData().getUrl();
                                    HashMap<String,String> params = new HashMap<>();
                                    params.put("certificateUrl",url);
                                    if(!TextUtils.isEmpty(certificateNumber)){
                                        params.put("certificateNumber",certificateNumber);
                                    }
                                    // The key is spelled certifcateId in all three branches.
                                    // Values here are put as given, without the "" + conversion,
                                    // so a null certificateId stays null in the map.
                                    params.put("certifcateId",certificateId);
                                    params.put("introduction",introduction);
                                    observable = mModel.updateCertificate(params);
                                } else {
                                    // A failed upload is turned into a reply carrying the upload's
                                    // status and message, and no update request is sent.
                                    BaseJson json = new BaseJson();
                                    json.setStatus(baseJson.getStatus());
                                    json.setMsg(baseJson.getMsg());
                                    observable = Observable.just(json);
                                }


                                return observable;
                            }
                        });
            } else {
                HashMap<String,String> params = new HashMap<>();
                if(!TextUtils.isEmpty(certificateNumber)){
                    params.put("certificateNumber",certificateNumber);
                }
                params.put("certifcateId",certificateId);
                params.put("introduction",introduction);
                observable = mModel.updateCertificate(params);
            }
        } else {
            HashMap<String,String> params = new HashMap<>();
            // The certificateUrl argument is read only in this branch. When alterNewCertificate is
            // true it is ignored, even if files are missing.
            if(!TextUtils.isEmpty(certificateUrl)){
                params.put("certificateUrl",certificateUrl);
            }
            if(!TextUtils.isEmpty(certificateNumber)){
                params.put("certificateNumber",certificateNumber);
            }
            params.put("certifcateId",certificateId);
            params.put("introduction",introduction);
            observable = mModel.updateCertificate(params);
        }

        // Every branch ends here, so the view gets one onSubmitResult per reply, for both success
        // and failure.
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true){

                    @Override
                    public void onNext(Object value) {
                        handleResult((BaseJson) value);
                    }

                    public void handleResult(BaseJson baseJson){
                        mRootView.onSubmitResult(baseJson.isSuccess(),baseJson.getMsg());

                    }

                });
    }


}
