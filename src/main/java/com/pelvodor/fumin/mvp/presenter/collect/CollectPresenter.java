package com.pelvodor.fumin.mvp.presenter.collect;

import android.app.Application;

import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductCollectListEntity;
import com.pelvodor.fumin.mvp.api.ProductApi;
import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a_2;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.a.c.a_2
public class CollectPresenter extends a_2 implements com.pelvodor.fumin.mvp.contract.productcollect.ProductCollectContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public CollectPresenter(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Super runs first, then gson and application are cleared; both are null afterwards.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }

    /**
     * Nothing is requested until subscribe; the call runs on the io scheduler and results arrive
     * on the Android main thread, where views may be updated.
     */
    @Override
    public Observable<BaseJson<BasePage<PelvoDorProductCollectListEntity>>> loadProductCollects(HashMap<String, String> map) {
        return a_5.a(ProductApi.class)
                .getCollectionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
