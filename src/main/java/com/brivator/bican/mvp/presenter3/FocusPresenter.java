package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.i;
import com.jess.arms.c.b;
import com.jess.arms.http.a.c;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.contract2.FocusListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.FocusEntity;
import com.brivator.bican.mvp.ui.adapter.mine.FocusStudentAdapter;
import com.brivator.bican.mvp.ui.adapter.mine.FocusTeacherAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用户关注
 */
@com.jess.arms.a.c.a_2
public class FocusPresenter extends b<FocusListContract.Model, FocusListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private c repositoryManager;
    private com.jess.arms.b.c appManager;

    /**
     * Handed to the adapter in initAdapter and changed in place by requestFocusList, so the
     * adapter always shows this same list. Replacing the reference would leave the adapter on a
     * stale list.
     */
    private List<FocusEntity> focusList;
    private i adapter;

    /**
     * The next page to request. It starts at 1, a refresh resets it to 1, and it only advances
     * after a non-empty page when more pages remain.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * 1 selects FocusStudentAdapter and any other value FocusTeacherAdapter. The value is also
     * sent to loadFollowList.
     */
    private int type;

    @Inject
    public FocusPresenter(FocusListContract.Model model, FocusListContract.View2 rootView,
                          RxErrorHandler errorHandler, Application application, c repositoryManager,
                          com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    /**
     * Must run before requestFocusList, because onNext uses the focusList and adapter created
     * here.
     */
    public void initAdapter(RecyclerView recyclerView, int type) {
        this.type = type;
        focusList = new ArrayList<>();
        if (type == 1) {
            adapter = new FocusStudentAdapter(focusList);
        } else {
            adapter = new FocusTeacherAdapter(focusList);
        }
        recyclerView.setAdapter(adapter);
        adapter.a(new i.a_2() {
            @Override
            public void a(View view, int viewType, Object data, int position) {
                // Safe to cast because the list holds only FocusEntity items. The id is turned
                // into a string, e.g. 42 becomes "42".
                AppRouter.openViewUserInfo(((FocusEntity) data).getUserId() + "");
            }
        });
    }

    /**
     * Passing true reloads page 1 and replaces the list. Passing false appends the page held in
     * pageNumber.
     */
    public void requestFocusList(boolean refresh) {
        if (refresh) pageNumber = 1;
        // the loading view is shown only for the first page when it is not a pull-to-refresh
        boolean flag = (refresh || pageNumber != 1);
        c_3.loadFollowList(pageNumber, pageSize, type)
                .compose(RxUtils.bindToLifecycle(d_3))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<FocusEntity>>>(
                        this.application, errorHandler, d_3, !flag) {

                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<FocusEntity>> json) {
                        if (json.isSuccess()) {
                            // The list is cleared only after a successful response, so a failed
                            // refresh keeps the old items.
                            if (refresh) focusList.clear();
                            BasePage<FocusEntity> page = json.getData();
                            List<FocusEntity> items = page.getList();
                            focusList.addAll(items);
                            adapter.notifyDataSetChanged();
                            // The empty state shows only when page 1 returned nothing. An empty
                            // later page keeps the items already loaded.
                            if ((pageNumber == 1 && items.size() <= 0))
                                d_3.showEmpty();
                            else d_3.hideEmpty();
                            // With pageCount 3, loading page 1 moves pageNumber to 2; after page 3
                            // no more pages are signalled.
                            if (items.size() > 0 && page.getPageCount() > pageNumber) {
                                pageNumber ++;
                                d_3.setNoMore2(false);
                            } else {
                                d_3.setNoMore2(true);
                            }
                        } else if(pageNumber == 1 && !refresh){
                            d_3.showEmpty();
                        }
                        // Runs after every response, successful or not.
                        d_3.stopRefreshing();
                    }
                });
    }


    @Override
    public void a() {
        // After super.a() these fields are null, so nothing in this class may read them
        // afterwards.
        super.a();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
