/*
 * Drives a paged list of review invites in a RecyclerView. setupAdapter creates the backing list
 * and adapter. loadInvites fetches one page at a time from the model and appends it. The selection
 * methods flip per-item flags, and submitInvites later joins the selected ids into one
 * comma-separated string. mPage, mInviteList and mAdapter are shared by all of these, so
 * setupAdapter must run before loadInvites, updateInviteStatus or submitInvites, which read the
 * list without a null check. Each request is bound to the view's lifecycle and reports back
 * through mRootView.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.ReviewInviteListPageContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;
import com.brivator.bican.mvp.ui.adapter.mine.SendReviewInviteAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ReviewInvitePresenter2 extends BasePresenter<ReviewInviteListPageContract.Model, ReviewInviteListPageContract.View2> {
    // page
    private int mPage = 1;                      // 起始页步长
    // Adapter
    private SendReviewInviteAdapter mAdapter;
    /**
     * Created in setupAdapter and shared with the adapter, so rows added or cleared here appear
     * once the adapter is notified. It stays null until setupAdapter runs.
     */
    private List<ReviewInviteEntity> mInviteList;
    // 审校数量
    private int mRowsCount;
    // 每页的数量
    private int mPageRows = 10;

    /**
     * These helpers are held only to be handed to request subscribers, and onDestroy clears them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    /**
     * Model and view are passed to BasePresenter, and the methods below read them back as mModel
     * and mRootView. The remaining helpers are stored in the fields.
     */
    @Inject
    public ReviewInvitePresenter2(ReviewInviteListPageContract.Model model, ReviewInviteListPageContract.View2 view,
                                 RxErrorHandler errorHandler, Application application,
                                 ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);

        mErrorHandler = errorHandler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    /**
     * The parent teardown runs first, then the four helper references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Builds a fresh empty list and adapter each time, so calling it again discards rows loaded
     * before. metadataRes is passed to the adapter unchanged.
     */
    public void setupAdapter(RecyclerView recyclerView, int metadataRes) {
        // Adapter
        mInviteList = new ArrayList<>();
        mAdapter = new SendReviewInviteAdapter(mInviteList, metadataRes);
        recyclerView.setAdapter(mAdapter);

        // A tap toggles the tapped row's selected flag only while the view reports isLastPage();
        // otherwise the click does nothing.
        mAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // 判断是否是最后一页时，才允许选择
                if (!mRootView.isLastPage()) return;

                // The adapter hands the row back as Object, so it is cast to the entity type
                // stored in mInviteList.
                ReviewInviteEntity invite = (ReviewInviteEntity) data;
                setItemSelected(position, !invite.isSelected());
            }
        });
    }

    /**
     * Requests page mPage with mPageRows rows. pullToRefresh restarts from page 1 and, on success,
     * clears the list before appending. position is sent as the type parameter, and
     * withLoadingDialog is passed to the subscriber unchanged.
     */
    public void loadInvites(final int position, final boolean pullToRefresh, boolean withLoadingDialog) {
        if (pullToRefresh) {
            mPage = 1;
        }

        // All values are sent as strings, and status is always "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "" + mPage);
        params.put("pageRows", "" + mPageRows);
        params.put("status", "0");
        params.put("type", "" + position);

        mModel.searchInvites(params)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(mApplication, mErrorHandler, mRootView, withLoadingDialog) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(@NonNull BaseJson<BasePage<ReviewInviteEntity>> json) {
                        if (json.isSuccess()) {
                            // The list is cleared only after a successful response, so a failed
                            // refresh leaves the old rows in place.
                            if (pullToRefresh) {
                                mInviteList.clear();
                            }

                            BasePage<ReviewInviteEntity> page = json.getData();

                            List<ReviewInviteEntity> list = page.getList();
                            // Each new row takes its select-mode flag from isLastPage() and its
                            // selected flag from isRefreshing(), both read when the page arrives.
                            // Rows loaded earlier keep their flags.
                            for (ReviewInviteEntity item : list) {
                                item.setShowSelect(mRootView.isLastPage());
                                item.setSelected(mRootView.isRefreshing());
                            }

                            mInviteList.addAll(list);
                            mAdapter.notifyDataSetChanged();

                            // The empty view is shown only when page 1 comes back empty. An empty
                            // later page leaves the existing rows visible.
                            if (mPage == 1 && list.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }

                            // 判断是否可以加载更多数据
                            if (list.size() > 0 && page.getPageCount() > mPage) {
                                // mPage advances only when this page had rows and more pages
                                // remain. For example, with pageCount 3, page 1 moves it to 2,
                                // while page 3 leaves it at 3 and setNoMore2(true) marks the end.
                                mPage++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }

                            // This is the total row count across all pages as reported by the
                            // server, kept for getRowsCount.
                            mRowsCount = page.getRowsCount();
                            mRootView.showInviteCount(page.getRowsCount());
                        } else {
                            // On a failed response the empty view appears only for a first-page
                            // load that was not a pull-to-refresh.
                            if (mPage == 1 && !pullToRefresh) {
                                mRootView.showEmpty();
                            }
                        }

                        // Runs after both success and failure responses. A stream error reaches
                        // the subscriber's own error handling instead, and this code does not call
                        // stopRefreshing there.
                        mRootView.stopRefreshing();
                    }
                });
    }

    /**
     * Takes the invite id at position in mInviteList, so position must be a valid index. It sends
     * that id with status to markInvitesRead. On success, the server message and the same status
     * go to showInviteError.
     */
    public void updateInviteStatus(int position, final int status) {
        ReviewInviteEntity invite = mInviteList.get(position);
        int reviewId = invite.getId();

        mModel.markInvitesRead(reviewId, status).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(mApplication, mErrorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(@NonNull BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.showInviteError(json.getMsg(), status);
                        } else {
                            // A blank server message is replaced with the text AppConstants gives
                            // for the response status before it is shown.
                            if (TextDateUtils.isBlank(json.getMsg())) {
                                json.setMsg(AppConstants.getErrorMessage(json.getStatus()));
                            }
                            mRootView.showError(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the ids of every selected row with status in one request and finishes the page on
     * success. With nothing selected it returns without a request. A failure shows the server
     * message through displayHint as it came.
     */
    public void submitInvites(final int status) {
        final String ids = getSelectedIds();
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        mModel.updateInviteStatus(ids, status).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber(mApplication, mErrorHandler, mRootView, true) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.finishPage();
                        } else {
                            mRootView.displayHint(json.getMsg());
                        }
                    }
                });
    }

    /**
     * Reads the boolean preference stored under getTipKey() for the current user.
     */
    public boolean isTipShown() {
        return com.jess.arms.utils.DataHelper.getBooleanSF(mApplication, getTipKey());
    }

    /**
     * The key is the user id followed by "tip", so user 42 gives "42tip" and each user has a
     * separate flag.
     */
    public String getTipKey() {
        return UserSession.getUser().getUserId() + "tip";
    }

    /**
     * This method and setSelectAll do nothing until setupAdapter has created the list. Each
     * changes every row and then redraws the whole list.
     */
    public void setShowSelectAll(boolean showSelected) {
        if (mInviteList != null) {
            for (ReviewInviteEntity invite : mInviteList) {
                invite.setShowSelect(showSelected);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectAll(boolean isSelected) {
        if (mInviteList != null) {
            for (ReviewInviteEntity invite : mInviteList) {
                invite.setSelected(isSelected);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Changes one row and redraws only that row; position must be inside the list.
     */
    public void setItemSelected(int position, boolean selected) {
        if (mInviteList != null) {
            mInviteList.get(position).setSelected(selected);
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Holds the total from the last successful loadInvites, or 0 before one succeeds.
     */
    public int getRowsCount() {
        return mRowsCount;
    }



    /**
     * For role type 1, the view is told at status 3 or more; for any other role, at status 10 or
     * more. Below those values nothing is shown.
     */
    private void checkInviteLimit(int status, String hint) {
        int roleType = UserSession.getUser().getRoleType();
        if (roleType == 1) {
            if (status >= 3) {
                mRootView.showInviteResult(status, hint);
            }
        } else if (status >= 10) {
            mRootView.showInviteResult(status, hint);
        }
    }

    /**
     * Joins the ids of selected rows in list order. For example, selected ids 4 and 7 build "4,7,"
     * and the trailing comma is cut to give "4,7". With none selected the result is "", which
     * submitInvites treats as nothing to send.
     */
    private String getSelectedIds() {
        StringBuilder selectedIds = new StringBuilder();
        for (ReviewInviteEntity entity : mInviteList) {
            if (entity.isSelected())
                selectedIds.append(entity.getId()).append(",");
        }
        if (selectedIds.length() <= 0) {
            return "";
        }
        return selectedIds.substring(0, selectedIds.length() - 1);
    }
}
