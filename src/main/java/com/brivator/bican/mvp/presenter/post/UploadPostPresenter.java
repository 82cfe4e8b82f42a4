/*
 * Sends a topic post and reports the server's answer to the view. uploadAndPost picks one of two
 * chains: a direct params upload, or a file upload whose reply is mapped by flatMap into the
 * params upload that carries the returned URL. Either chain is bound to the view's lifecycle and
 * ends in one subscriber, which passes the success flag and message on. postParams is a map that
 * stays on the presenter and is reused between posts.
 */
package com.brivator.bican.mvp.presenter.post;

import android.app.Application;

import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.topic.TopicUploadContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Posts a topic: files first when there are any, then the title, source and description. Exactly
 * one outcome per post reaches mRootView.
 */
@com.jess.arms.di.scope.ActivityScope
public class UploadPostPresenter extends com.jess.arms.mvp.BasePresenter<TopicUploadContract.TopicUploadModel, TopicUploadContract.TopicUploadView> {

    /**
     * errorHandler and application feed the LoadingErrorSubscriber built for each post.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Created on first use and reused by later posts; each post overwrites title, source and
     * description, and filePath is removed or replaced depending on the branch.
     */
    private HashMap<String, String> postParams;

    @Inject
    public UploadPostPresenter(TopicUploadContract.TopicUploadModel model, TopicUploadContract.TopicUploadView rootView,
            RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader,
            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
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

    public void uploadAndPost(final List<String> innerOutFilePaths, final String title, final String source, final String description) {
        // Raw type, so that both the direct request and the flatMap chain can be assigned to it.
        Observable uploadOb;
        if (innerOutFilePaths == null || innerOutFilePaths.isEmpty()) {
            //only upload the params.
            if (postParams == null) postParams = new HashMap<>();
            // Removing filePath stops a URL put in by an earlier post with files from being sent
            // with this one.
            postParams.remove("filePath");
            postParams.put("title", title);
            postParams.put("source", source);
            postParams.put("description", description);

            uploadOb = mModel.uploadTopicParams(postParams);
        } else {
            //upload the files first, then the params with the returned file url.
            Observable uploadOb1 = mModel.uploadTopicFiles(innerOutFilePaths);
            uploadOb = uploadOb1.flatMap(new Function<BaseJson<UpLoadFileEntity>, ObservableSource<BaseJson>>() {
                @Override
                public ObservableSource<BaseJson> apply(@NonNull BaseJson<UpLoadFileEntity> baseJson) throws Exception {
                    Observable respOb;
                    // On a failed file upload the params request is never made; a new BaseJson
                    // that carries only the failed status and message is emitted instead, and
                    // Observable.just completes after it.
                    if (baseJson.isSuccess()) {
                        UpLoadFileEntity loadFileEntity = baseJson.getData();
                        String filePath = loadFileEntity.getUrl();

                        if (postParams == null) postParams = new HashMap<>();
                        postParams.put("title", title);
                        postParams.put("source", source);
                        postParams.put("description", description);
                        // filePath is the url from the file upload's reply data.
                        postParams.put("filePath", filePath);

                        respOb = mModel.uploadTopicParams(postParams);
                    } else {
                        BaseJson baseJson1 = new BaseJson();
                        baseJson1.setStatus(baseJson.getStatus());
                        baseJson1.setMsg(baseJson.getMsg());
                        respOb = Observable.just(baseJson1);
                    }
                    return respOb;
                }
            });
        }
        uploadOb.compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, false) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@NonNull BaseJson response) {
                        // Called with the flag and message of whichever reply got this far; errors
                        // raised by the stream go to LoadingErrorSubscriber instead.
                        mRootView.onTopicUploaded(response.isSuccess(), response.getMsg());
                    }
                });
    }
}
