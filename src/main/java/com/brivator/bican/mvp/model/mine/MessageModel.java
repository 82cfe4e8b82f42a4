/*
 * Implements the summary contract's model with two requests: message counts from MessageApi, and
 * the user record from MainApi. When no user is signed in, loadUserSummary skips the network.
 * Instead it emits one BaseJson parsed locally with Gson, so subscribers get a reply shaped like a
 * server reply rather than an error. Both streams subscribe on IO and deliver on the Android main
 * thread.
 */
package com.brivator.bican.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.MineSummaryContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.MessageApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MineSummaryContract.Model {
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
        // Once gson is cleared, loadUserSummary must not be called for a signed-out user, since
        // that branch parses with gson.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<MessageCountEntity>> loadMessageSummary() {
        return ApiProvider.getService(MessageApi.class).getMessageCountV4()
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<BaseJson<UserMessage>> loadUserSummary() {
        Observable<BaseJson<UserMessage>> json;
        // The session is checked when the method is called, not when the Observable is subscribed.
        // A sign-in between the two is therefore not seen.
        if (UserSession.hasUser()) {
            json = ApiProvider.getService(MainApi.class).getUserMessage();
        } else {
            // The local reply has an empty data object, status "000001" and a failure message. The
            // anonymous TypeToken subclass keeps the generic type, so Gson builds
            // BaseJson<UserMessage> rather than a map.
            json = Observable.just(gson.fromJson("{\n" +
                    "    \"data\": {\n" +
                    "    },\n" +
                    "    \"status\": \"000001\",\n" +
                    "    \"msg\": \"失败\"\n" +
                    "}", new TypeToken<BaseJson<UserMessage>>() {
            }.getType()));
        }
        // Scheduling is applied to whichever branch was taken, so the local reply also arrives on
        // the main thread.
        return json
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
