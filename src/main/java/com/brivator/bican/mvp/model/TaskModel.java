package com.brivator.bican.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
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
import io.rx_cache2.d;
import io.rx_cache2.h;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Every request runs on the IO scheduler and delivers results on the Android main thread, so
 * subscribers can update views directly.
 */
@com.jess.arms.a.c.a_2
public class TaskModel extends com.jess.arms.c.a_2 implements TeacherWriteTaskContract.TeacherWriteTaskModel {
    private Gson gson;
    private Application application;

    @Inject
    public TaskModel(f repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
    }

    /**
     * After this call the application field is null. The two deprecated methods read it when
     * called, so they must not be used after this.
     */
    @Override
    public void c_() {
        super.c_();
        this.gson=null;
        this.application=null;
    }

    @Deprecated
    public Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTaskListByType(int type) {
        // The only parameter is the type as a decimal string; for example, type 2 gives {"type":
        // "2"}.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "" + type);
        return a_5.b(ArticleCacheProviders.class)
                .getTeacherTaskList(
                        a_5.a(TaskApi.class).getTeacherTaskListCache(params),
                        new d(params),
                        new h(com.jess.arms.d.d.j(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Deprecated
    public Observable<TaskDescriptionJson> getTaskDescription() {
        // The same literal "0" goes both to the request and to new d(...).
        return a_5.b(ArticleCacheProviders.class)
                .getTaskDescription(
                        a_5.a(TaskApi.class).getTaskDescription("0"),
                        new d("0"),
                        new h(com.jess.arms.d.d.j(application)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<WriteTaskDescriptionEntity>> getWriteTaskDescription(int id) {
        return a_5.a(TaskApi.class).getWriteTaskDescription(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> submitTask(HashMap<String, String> params) {
        // params is forwarded exactly as given; this method adds no keys and does no checks.
        return a_5.a(TaskApi.class).addWriteTask(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<BasePage<TeacherTaskListEntity>>> getTeacherTaskList(HashMap<String, String> params) {
        return a_5.a(TaskApi.class).getTeacherWriteTaskList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
