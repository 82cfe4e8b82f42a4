package com.brivator.bican.mvp.model.task;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.brivator.bican.mvp.contract.task.EmptyContract;

import javax.inject.Inject;

/**
 * 作文任务-素材Model
 */
@com.jess.arms.a.c.a_2
public class TaskResourceModel extends com.jess.arms.c.a_2 implements EmptyContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public TaskResourceModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * This class has no request methods; this only clears the two references after super.c_().
     */
    @Override
    public void c_() {
        super.c_();
        this.gson = null;
        this.application = null;
    }
}
