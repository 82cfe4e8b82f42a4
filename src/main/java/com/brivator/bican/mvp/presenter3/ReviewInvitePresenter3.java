/*
 * Manages a paged list of review invites, changes an invite's status, and offers helpers tied to
 * the signed-in user. initAdapter creates the row list and adapter and must run before loadInvites
 * or updateInviteStatus, since both read or write that list. loadInvites keeps pageNum as its
 * cursor: it clears rows on a refresh, appends later pages, and also passes the page's reported
 * row total to the view. updateInviteStatus finds the invite by list position, sends its id with
 * the status, and sends success and failure to different view calls. The tip key and the role
 * check both read the current user from UserSession.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BasePresenter;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract2.ReviewInviteManageContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;
import com.brivator.bican.mvp.ui.adapter.mine.SendReviewInviteAdapter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ReviewInvitePresenter3 extends BasePresenter<ReviewInviteManageContract.Model, ReviewInviteManageContract.View2> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.integration.AppManager imageLoader;
    private com.jess.arms.http.imageloader.ImageLoader repositoryManager;
    private Application application;
    /**
     * Rows behind the adapter; null until initAdapter runs.
     */
    private List<ReviewInviteEntity> invites;
    private SendReviewInviteAdapter adapter;
    /**
     * Next page to request, counting from 1. A refresh resets it, and it advances only after a
     * successful page that is not the last.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Inject
    public ReviewInvitePresenter3(ReviewInviteManageContract.Model model, ReviewInviteManageContract.View2 rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    public void initAdapter(RecyclerView recyclerView) {
        invites = new ArrayList<>();
        // The adapter's second argument is the fixed value 2. Calling this again replaces both the
        // list and the adapter.
        adapter = new SendReviewInviteAdapter(invites, 2);
        recyclerView.setAdapter(adapter);
    }

    public void loadInvites(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        // the loading indicator is shown only for the first page when not refreshing
        boolean showLoader = !refresh && pageNum == 1;
        mModel.loadInvitePage(pageNum, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ReviewInviteEntity>>>(application, errorHandler, mRootView, showLoader) {
                    @Override
                    public void onNext(@NonNull BaseJson<BasePage<ReviewInviteEntity>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson<BasePage<ReviewInviteEntity>> response) {
                        if (response.isSuccess()) {
                            // Rows are cleared only after a successful response, so a failed
                            // refresh keeps the old rows on screen.
                            if (refresh) {
                                invites.clear();
                            }
                            BasePage<ReviewInviteEntity> page = response.getData();
                            List<ReviewInviteEntity> list = page.getList();
                            invites.addAll(list);
                            adapter.notifyDataSetChanged();
                            // the empty view follows all rows now shown, whatever pageNum is.
                            if (invites.size() <= 0) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.hideEmpty();
                            }
                            // With pageCount 4, rows on page 2 move pageNum to 3 and clear
                            // no-more. Rows on page 4 set no-more and leave pageNum at 4.
                            if (list.size() > 0 && page.getPageCount() > pageNum) {
                                pageNum++;
                                mRootView.setNoMore2(false);
                            } else {
                                mRootView.setNoMore2(true);
                            }
                            // The count comes from the page's getRowsCount, not from the rows held
                            // in invites.
                            mRootView.showInviteCount(page.getRowsCount());
                        } else if (pageNum == 1 && !refresh) {
                            mRootView.showEmpty();
                        }
                        // Runs after every delivered response, whether or not it succeeded.
                        mRootView.stopRefreshing();
                    }
                });
    }

    public void updateInviteStatus(int position, int status) {
        // position must index a loaded invite. An out-of-range position, or a call before
        // initAdapter, throws here before any request is sent.
        int inviteId = invites.get(position).getId();
        mModel.rejectInvite(inviteId, status)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull BaseJson response) {
                        if (response.isSuccess()) {
                            // On success the view receives the server's message together with the
                            // status that was requested.
                            mRootView.showInviteError(response.getMsg(), status);
                        } else {
                            // When the server sends a blank message, the text AppConstants maps
                            // from the response status is used instead, so showError still has
                            // something to display.
                            if (TextDateUtils.isBlank(response.getMsg())) {
                                response.setMsg(AppConstants.getErrorMessage(response.getStatus()));
                            }
                            mRootView.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Shows the invite result only when roleType reaches a threshold set by the current user's own
     * role type: 3 when that is 1, and 10 otherwise. For example, roleType 5 is shown to a user of
     * role 1 but not to a user of role 2. Below the threshold nothing happens.
     */
    private void checkRoleAndNavigate(int roleType, String inviteCode) {
        int roleType2 = UserSession.getUser().getRoleType();
        if (roleType2 == 1) {
            if (roleType >= 3) {
                mRootView.showInviteResult(roleType, inviteCode);
            }
        } else {
            if (roleType >= 10) {
                mRootView.showInviteResult(roleType, inviteCode);
            }
        }
    }

    public boolean isTipShown() {
        // Reads the stored boolean under this user's tip key, using the application as the
        // context.
        return com.jess.arms.utils.DataHelper.getBooleanSF(application, getTipKey());
    }

    public String getTipKey() {
        // The key is the user id followed by "tip", so user 42 gives "42tip" and each user has a
        // separate flag.
        return UserSession.getUser().getUserId() + "tip";
    }

    /**
     * calls super.onDestroy() first, then drops the injected references; a load started after this would
     * pass a null application and errorHandler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
