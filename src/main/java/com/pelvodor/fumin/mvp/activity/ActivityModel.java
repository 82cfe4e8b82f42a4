/*
 * Supplies the activity-detail screen's data calls: each method asks the repository manager for a
 * Retrofit service and returns its Observable, so nothing reaches the network until a caller
 * subscribes. The detail, pre-registration and form calls run on the IO scheduler and deliver
 * results on the Android main thread, while the file download returns the service Observable as it
 * is. The Gson and Application references are held only until onDestroy clears them.
 */
package com.pelvodor.fumin.mvp.activity;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.activitydetail.ActivityDetailContract;
import com.pelvodor.fumin.mvp.entity.ActivityDetailEntity;
import com.pelvodor.fumin.mvp.entity.product.ProductSignUpRegistrationEntity;
import com.pelvodor.fumin.mvp.api.ProductApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@com.jess.arms.di.scope.ActivityScope
public class ActivityModel extends com.jess.arms.mvp.BaseModel implements ActivityDetailContract.Model
{
    private Application application;
    private Gson gson;
    
    @Inject
    public ActivityModel(IRepositoryManager appManager, Gson gson, Application application)
    {
        super(appManager);
        this.gson = gson;
        this.application = application;
    }
    
    @Override
    public Observable<ResponseBody> downloadByUrl(String url)
    {
        // No subscribeOn or observeOn is applied here, so the thread the download runs and emits
        // on is left to whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).downloadFile(url);
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cleared after the base teardown, so any later read of these fields gets null.
        this.gson = null;
        this.application = null;
    }
    
    @Override
    public Observable<BaseJson<ActivityDetailEntity>> loadActivityDetail(String activityId)
    {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getProductDetail(activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    
    @Override
    public Observable<BaseJson<ProductSignUpRegistrationEntity>> loadSignUpRegistration(HashMap<String, String> params)
    {
        // The params map is passed to addPreRegistration as given; this method adds no keys and
        // checks none.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).addPreRegistration(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    
    @Override
    public Observable<BaseJson> postActivityForm(String activityId, String content)
    {
        // Sends activityId and content through the service's addOrCancelCollection; the reply is
        // an untyped BaseJson, so callers get no typed payload.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).addOrCancelCollection(activityId, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
