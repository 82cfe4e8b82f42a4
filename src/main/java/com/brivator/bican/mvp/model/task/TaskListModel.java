/*
 * Supplies the writing task screens with task lists and task descriptions from TaskApi. The two
 * contract methods go straight to the network. The two deprecated ones wrap the network Observable
 * in an RxCache provider from ArticleCacheProviders, keyed by the request and evicted whenever the
 * device reports a connection, so offline calls can be answered from cache. All four subscribe on
 * the io scheduler and observe on the Android main thread. The cached methods read the Application
 * field, so they need to run before onDestroy clears it.
 */
package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract.task.WriteTaskContract;
import com.brivator.bican.mvp.model.api.cache.ArticleCacheProviders;
import com.brivator.bican.mvp.model.api.TaskApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.TaskDescriptionJson;
import com.brivator.bican.mvp.model.entity.task.TaskListEntity;
import com.brivator.bican.mvp.model.entity.task.WriteTaskDescriptionEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Description:作文任务
 */
@com.jess.arms.di.scope.ActivityScope
public class TaskListModel extends com.jess.arms.mvp.BaseModel implements WriteTaskContract.WriteTaskModel {
    private Gson gson;
    private Application application;

    @Inject
    public TaskListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Deprecated
    public Observable<BaseJson<BasePage<TaskListEntity>>> getTaskListLegacy(HashMap<String, String> map) {
        // RxCache stores results per DynamicKey, here built from the request map, so different
        // page or filter maps get separate entries. When netIsConnected is true,
        // EvictProvider(true) drops the entry and refetches from TaskApi. Offline, a stored entry
        // is returned instead of the network call.
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class)
                .getStudentTaskList(mRepositoryManager.obtainRetrofitService(TaskApi.class).getStudentTaskListCache(map), new DynamicKey(map),
                        new io.rx_cache2.EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Deprecated
    public Observable<TaskDescriptionJson> getTaskDescriptionLegacy() {
        // The user type is turned into a string, such as 3 becoming "3", and that string is both
        // the request argument and the cache key, so each user type keeps its own cached
        // description.
        UserMessage user = UserSession.getUser();
        // 无登录用户时默认用户类型为2
        int userType = user == null ? 2 : user.getUserType();
        return mRepositoryManager.obtainCacheService(ArticleCacheProviders.class)
                .getTaskDescription(mRepositoryManager.obtainRetrofitService(TaskApi.class).getTaskDescription("" + userType),
                        new DynamicKey("" + userType),
                        new io.rx_cache2.EvictProvider(com.jess.arms.utils.DeviceUtils.netIsConnected(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<WriteTaskDescriptionEntity>> getWriteTaskDescription(int writeTaskId) {
        // There is no cache layer here, unlike the deprecated methods above. The id goes to the
        // server unchanged.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getWriteTaskDescription(writeTaskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<TaskListEntity>>> getTaskList(HashMap<String, String> map) {
        // Unlike getTaskListLegacy, this calls getStudentTaskList directly, so offline it fails
        // instead of falling back to stored data.
        return mRepositoryManager.obtainRetrofitService(TaskApi.class).getStudentTaskList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
