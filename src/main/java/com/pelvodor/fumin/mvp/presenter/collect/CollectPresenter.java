/*
 * Acts as the model for the product collect contract. It obtains ProductApi from the injected
 * repository manager and requests the collection list for the given parameter map. It returns an
 * Observable that makes the call on the IO scheduler and emits on the Android main thread. Gson
 * and Application are held from injection until onDestroy drops them.
 */
package com.pelvodor.fumin.mvp.presenter.collect;

import android.app.Application;

import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductCollectListEntity;
import com.pelvodor.fumin.mvp.api.ProductApi;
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
public class CollectPresenter extends BaseModel implements com.pelvodor.fumin.mvp.contract.productcollect.ProductCollectContract.Model {

    private Gson gson;
    private Application application;

    /**
     * The super call stores the repository manager in BaseModel's mRepositoryManager, which
     * loadProductCollects uses to reach the API.
     */
    @Inject
    public CollectPresenter(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Cleanup runs in the base class first. Clearing the fields afterwards means any later read of
     * them sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<BasePage<PelvoDorProductCollectListEntity>>> loadProductCollects(HashMap<String, String> map) {
        // The map goes to getCollectionList unchanged. The scheduler calls attached here decide
        // where the request runs and where results arrive, whichever thread subscribes.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getCollectionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
