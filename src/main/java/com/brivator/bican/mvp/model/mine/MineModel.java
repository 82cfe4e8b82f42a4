/*
 * Implements the famous-auth contract's model with three requests: message counts from MessageApi,
 * the user record from MainApi, and certification status from FamousTeacherApi. When nobody is
 * signed in, loadUserMessage emits a locally parsed reply instead of calling the server, which
 * keeps the stream shape identical for subscribers. Every stream subscribes on the IO scheduler
 * and delivers on the Android main thread. onDestroy clears gson, which the signed-out branch
 * needs.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.FamousAuthContract;
import com.brivator.bican.mvp.model.api.FamousTeacherApi;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.MessageApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.famous.FamousAuthStatusEntity;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel implements FamousAuthContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public MineModel(IRepositoryManager repositoryManager,
                     Gson gson,
                     Application application) {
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
    public Observable<BaseJson<MessageCountEntity>> loadMessageCount() {
        // Same call and threading as MessageModel.loadMessageSummary. A change to one is not
        // reflected in the other.
        return ApiProvider.getService(MessageApi.class).getMessageCountV4()
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<BaseJson<UserMessage>> loadUserMessage() {
        Observable<BaseJson<UserMessage>> json;
        // The branch is chosen at call time because Observable.just takes an already-built value.
        // The session state is frozen when this method runs.
        if (UserSession.hasUser()) {
            json = ApiProvider.getService(MainApi.class).getUserMessage();
        } else {
            // Gson parses the fixed text into a reply with empty data, status "000001" and a
            // failure message. The TypeToken keeps the full generic type, and this throws
            // NullPointerException if onDestroy has already cleared gson.
            json = Observable.just(gson.fromJson("{\n" +
                    "    \"data\": {\n" +
                    "    },\n" +
                    "    \"status\": \"000001\",\n" +
                    "    \"msg\": \"失败\"\n" +
                    "}", new TypeToken<BaseJson<UserMessage>>() {
            }.getType()));
        }
        return json
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<FamousAuthStatusEntity>> loadFamousAuthStatus() {
        // Certification status takes no arguments here, so the service decides which user it
        // belongs to.
        return ApiProvider.getService(FamousTeacherApi.class).getCertificateStatus()
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
