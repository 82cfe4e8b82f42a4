/*
 * Drives the reviewer search screen. searchReviews and searchReviewsWithCondition page results
 * into reviews through prepareList and the shared handleResult, while event-bus handlers with
 * their own tags add or remove a selected reviewer. The selection list is held without copying and
 * changed in place, so initSelected has to run before any handler. An add enters the selection
 * only after assignReviewer gets the server's confirmation.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.mvp.contract.freewrite.InvitedReportListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;
import com.brivator.bican.mvp.model.invite.InviteFlagEntity;
import com.brivator.bican.mvp.model.invite2.InvitedReportHelper;
import com.brivator.bican.mvp.ui.adapter.ReviewAdapters;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * Presenter for the reviewer search screen. It shares the five-person cap and user-id matching
 * with InvitedReviewPresenter but takes its selection from mRootView.getInvitedList().
 */
@ActivityScope
public class SearchReviewPresenter extends BasePresenter<InvitedReportListContract.Model, InvitedReportListContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Next page to request. It starts at 1, is incremented after each successful page and reset by
     * a refresh.
     */
    int pageNum = 1;
    /**
     * Page count from the latest successful response, 0 until one arrives.
     */
    int totalPages;
    private List<InvitedReport> reviews;
    private List<InvitedReport> selectedReviews;
    private ReviewAdapters.InvitedReviewAdapter reviewAdapter;
    private ReviewAdapters.SelectedReviewAdapter selectedAdapter;
    InvitedReportHelper reviewHelper;
    /**
     * Set by prepareList and read by ShowSearchLoadingConsumer and HideSearchLoadingAction while
     * the request runs.
     */
    boolean isRefresh;

    @Inject
    public SearchReviewPresenter (InvitedReportListContract.Model model, InvitedReportListContract.View2 view , RxErrorHandler handler , Application application , com.jess.arms.http.imageloader.ImageLoader loader , com.jess.arms.integration.AppManager manager) {
        super (model , view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = loader;
        this.appManager = manager;
        reviewHelper = new InvitedReportHelper ();
    }

    @Override
    public void onDestroy () {
        super.onDestroy ();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Requests page pageNum of reviewers matching type and name. The loading hooks read the
     * isRefresh value prepareList just set, and the response goes to the shared handleResult.
     */
    public void searchReviews (int type , String name , boolean refresh) {
        prepareList (refresh);
        mModel.getInvitedPage (type , name , pageNum)
             .doOnSubscribe (ShowSearchLoadingConsumer.create (this))
             .compose (RxUtils.bindToLifecycle (mRootView))
             .doFinally (HideSearchLoadingAction.create (this))
             .subscribe (new LoadingErrorSubscriber<BaseJson> (application , errorHandler , mRootView , true) {
                 @Override
                 public void onNext (@NonNull BaseJson baseJson) {
                     handleResult (baseJson);
                 }

                 public void handleResult (@NonNull BaseJson<BasePage<InvitedReport>> baseJson) {
                     if (baseJson.isSuccess ()) {}
                     SearchReviewPresenter.this.handleResult (baseJson);
                 }
             });
    }

    /**
     * Follows the same paging as searchReviews, with the condition also passed to searchInvited.
     */
    public void searchReviewsWithCondition (int type , String name , ConditionSearchInfo condition , boolean refresh) {
        prepareList (refresh);
        mModel.searchInvited (type , name , pageNum , condition)
             .doOnSubscribe (ShowDisposableConsumer.create ((WriteCategoryPresenter) this))
             .doFinally (DismissLoadingAction.create ((WriteCategoryPresenter) this))
             .flatMap (MapResultFunction.create ((WriteCategoryPresenter) this))
             .compose (RxUtils.bindToLifecycle (mRootView))
             .subscribe (new LoadingErrorSubscriber<BaseJson> (application , errorHandler , mRootView , true) {
                 @Override
                 public void onNext (@NonNull BaseJson baseJson) {
                     handleResult (baseJson);
                 }

                 public void handleResult (@NonNull BaseJson<BasePage<InvitedReport>> baseJson) {
                     if (baseJson.isSuccess ()) {}
                     SearchReviewPresenter.this.handleResult (baseJson);
                 }
             });
    }

    /**
     * Sets up the list and paging for a search. The adapter is created on first use, and refresh
     * clears the rows and restarts at page 1.
     */
    void prepareList (boolean refresh) {
        isRefresh = refresh;
        if (reviewAdapter == null) {
            reviews = new ArrayList<> ();
            reviewAdapter = new ReviewAdapters.InvitedReviewAdapter (reviews);
            mRootView.setInvitedAdapter (reviewAdapter);
        }
        if (refresh) {
            pageNum = 1;
            reviews.clear ();
            reviewAdapter.notifyDataSetChanged ();
        }
        // Only adjusts the view; the caller issues its request in both cases. Example: totalPages
        // is 0 at the start, so a first call with refresh false takes this branch because 1 > 0.
        if (!isRefresh && pageNum > totalPages) {
            mRootView.setLoading (true);
            mRootView.hideEmpty ();
        } else {
            mRootView.setLoading (false);
        }
    }

    /**
     * Shared by both searches. On success it appends the page, advances pageNum, syncs check marks
     * and redraws; on failure it shows the server message or the status fallback.
     */
    void handleResult (BaseJson<BasePage<InvitedReport>> baseJson) {
        if (baseJson.isSuccess ()) {
            totalPages = baseJson.getData ()
                                 .getPages ()
                                 .getPageCount ();
            pageNum++;
            reviews.addAll (baseJson.getData ().getList ());
            // Synced against mRootView.getInvitedList(), the same source initSelected takes the
            // selection from.
            reviewHelper.syncCheckedState (mRootView.getInvitedList () , reviews);
            reviewAdapter.notifyDataSetChanged ();
            // true only when the list is still empty after appending.
            mRootView.setRefreshing (reviews.size () == 0);
            // Example: with totalPages 1, pageNum becomes 2 after the first page, so
            // setLoading(true) ends paging.
            if (reviews.size () > 0 && pageNum > totalPages) {
                mRootView.setLoading (true);
            }
        } else {
            if (TextDateUtils.isBlank (baseJson.getMsg ())) {
                baseJson.setMsg (AppConstants.getErrorMessage (baseJson.getStatus ()));
            }
            mRootView.showMessage (baseJson.getMsg ());
        }
    }

    /**
     * Only the first call takes the list from mRootView.getInvitedList(). filterClickable runs at once
     * because that list may already hold entries.
     */
    public void initSelected () {
        if (selectedAdapter == null) {
            selectedReviews = mRootView.getInvitedList ();
            selectedAdapter = new ReviewAdapters.SelectedReviewAdapter (selectedReviews);
            mRootView.setInvitedItem (selectedAdapter);
            selectedAdapter.filterClickable (selectedReviews);
        }
    }

    /**
     * Unchecks the candidate row with the same user id, removes the object from the selection by
     * equals, and refreshes clickability.
     */
    @Subscriber(tag = "removeReviewSearch")
    void removeReview (InvitedReport review) {
        int position = reviewHelper.uncheckUserId (review.getUserId () , reviews);
        reviewAdapter.notifyItemChanged (position);
        selectedReviews.remove (review);
        selectedAdapter.filterClickable (selectedReviews);
    }

    /**
     * Removes by the index found for the user id, so the event object need not be the stored
     * instance.
     */
    @Subscriber(tag = "removeReviewFromSearchList")
    void removeReviewFromSearchList (InvitedReport review) {
        int position = reviewHelper.indexOfUserId (review.getUserId () , selectedReviews);
        selectedReviews.remove (position);
        selectedAdapter.filterClickable (selectedReviews);
    }

    @Subscriber(tag = "addReviewerSearch")
    void addReview (int position) {
        if (selectedReviews.size () >= 5) {
            reviews.get (position).setChecked (false);
            reviewAdapter.notifyItemChanged (position);
            mRootView.showMessage ("本次最多选" + (5 - mRootView.getCurrentPage ()) + "人");
        } else {
            if (!reviewHelper.containsUserId (selectedReviews , reviews.get (position))) {
                assignReviewer (position);
            } else {
                reviews.get (position).setChecked (false);
                reviewAdapter.notifyItemChanged (position);
                mRootView.showMessage (application.getString (R.string.existed_reviewer));
            }
        }
    }

    /**
     * A non-numeric roleType throws NumberFormatException before the request. Only a success with
     * inviteFlag 1 checks the row and adds it to the selection.
     */
    void assignReviewer (final int position) {
        mModel.assignReviewer (mRootView.getPageCount () , reviews.get (position).getUserId () , Integer.parseInt (reviews.get (position).getRoleType ()))
             .compose (RxUtils.bindToLifecycle (mRootView))
             .subscribe (new LoadingErrorSubscriber<BaseJson> (application , errorHandler , mRootView , true) {
                 @Override
                 public void onNext (@NonNull BaseJson baseJson) {
                     handleResult (baseJson);
                 }

                 public void handleResult (@NonNull BaseJson<InviteFlagEntity> baseJson) {
                     if (baseJson.isSuccess () && baseJson.getData () != null && baseJson.getData ().getInviteFlag () == 1) {
                         reviews.get (position).setChecked (true);
                         reviewAdapter.notifyItemChanged (position);
                         selectedReviews.add (reviews.get (position));
                         selectedAdapter.filterClickable (selectedReviews);
                     } else {
                         reviews.get (position).setChecked (false);
                         reviewAdapter.notifyItemChanged (position);
                         // The server message is shown as received, with no status fallback.
                         mRootView.showMessage (baseJson.getMsg ());
                     }
                 }
             });
    }
}
