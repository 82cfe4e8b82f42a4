/*
 * Shows a list of classes in a RecyclerView and sends taps either to a student picker for the
 * chosen class or to an invited-review list. setupRecyclerView creates the backing list and the
 * adapter. loadClasses fills that same list from the model's class fetch and then appends one
 * synthetic row with class id -1, so setupRecyclerView must run before loadClasses. The click
 * listener tells the synthetic row apart only by that -1 id. onDestroy runs the base cleanup and
 * then drops the injected collaborators.
 */
package com.brivator.bican.mvp.presenter4;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract3.ClassListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.ui.adapter2.ClassSelectAdapter;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ClassPresenter extends com.jess.arms.mvp.BasePresenter<ClassListContract.ClassListModel, ClassListContract.ClassListView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader httpCache;
    private com.jess.arms.integration.AppManager cacheStore;
    /**
     * The adapter is built over this exact list object, so the load callback changes it in place
     * and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<ClassEntity> classes;
    private ClassSelectAdapter adapter;

    @Inject
    public ClassPresenter(ClassListContract.ClassListModel model, ClassListContract.ClassListView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader httpCache, com.jess.arms.integration.AppManager cacheStore) {
        // Model and view go to BasePresenter, which exposes them as mModel and mRootView.
        // loadClasses and its callback use both.
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.httpCache = httpCache;
        this.cacheStore = cacheStore;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cacheStore = null;
        this.httpCache = null;
        this.application = null;
    }

    public void setupRecyclerView(RecyclerView rv) {
        classes = new ArrayList<>();
        adapter = new ClassSelectAdapter(classes);
        adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                ClassEntity entity = (ClassEntity) data;
                // Id -1 matches only the row that loadClasses appends. That row opens the
                // invited-review list with the same label string and -1, while a real class opens
                // the student picker with its own id and name.
                if (entity.getClassId() == -1)
                    AppRouter.openInvitedReviewList("邀请我评阅的", -1);
                else
                    AppRouter.openSelectStudent(entity.getClassId(), entity.getClassName());
            }
        });
        rv.setAdapter(adapter);
    }

    public void loadClasses() {
        // The subscriber gets true as its last argument on every call. The paged presenters
        // compute this flag instead.
        mModel.fetchClassList()
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(@NonNull BaseJson<List<ClassEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            List<ClassEntity> list = baseJson.getData();
                            classes.clear();
                            classes.addAll(list);
                        }
                        // extra entry with id -1 for the articles this user was invited to review
                        ClassEntity entity = new ClassEntity();
                        entity.setClassName("邀请我评阅的");
                        entity.setClassId(-1);
                        classes.add(entity);
                        // One notify after all the list changes, so the adapter redraws from the
                        // final contents.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
