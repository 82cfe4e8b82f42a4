/*
 * Loads a paged list of PrivateMessageUserListEntity items and deletes one entry by id. Both
 * requests go through the PrivateMessageApi Retrofit service that the repository manager provides.
 * Each runs on the io scheduler and emits on the Android main thread. The Gson and Application
 * fields are set at injection and cleared in onDestroy.
 */
package com.brivator.bican.mvp.model.messageuser;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.message.conversation.UserListContract;
import com.brivator.bican.mvp.model.api.PrivateMessageApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageUserListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MessageUserModel extends com.jess.arms.mvp.BaseModel implements UserListContract.UserListModel {

    private Gson gson;
    private Application application;

    @Inject
    public MessageUserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<PrivateMessageUserListEntity>>> getUserConversations(HashMap<String, String> params) {
        // The params map goes to getChatMessageListByUserId unchanged. Nothing here adds paging or
        // user keys, so the caller must put every needed key in the map.
        return mRepositoryManager.obtainRetrofitService(PrivateMessageApi.class)
                .getChatMessageListByUserId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteUserConversation(String id) {
        // This calls deleteChatMember with the id as a String. MessageModel.deleteMessage calls
        // deleteChatMessage instead, so these two delete methods hit different endpoints.
        return mRepositoryManager.obtainRetrofitService(PrivateMessageApi.class)
                .deleteChatMember(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
