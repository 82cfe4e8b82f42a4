/*
 * Drives a paged list of a class's students and two class actions. setupList wires a RecyclerView
 * to an adapter backed by a list this presenter owns; loadStudents fills that list page by page
 * from the model. setupList must run first, because the load handler writes to the list and
 * adapter it creates. The page counter is shared state: it resets on refresh, and advances only
 * when a page returned items and more pages remain. The view's no-more flag follows from it.
 * quitClass and removeStudent send one request each and only report the outcome.
 */
package com.brivator.bican.mvp.presenter2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.user.StudentListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;
import com.brivator.bican.mvp.ui.adapter.class_manage.StudentAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StudentListPresenter extends BasePresenter<StudentListContract.Model, StudentListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Both are created in setupList. The adapter shows the students list directly, so rows update
     * by changing that list and calling notifyDataSetChanged.
     */
    private StudentAdapter adapter;
    private List<StudentEntity> students;
    /**
     * Number of the next page to request, starting at 1. pageSize stays 10, since nothing in the
     * shown code changes it.
     */
    private int pageNum=1;
    private int pageSize=10;

    @Inject
    public StudentListPresenter(StudentListContract.Model model, StudentListContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    /**
     * Each call builds a new list and adapter and replaces whatever adapter the RecyclerView had.
     */
    public void setupList(RecyclerView view){
        students = new ArrayList<>();
        adapter = new StudentAdapter(students);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                StudentEntity student = (StudentEntity) data;
                // The numeric user id is turned into a string by concatenation, so 42 becomes
                // "42".
                AppRouter.openViewUserInfo(student.getUserId()+"");
            }
        });
        view.setAdapter(adapter);
    }
    public void loadStudents(int classId,boolean isRefresh){
        // A refresh restarts at page 1; a load-more request uses the page already advanced by the
        // last success.
        if (isRefresh) pageNum=1;
        mModel.getStudents(classId,pageNum,pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(@NonNull BaseJson data) {
                        handleResult(data);
                    }
                    public void handleResult(@NonNull BaseJson<BasePage<StudentEntity>> data) {
                        if (data.isSuccess()) {
                            // Old rows are cleared only once the refresh succeeds, so a failed
                            // refresh keeps the current list on screen.
                            if (isRefresh) students.clear();
                            BasePage<StudentEntity> page = data.getData();
                            List<StudentEntity> items = page.getList();
                            students.addAll(items);
                            adapter.notifyDataSetChanged();
                            // Empty state depends on the whole accumulated list, not on this page
                            // alone.
                            if (students.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // With pageCount 3: page 1 returns items and 3 > 1, so pageNum becomes
                            // 2 and more is allowed. On page 3, 3 > 3 is false, so no-more is set
                            // and pageNum stays 3. An empty page also sets no-more.
                            if (items.size() > 0 && page.getPageCount() > pageNum) {
                                pageNum++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                            // The total comes from the server's row count, not from how many rows
                            // are loaded locally.
                            mRootView.setStudentCount(page.getRowsCount());
                        }else {
                            // A failed response shows the empty state only on a non-refresh load
                            // while still on page 1. Failed refreshes and failed later pages leave
                            // the list as it is.
                            if (pageNum==1&&!isRefresh) mRootView.showEmpty();
                        }
                        // Refreshing stops on both success and failure responses.
                        mRootView.stopRefreshing();
                    }
        });
    }
    /**
     * 退出班级
     */
    public void quitClass(int classId){
        // Only the class id is sent; the student list and adapter are not touched, and the view
        // gets just the success flag and message.
        mModel.deleteStudent(classId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(@NonNull BaseJson data) {
                        handleResult(data);
                    }
                    public void handleResult(@NonNull BaseJson data) {
                        mRootView.showUpdateResult(data.isSuccess(), data.getMsg());
                    }
                });
    }

    /**
     * Sends the class and user ids. The local list and adapter are left as they are, and only the
     * result goes to the view.
     */
    public void removeStudent(int userId, int classId){
        // The model takes class id first and user id second, the reverse of this method's
        // parameter order.
        mModel.updateStudent(classId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application,errorHandler,mRootView,true) {
                    @Override
                    public void onNext(@NonNull BaseJson data) {
                        handleResult(data);
                    }
                    public void handleResult(@NonNull BaseJson data) {
                        mRootView.showDeleteResult(data.isSuccess(), data.getMsg());
                    }
                });
    }
}
