/*
 * Handles teacher certification. It submits or updates certificate fields through the teacher
 * service and uploads local files through the main service as one multipart form. Like the other
 * calls, uploadFiles runs its request on the I/O scheduler and emits on the main thread. Gson and
 * Application are released in onDestroy.
 */
package com.brivator.bican.model.famous;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.famous.UploadContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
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
public class FamousTeacherDoAuthModel extends BaseModel implements UploadContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public FamousTeacherDoAuthModel(IRepositoryManager repositoryManager,
                                    Gson gson, Application application) {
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
    public Observable<BaseJson> submitCertificateInfo(HashMap<String,String> params) {
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).submitCertificateInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<UpLoadFileEntity>> uploadFiles(List<String> fileUris) {
        // buildMultipartBody runs on the caller's thread as soon as uploadFiles is invoked, not on
        // the I/O scheduler. Any exception from building the body is therefore thrown directly
        // instead of through the Observable.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).uploadFile(buildMultipartBody(fileUris))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> updateCertificateInfo(HashMap<String,String> params) {
        return mRepositoryManager.obtainRetrofitService(FamousTeacherApi.class).updateCertificateInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each path becomes one form part named "fileList" plus its list index. For example, paths a
     * and b become parts fileList0 and fileList1, each carrying its file's own name.
     */
    public MultipartBody buildMultipartBody(List<String> fileUris) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fileUris.size(); i++) {
            try {
                File file = new File(fileUris.get(i));
                // The file is not read here. The body streams its contents when the request is
                // written, so a missing file fails during the upload.
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("fileList" + i, file.getName(), fileBody);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // OkHttp's builder throws IllegalStateException if no part was added, for example with an
        // empty list.
        return builder.build();
    }
}
