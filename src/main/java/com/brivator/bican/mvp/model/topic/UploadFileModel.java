/*
 * Uploads topic attachments and topic parameters for TopicUploadContract. Local file paths are
 * packed into one multipart form body and posted through MainApi, while a separate call posts a
 * parameter map through CompositionApi. Both requests run on the IO scheduler and report back on
 * the Android main thread.
 */
package com.brivator.bican.mvp.model.topic;

import android.app.Application;

import com.brivator.bican.mvp.contract.topic.TopicUploadContract;
import com.brivator.bican.mvp.model.api.CompositionApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class UploadFileModel extends com.jess.arms.mvp.BaseModel implements TopicUploadContract.TopicUploadModel {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public UploadFileModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<UpLoadFileEntity>> uploadTopicFiles(List<String> fileUrls) {
        // buildMultipartBody runs on the calling thread as soon as this method is called, before
        // any subscription, so an exception from building the body reaches the caller directly,
        // not through the Observable.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .uploadFile(buildMultipartBody(fileUrls))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> uploadTopicParams(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CompositionApi.class)
                .saveProposition(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Each path becomes a form part named "fileList" plus its index; a null path is skipped.
    public MultipartBody buildMultipartBody(List<String> fileUrls) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fileUrls.size(); i++) {
            try{
                File file = new File(fileUrls.get(i));
                // Each part is declared as multipart/form-data; OkHttp reads the file only when it
                // writes the body, so a missing file fails during the upload, not here.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // For ["a/x.jpg", null, "b/y.png"], the parts are fileList0 named x.jpg and
                // fileList2 named y.png; the index of a skipped path is not reused.
                builder.addFormDataPart("fileList"+i, file.getName(), requestBody);
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }
        // If no part was added, because the list is empty or every path was null, OkHttp's build()
        // throws IllegalStateException.
        return builder.build();
    }
}
