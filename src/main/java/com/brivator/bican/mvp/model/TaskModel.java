/*
 * Activity-scoped model for the write-task screens. Through TaskApi, taken from the inherited
 * repository manager, it fetches teacher task lists and write-task descriptions and submits new
 * write tasks. Every method returns an Observable that does its work on the IO scheduler and
 * delivers results on the Android main thread. The two deprecated methods also go through the
 * ArticleCacheProviders cache and read the stored application to decide whether to evict, so they
 * must be called before onDestroy.
 */
package com.brivator.bican.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.task.TeacherWriteTaskContract;
import com.brivator.bican.mvp.model.api.cache.ArticleCacheProviders;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.TaskDescriptionJson;
import com.brivator.bican.mvp.model.entity.task.TeacherTaskListEntity;
import com.brivator.bican.mvp.model.entity.task.WriteTaskDescriptionEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.HashMap;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class TaskModel extends com.jess.arms.mvp.BaseModel implements TeacherWriteTaskContract.TeacherWriteTaskModel {
    private Gson gson;
    private Application application;

    @Inject
    public TaskModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this field is cleared, the deprecated cached lookups would pass a null application
        // to netIsConnected.
        this.gson=null;
        this.application=null;
    }

    @Deprecated
    public Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTaskListByType(int type) {
        HashMap<String, String> params = new HashMap<>();
        // The int is stored as its decimal string because the map is String to String; for
        // example, type 2 becomes "2".
        params.put("type", "" + type);
        // The Retrofit Observable is handed to the cache provider without being subscribed. The
        // DynamicKey built from the same map keeps results for different types apart. The
        // EvictProvider flag is true when the device is online, so a connected device refetches
        // and an offline one is served the cached list.
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class)
                .getTeacherTaskList(
                        mRepositoryManager.obtainRetrofitService(TaskApi.class).getTeacherTaskListCache(params),
                        new DynamicKey(params),
                        new EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Deprecated
    public Observable<TaskDescriptionJson> getTaskDescription() {
        // The same literal "0" goes both to the request and to new DynamicKey(...).
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class)
                .getTaskDescription(
                        mRepositoryManager.obtainRetrofitService(TaskApi.class).getTaskDescription("0"),
                        new DynamicKey("0"),
                        new EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<WriteTaskDescriptionEntity>> getWriteTaskDescription(int id) {
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getWriteTaskDescription(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller builds the form fields. The map goes to addWriteTask unchanged, and the untyped
     * BaseJson carries the outcome.
     */
    @Override
    public Observable<BaseJson> submitWriteTask(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).addWriteTask(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherTaskList(HashMap<String, String> params) {
        // This paged list call bypasses the cache, so every subscription makes a network request.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getTeacherWriteTaskList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
