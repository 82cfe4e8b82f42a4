/*
 * Loads the user's classes through the model and shows them in a RecyclerView, headed by the
 * school name when one is set. setupRecyclerView must run first, because it creates the list and
 * adapter that showClassList refills and getClassCount reads. Each server result is turned into
 * header and class rows in one list instance that the adapter shares. The view's empty state
 * depends only on whether the server returned any classes.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.ClassEntity;
import com.brivator.bican.mvp.model.entity.class_manage.TClassEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.adapter.class_manage.TClassAdapter;
import com.brivator.bican.mvp.user.ClassListContract;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ClassListPresenter extends BasePresenter<ClassListContract.Model, ClassListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Created in setupRecyclerView around classEntities, so that changes to that list show after
     * notifyDataSetChanged.
     */
    private TClassAdapter classAdapter;
    /**
     * Row list the adapter displays, with at most one header row first and then one row per class.
     */
    private List<TClassEntity> classEntities;

    @Inject
    public ClassListPresenter(ClassListContract.Model model, ClassListContract.View2 rootView
            , RxErrorHandler errorHandler, Application application
            , com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references after the parent's teardown. The adapter and row list are kept.
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }

    public void setupRecyclerView(final RecyclerView recyclerView) {
        classEntities = new ArrayList<>();
        classAdapter = new TClassAdapter(classEntities);
        classAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Each item is a TClassEntity, and a tap on the header row opens nothing.
                TClassEntity entity = (TClassEntity) data;
                if (!entity.isTitle()) {
                    AppRouter.openClassDetail(entity);
                }
            }
        });
        recyclerView.setAdapter(classAdapter);
    }

    public void loadClassList() {
        // Unlike the view-driven requests elsewhere, the class list comes straight from the
        // model's getClasses observable.
        mModel
                .getClasses()
                .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson<List<ClassEntity>>) o);
                    }

                    public void handleResult(@NonNull BaseJson<List<ClassEntity>> e) {
                        if (e.isSuccess()) {
                            showClassList(e.getData());
                        } else {
                            // An unsuccessful response shows the empty state and leaves any rows
                            // already shown in place.
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    private void showClassList(List<ClassEntity> data) {
        List<TClassEntity> tClassEntities = new ArrayList<>();
        // The user session must hold a user, because its school name is read for the header and
        // copied onto every class row.
        UserMessage userMessage = UserSession.getUser();
        // Header row with the school name
        if (!TextDateUtils.isBlank(userMessage.getSchoolName())) {
            TClassEntity title = new TClassEntity();
            title.setSchoolName(userMessage.getSchoolName());
            title.setTitle(true);
            tClassEntities.add(title);
        }
        if (data != null) {
            for (ClassEntity entity : data) {
                TClassEntity tClassEntity = new TClassEntity();
                tClassEntity.setClassName(entity.getClassName());
                tClassEntity.setClassId(entity.getClassId());
                tClassEntity.setTitle(false);
                tClassEntity.setSchoolName(userMessage.getSchoolName());
                tClassEntities.add(tClassEntity);
            }
        }
        // Example: a school name and two classes give 3 rows and the list is shown. No school name
        // and one class give 1 row, and the list is shown.
        classEntities.clear();
        // Rows are replaced in the same list instance rather than swapped for a new list, because
        // the adapter holds that instance.
        classEntities.addAll(tClassEntities);
        classAdapter.notifyDataSetChanged();
        // No class rows means there are no classes to show
        if (data == null || data.isEmpty()) {
            mRootView.showEmpty();
        } else {
            mRootView.hideEmpty();
        }
    }
    /**
     * Counts the class rows only, not the header row.
     */
    public int getClassCount() {
        // Requires setupRecyclerView to have run. Example: a header and two classes give 2.
        int count = 0;
        for (TClassEntity entity : classEntities) {
            if (!entity.isTitle()) {
                count++;
            }
        }
        return count;
    }
}
