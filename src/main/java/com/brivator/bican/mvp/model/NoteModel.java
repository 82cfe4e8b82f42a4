/*
 * Serves note and annotation data: two reads go through ArticleCacheProviders, receiving a
 * ConclusionAnnotationApi observable, a cache key from the request and an eviction flag from
 * current connectivity, while the delete, essay-note and snId calls go straight to their Retrofit
 * endpoints. Every method subscribes on the IO scheduler and delivers on the Android main thread.
 * Gson is held but not read here; the Application feeds the connectivity checks.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.NoteContract;
import com.brivator.bican.mvp.model.api.cache.ArticleCacheProviders;
import com.brivator.bican.mvp.model.api.BeautifulEssayApi;
import com.brivator.bican.mvp.model.api.ConclusionAnnotationApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;
import com.brivator.bican.mvp.model.entity.annotation.AnnotationUserListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayNoteListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class NoteModel extends com.jess.arms.mvp.BaseModel implements NoteContract.Model {
    private com.google.gson.Gson gson;
    /**
     * Needed by getAnnotationUsers and getNoteList for the connectivity check.
     */
    private Application application;

    @Inject
    public NoteModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Clears references after super.c_(). The cached reads pass application into
     * com.jess.arms.utils.DeviceUtils.j, so they must not be made afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<AnnotationUserListEntity>>> getAnnotationUsers(String conclusionId) {
        // Keyed by conclusionId alone, so each conclusion caches its own user list; online, the
        // true EvictProvider flag makes RxCache refetch, while offline the stored list can be
        // served.
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class).getAnnotationUserList(
                mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class)
                        .getCachedAnnotationUserList(conclusionId),
                new DynamicKey(conclusionId),
                new EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<CompositionNoteListEntity>>> getNoteList(HashMap<String, String> map) {
        // The caller's map serves as both query and DynamicKey, so each distinct parameter set,
        // such as another page, is cached separately.
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class).getAnnotationList(
                mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class)
                        .getCachedAnnotationList(map),
                new DynamicKey(map),
                new EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteNote(String noteId) {
        // Removes the note by id through ConclusionAnnotationApi.removeAnnotation; nothing here
        // clears the cached note list.
        return mRepositoryManager.obtainRetrofitService(ConclusionAnnotationApi.class)
                .removeAnnotation(noteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<BeautifulEssayNoteListEntity>>> getEssayNotes(HashMap<String, String> params) {
        // Uncached page read from BeautifulEssayApi.getBeautifulAnnotationList using the caller's
        // params.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .getBeautifulAnnotationList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> likeNote(String snId) {
        // Sends snId to BeautifulEssayApi.removeBeautifulAnnotation.
        return mRepositoryManager.obtainRetrofitService(BeautifulEssayApi.class)
                .removeBeautifulAnnotation(snId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
