/*
 * Acts as the model behind the album contract. It obtains the Retrofit HomeApi service from the
 * injected repository manager and requests the album list with the caller's parameters. It returns
 * an Observable that runs the call on the IO scheduler and delivers results on the Android main
 * thread. The Gson and Application references are kept from construction until onDestroy clears
 * them.
 */
package com.pelvodor.fumin.mvp.presenter.album2;

import android.app.Application;

import com.pelvodor.fumin.mvp.entity.album.PelvoDorAlbumListEntity;
import com.pelvodor.fumin.mvp.api.HomeApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class AlbumPresenter extends BaseModel implements com.pelvodor.fumin.mvp.contract.album.AlbumContract.Model {

    private Gson gson;
    private Application application;

    /**
     * Passing the repository manager to super is what sets mRepositoryManager, which loadAlbumList
     * relies on.
     */
    @Inject
    public AlbumPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    /**
     * The base cleanup runs first; the two fields are then nulled, so they must not be read after
     * destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<PelvoDorAlbumListEntity>>> loadAlbumList(HashMap<String, String> map) {
        // Because both thread switches are applied here, subscribers can update views directly in
        // their callbacks without choosing a scheduler themselves.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getAlbumList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
