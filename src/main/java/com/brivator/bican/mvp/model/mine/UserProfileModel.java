/*
 * Implements the avatar and profile contract's model. It reads the signed-in user from UserSession
 * and sends profile changes and file uploads to MainApi. Profile edits build a one-entry map for
 * modifyUser. Uploads turn a list of local paths into a multipart form through buildMultipartBody.
 * Every request subscribes on IO and delivers on the Android main thread, while getCurrentUser
 * answers synchronously from the session.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.AvatarUploadContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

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

@ActivityScope
public class UserProfileModel extends BaseModel implements AvatarUploadContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public UserProfileModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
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
    public UserMessage getCurrentUser() {
        return UserSession.getUser();
    }

    @Override
    public Observable<BaseJson> deleteAvatar(int male) {
        HashMap<String, String> map = new HashMap<>();
        // Sends only the key "sex", with the argument as a decimal string; for example, 1 becomes
        // "1".
        map.put("sex", male + "");
        return ApiProvider.getService(MainApi.class).modifyUser(map)
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> updateAvatar(String imgPath) {
        HashMap<String, String> hash = new HashMap<>();
        // imgPath is sent as the headPic value unchanged. No file is read here.
        hash.put("headPic", imgPath);
        return ApiProvider.getService(MainApi.class).modifyUser(hash)
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<UpLoadFileEntity>> uploadAvatarFiles(List<String> list) {
        // The multipart body is built on the calling thread before subscribeOn takes effect, so
        // only the upload itself runs on IO.
        return ApiProvider.getService(MainApi.class).uploadFile(buildMultipartBody(list))
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public MultipartBody buildMultipartBody(List<String> pathList) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //遍历paths中的所有path
        for (int i = 0; i < pathList.size(); i++) {
            // Each path becomes a part named fileList plus its index; for example, [a/x.jpg,
            // b/y.png] gives fileList0 named x.jpg and fileList1 named y.png. A null entry makes
            // new File throw NullPointerException, which is printed and skipped. Later parts keep
            // their index, so [null, b/y.png] yields only fileList1.
            try {
                File file = new File(pathList.get(i));
                // The file is not read at this point. OkHttp opens it when the body is written, so
                // a missing path fails only when the request is sent.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("fileList" + i, file.getName(), requestBody);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // With an empty list, or only null entries, no part is added and OkHttp's build throws
        // IllegalStateException. A null list throws at size, outside the try.
        return builder.build();
    }
}
