/*
 * Drives a paged list of followed users: initAdapter creates the backing list and a student or
 * teacher adapter and wires item clicks to open a user's profile, and requestFocusList then
 * fetches pages from the model and appends them to that shared list. pageNumber holds the next
 * page to fetch and type selects the list kind, so initAdapter must run before any request.
 * Empty-state, no-more and refresh-finished signals go to the view after each response.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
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
@com.jess.arms.di.scope.ActivityScope
public class FocusPresenter extends BasePresenter<FocusListContract.Model, FocusListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager appManager;

    private List<FocusEntity> focusList;
    private DefaultAdapter adapter;

    /**
     * pageNumber is the next page to request, starting at 1; pageSize is fixed at 10 items per
     * request.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private int type;

    @Inject
    public FocusPresenter(FocusListContract.Model model, FocusListContract.View2 rootView,
                          RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                          com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    /**
     * Replaces focusList and adapter each time it is called; type 1 picks the student adapter and
     * any other value picks the teacher adapter, and the same type is sent with every later
     * request.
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
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // data is cast to FocusEntity, so the adapter must deliver its items as
                // FocusEntity; the user id becomes a string by concatenation with an empty string.
                AppRouter.openViewUserInfo(((FocusEntity) data).getUserId() + "");
            }
        });
    }

    public void requestFocusList(boolean refresh) {
        // the loading view is shown only for the first page when it is not a pull-to-refresh
        boolean flag = (refresh || pageNumber != 1);
        // A refresh always asks for page 1 without touching pageNumber yet; otherwise the stored
        // pageNumber is requested. The subscription is tied to the view's lifecycle.
        mModel.loadFollowList(refresh ? 1 : pageNumber, pageSize, type)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<FocusEntity>>>(
                        this.application, errorHandler, mRootView, !flag) {

                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<FocusEntity>> json) {
                        if (json.isSuccess()) {
                            // The list and page number are reset only after a successful
                            // response, so a failed refresh keeps the old items.
                            if (refresh) {
                                focusList.clear();
                                pageNumber = 1;
                            }
                            BasePage<FocusEntity> page = json.getData();
                            List<FocusEntity> items = page.getList();
                            focusList.addAll(items);
                            adapter.notifyDataSetChanged();
                            // The empty state needs both page 1 and no items: a refresh returning
                            // 0 items shows it, while an empty later page only hides it.
                            if ((pageNumber == 1 && items.size() <= 0))
                                mRootView.showEmpty();
                            else mRootView.hideEmpty();
                            // Advances only when this page had items and more pages remain: with
                            // getPageCount() 3 and pageNumber 1, ten items move pageNumber to 2
                            // and allow more; once pageNumber is 3, setNoMore2(true) is sent.
                            if (items.size() > 0 && page.getPageCount() > pageNumber) {
                                pageNumber ++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                        } else if(pageNumber == 1 && !refresh){
                            mRootView.showEmpty();
                        }
                        // Reached after both successful and failed responses, so the refresh
                        // indicator is stopped whenever onNext runs.
                        mRootView.stopRefreshing();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After super.onDestroy() these fields are null, so nothing in this class may read them
        // afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
