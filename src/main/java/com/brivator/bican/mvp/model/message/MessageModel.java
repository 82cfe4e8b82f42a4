/*
 * Backs private-message screens. It sends a message, loads a paged message-detail list and deletes
 * a message through the PrivateMessageApi service. It uploads images through MainApi.uploadFile,
 * after buildFileParts has turned local file paths into one multipart form. Every request is
 * subscribed on the io scheduler and observed on the Android main thread. Gson and Application are
 * held until onDestroy clears them.
 */
package com.brivator.bican.mvp.model.message;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.message.PrivateMessageContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.PrivateMessageApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.AddPrivateMessageResultEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageDetailListEntity;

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
public class MessageModel extends com.jess.arms.mvp.BaseModel implements PrivateMessageContract.PrivateMessageModel {

    private Gson gson;
    private Application application;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<AddPrivateMessageResultEntity>> sendPrivateMessage(HashMap<String, String> params) {

        // The params map is passed to addChatMessage as it is. No keys are added or checked here,
        // so the caller must supply every field the request needs.
        return mRepositoryManager.obtainRetrofitService(PrivateMessageApi.class)
                .addChatMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<PrivateMessageDetailListEntity>>> getMessageDetails(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(PrivateMessageApi.class).getChatMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<UpLoadFileEntity>> uploadMessageImages(List<String> images) {
        // buildFileParts runs right away on the calling thread, because it is an argument
        // evaluated before subscribeOn has any effect. Only the upload itself moves to the io
        // scheduler.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).uploadFile(buildFileParts(images))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteMessage(String id) {
        return mRepositoryManager.obtainRetrofitService(PrivateMessageApi.class).deleteChatMessage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 组装图片集合为 MultipartBody
     */
    public MultipartBody buildFileParts(List<String> coverPaths) {
        // The whole body is sent as multipart/form-data.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each path becomes one part named fileList followed by its list position, with the file's
        // own name as the filename. For example, two paths produce the parts fileList0 and
        // fileList1.
        for (int i = 0; i < coverPaths.size(); i++) {
            try {
                File coverImg = new File(coverPaths.get(i));
                // OkHttp reads the file only when the body is written during the upload. A missing
                // or unreadable file therefore shows up as an error on the request Observable, not
                // in this method.
                RequestBody coverImgFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), coverImg);
                builder.addFormDataPart("fileList" + i, coverImg.getName(), coverImgFileBody);
            } catch (NullPointerException e) {
                // A null path makes new File throw a NullPointerException, which is printed, and
                // that entry is skipped. The index still advances, so the names then have a gap:
                // the paths [a, null, b] give fileList0 and fileList2. A null list fails at
                // size(), outside the try block.
                e.printStackTrace();
            }

        }
        // If the list is empty, or every path in it was null, no part has been added and OkHttp's
        // build throws an IllegalStateException. Callers therefore need at least one usable path.
        return builder.build();
    }


}
