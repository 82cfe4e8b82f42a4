/*
 * Runs the review-invitation screen: it keeps the list and adapter, loads invites page by page,
 * sends an action code for a chosen entry's id, and reads a per-user flag from shared preferences.
 * setupRecyclerView must be called before loading or responding, because it creates reviewList and
 * adapter. Loading shares the page field across calls: a refresh resets it to 1, and each full,
 * non-final page advances it. Each successful page also passes the server's total row count to the
 * view.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.ReviewInviteContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;
import com.brivator.bican.mvp.ui.adapter.mine.ReviewInviteAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 互评邀请列表的presenter
 */
@com.jess.arms.di.scope.ActivityScope
public class ReviewInvitePresenter extends BasePresenter<ReviewInviteContract.Model, ReviewInviteContract.View2> {
    /**
     * Page to request next, starting at 1. The reply handler reads the current field value, not
     * the value at the time of the request.
     */
    private int page = 1;
    private int pageSize = 10;
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager cacheManager;
    private ImageLoader imageLoader;
    private Application application;

    private List<ReviewInviteEntity> reviewList;
    private ReviewInviteAdapter adapter;

    @Inject
    public ReviewInvitePresenter(ReviewInviteContract.Model model, ReviewInviteContract.View2 view,
                                 RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                                 com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.cacheManager=appManager;
    }

    @Override
    public void onDestroy() {
        // Calls super.onDestroy() first, then drops the injected references. A request started after this
        // would hand a null application and error handler to its subscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.cacheManager=null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 设置RecyclerView的Adapter
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        reviewList = new ArrayList<>();
        adapter = new ReviewInviteAdapter(reviewList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载邀请列表
     *
     * @param refresh 是否是刷新操作
     */
    public void loadReviewInvites(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // 只有非刷新的首页加载为true
        final boolean firstLoad = refresh || page != 1 ? false : true;
        // The loading flag is true only for a non-refresh request of page 1. A refresh, or any
        // page after the first, passes false.
        mModel.loadReviewInvites(page, pageSize).subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ReviewInviteEntity>>>(application, errorHandler, mRootView, firstLoad) {
            @Override
            public void onNext(@NonNull BaseJson<BasePage<ReviewInviteEntity>> value) {
                if (value.isSuccess()) {
                    if (refresh) {
                        // The list is cleared only once the refresh succeeds, so a failed refresh
                        // keeps the previous rows.
                        reviewList.clear();
                    }

                    BasePage<ReviewInviteEntity> page1 = value.getData();
                    List<ReviewInviteEntity> list = page1.getList();
                    reviewList.addAll(list);
                    adapter.notifyDataSetChanged();

                    // An empty page 1 shows the empty state. Otherwise the empty state is hidden
                    // and existing rows stay.
                    if (page == 1 && list.size() <= 0) {
                        mRootView.showEmpty();
                    } else {
                        mRootView.hideEmpty();
                    }

                    // Example: pageCount 2 with rows on page 1 moves page to 2 and allows more. On
                    // page 2 the test 2 > 2 fails, so "no more" is set and page stays at 2. An
                    // empty page also stops paging.
                    if (list.size() > 0 && page1.getPageCount() > page) {
                        page++;
                        mRootView.setNoMore2(false);
                    } else {
                        mRootView.setNoMore2(true);
                    }

                    // Sent on every successful reply, including refreshes and empty pages.
                    mRootView.showInviteTotal(page1.getRowsCount());
                } else {
                    // Only a failed first, non-refresh load shows the empty state.
                    if (page == 1 && !refresh) {
                        mRootView.showEmpty();
                    }
                }
                mRootView.stopRefreshing();
            }
        });
    }

    /**
     * 接受或拒绝邀请
     *
     * @param position 所在行的position
     * @param action   操作类型
     */
    public void respondInvite(final int position, final int action) {
        // position must index into reviewList. The id is read now, before the request goes out.
        ReviewInviteEntity entity = reviewList.get(position);
        int id = entity.getId();
        mModel.acceptInvite(id, action).subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
            @Override
            public void onNext(@NonNull BaseJson value) {
                if (value.isSuccess()) {
                    // action is passed back so the view can tell which response was applied.
                    mRootView.showInviteResult(value.getMsg(), action);
                } else {
                    // When the reply carries a blank message, text looked up by its status code
                    // replaces it before it is shown.
                    if (TextDateUtils.isBlank(value.getMsg())) {
                        value.setMsg(AppConstants.getErrorMessage(value.getStatus()));
                    }
                    mRootView.showError(value.getMsg());
                }
            }
        });
    }

    public boolean isTipShown() {
        // Reads the stored boolean under the per-user key through DataHelper with the application
        // context. It needs application to still be set, so it is meant to be called before
        // onDestroy.
        return com.jess.arms.utils.DataHelper.getBooleanSF(application, getTipKey());
    }

    public String getTipKey() {
        // The key is the current user's id followed by "tip", so id 42 gives "42tip" and each
        // account has its own flag. A session user must exist.
        return UserSession.getUser().getUserId() + "tip";
    }
}
