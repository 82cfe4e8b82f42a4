package com.brivator.bican.mvp.model;

import android.app.Application;

import com.jess.arms.b.f;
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
import io.rx_cache2.d;
import io.rx_cache2.h;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Note requests. The two list reads go through ArticleCacheProviders, and the rest call their APIs
 * directly. All subscribe on io and deliver on the main thread.
 */
@com.jess.arms.a.c.a_2
public class NoteModel extends com.jess.arms.c.a_2 implements NoteContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public NoteModel(f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Clears references after super.c_(). The cached reads pass application into
     * com.jess.arms.d.d.j, so they must not be made afterwards.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<AnnotationUserListEntity>>> getAnnotationUsers(String conclusionId) {
        // conclusionId is used both for the request and as the second argument, so both always
        // refer to the same id.
        return a_5.b(ArticleCacheProviders.class).getAnnotationUserList(
                a_5.a(ConclusionAnnotationApi.class)
                        .getCachedAnnotationUserList(conclusionId),
                new d(conclusionId),
                new h(com.jess.arms.d.d.j(application))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<CompositionNoteListEntity>>> getNoteList(HashMap<String, String> map) {
        // As in getAnnotationUsers, the one map feeds both the request and the second argument.
        return a_5.b(ArticleCacheProviders.class).getAnnotationList(
                a_5.a(ConclusionAnnotationApi.class)
                        .getCachedAnnotationList(map),
                new d(map),
                new h(com.jess.arms.d.d.j(application))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteNote(String noteId) {
        return a_5.a(ConclusionAnnotationApi.class)
                .removeAnnotation(noteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<BeautifulEssayNoteListEntity>>> getEssayNotes(HashMap<String, String> params) {
        // Essay notes are fetched without the ArticleCacheProviders layer.
        return a_5.a(BeautifulEssayApi.class)
                .getBeautifulAnnotationList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> likeNote(String snId) {
        return a_5.a(BeautifulEssayApi.class)
                .removeBeautifulAnnotation(snId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
