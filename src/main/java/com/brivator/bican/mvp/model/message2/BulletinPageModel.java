/*
 * Backs the bulletin list contract. It loads a page of bulletins through an RxCache layer, sends
 * one call per bulletin id and one call with no arguments, and fetches message counts. Each method
 * returns a cold Observable that runs its request on the IO scheduler and emits on the Android
 * main thread. The list load also reads the stored Application for a connectivity check, so it
 * depends on state that onDestroy clears.
 */
package com.brivator.bican.mvp.model.message2;

import android.app.Application;

import com.google.gson.Gson;
import com.brivator.bican.mvp.message.bulletin.BulletinListContract;
import com.brivator.bican.mvp.model.api.cache.ArticleCacheProviders;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.api.MessageApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class BulletinPageModel extends com.jess.arms.mvp.BaseModel implements BulletinListContract.Model {
    private Gson gson;
    /**
     * loadBulletinPage reads this for the connectivity check, so that method must be called before
     * onDestroy sets it to null.
     */
    private Application application;

    @Inject
    public BulletinPageModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<BasePage<BulletinEntity>>> loadBulletinPage(int type, int userId) {
        // This only builds the remote Observable. The cache provider below decides whether it is
        // subscribed or a stored copy is returned instead.
        Observable<com.brivator.bican.mvp.model.entity.cache.BulletinCacheEntity> bulletinPage = mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .getBulletinListCache(type, userId);
        return mRepositoryManager
                .obtainCacheService(ArticleCacheProviders.class)
                .getBulletinList(bulletinPage, new io.rx_cache2.DynamicKey(type),
                        new io.rx_cache2.EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> markBulletinRead(int messageId) {
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .removeBulletin(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> clearBulletins() {
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .markBulletinsRead()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the same getMessageCountV4 request used by MessageCountModel and UnreadCountModel. A
     * change to its response type affects all three.
     */
    @Override
    public Observable<BaseJson<MessageCountEntity>> loadMessageCount() {
        return mRepositoryManager
                .obtainRetrofitService(MessageApi.class)
                .getMessageCountV4()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
