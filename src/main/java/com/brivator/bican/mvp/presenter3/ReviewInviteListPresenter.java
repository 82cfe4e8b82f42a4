/*
 * Drives a paged list of review invitations: it owns the backing list and adapter, loads pages of
 * ten from the model and appends them, and asks the model to delete an entry by its id.
 * setupRecyclerView has to run first, because it creates the list and adapter that both other
 * methods use. The page field is shared by all loads. A refresh resets it to 1, and each
 * successful, non-empty page that is not the last advances it, so the next non-refresh call
 * fetches the following page.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.mvp.contract2.ReviewInviteDetailContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;
import com.brivator.bican.mvp.ui.adapter.mine.ReviewInviteSimpleAdapter;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 互评邀请列表的presenter
 */
@com.jess.arms.di.scope.ActivityScope
public class ReviewInviteListPresenter extends BasePresenter<ReviewInviteDetailContract.Model, ReviewInviteDetailContract.View> {
    /**
     * Next page to request, starting at 1. The response callback reads it again, so it holds
     * whatever value the field has when the reply arrives.
     */
    private int page = 1;
    private int pageSize = 10;
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager cacheManager;
    private ImageLoader imageLoader;
    private Application application;

    private List<ReviewInviteEntity> reviewList;
    private ReviewInviteSimpleAdapter adapter;

    @Inject
    public ReviewInviteListPresenter(ReviewInviteDetailContract.Model model, ReviewInviteDetailContract.View view,
                                     RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                                     com.jess.arms.integration.AppManager cacheManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.cacheManager = cacheManager;
    }

    /**
     * 设置RecyclerView的Adapter
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        reviewList = new ArrayList<>();
        adapter = new ReviewInviteSimpleAdapter(reviewList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载邀请列表
     *
     * @param refresh 是否是刷新操作
     */
    public void loadInvitations(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // 只有非刷新的首页加载为true
        final boolean firstLoad = refresh || page != 1 ? false : true;
        // Worked cases for the flag passed here: refresh=true gives false; refresh=false on page 1
        // gives true; refresh=false on page 3 gives false.
        mModel.loadInviteDetails(page, pageSize).subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ReviewInviteEntity>>>(application, errorHandler, mRootView, firstLoad) {
            @Override
            public void onNext(@NonNull BaseJson<BasePage<ReviewInviteEntity>> value) {
                if (value.isSuccess()) {
                    if (refresh) {
                        // Clearing only after a successful reply keeps the old rows on screen if a
                        // refresh fails.
                        reviewList.clear();
                    }

                    BasePage<ReviewInviteEntity> page1 = value.getData();
                    List<ReviewInviteEntity> list = page1.getList();
                    reviewList.addAll(list);
                    adapter.notifyDataSetChanged();

                    // Only an empty first page shows the empty state. An empty later page leaves
                    // the rows already loaded and hides it.
                    if (page == 1 && list.size() <= 0) {
                        mRootView.showEmpty();
                    } else {
                        mRootView.hideEmpty();
                    }

                    // Example: with pageCount 3 and ten rows on page 1, page moves to 2 and more
                    // is allowed. On page 3 the test 3 > 3 fails, so "no more" is signalled and
                    // page stays at 3.
                    if (list.size() > 0 && page1.getPageCount() > page) {
                        page++;
                        mRootView.setNoMore2(false);
                    } else {
                        mRootView.setNoMore2(true);
                    }
                } else {
                    // A failed initial (non-refresh) first load shows the empty state. A failed
                    // refresh or later page leaves the list as it is.
                    if (page == 1 && !refresh) {
                        mRootView.showEmpty();
                    }
                }
                // Called after either outcome, so the refresh indicator stops once any reply is
                // handled.
                mRootView.stopRefreshing();
            }
        });
    }

    /**
     * 删除邀请
     *
     * @param position 所在行的position
     */
    public void repealInvitation(final int position) {
        // position must be a valid index into reviewList, or ArrayList.get throws. The row is not
        // removed from the local list here, whatever the reply says.
        ReviewInviteEntity entity = reviewList.get(position);

        mModel.deleteInvite(entity.getId()).subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
            @Override
            public void onNext(@NonNull BaseJson value) {
                if (value.isSuccess()) {
                    mRootView.showError(value.getMsg());
                } else {
                    mRootView.showHint(value.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Calls super.onDestroy() first, then nulls the injected references. Later requests would get
        // null.
        super.onDestroy();
        this.errorHandler = null;
        this.cacheManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
