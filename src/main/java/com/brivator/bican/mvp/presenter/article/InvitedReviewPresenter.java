/*
 * Drives the reviewer-invitation screen. It pages candidate reviewers into reviews, keeps a
 * separate selection of at most five in selectedReviews, and binds each list to its own adapter on
 * the view. requestReviews loads pages through the model and can first fetch the reviewers already
 * invited; the small Action, Consumer and Function classes in this package read and write the
 * presenter's package-private fields during those chains. Event-bus handlers add or remove a
 * reviewer, and an add enters the selection only after the server confirms the invite.
 * selectedReviews and selectedAdapter stay null until initSelected runs, so it has to come before
 * a reviewer-only load and before any handler.
 */
package com.brivator.bican.mvp.presenter.article;

import android.app.Application;

import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.mvp.contract.freewrite.InvitedReportContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.invite.InviteFlagEntity;
import com.brivator.bican.mvp.model.invite2.InvitedReportHelper;
import com.brivator.bican.mvp.ui.adapter.ReviewAdapters;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class InvitedReviewPresenter extends BasePresenter<InvitedReportContract.Model, InvitedReportContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Next page to request. It starts at 1, each successful page increments it, and a refresh
     * resets it.
     */
    int pageNum = 1;
    /**
     * Page count from the latest successful response, 0 until one arrives. pageNum > totalPages
     * means no pages remain: after page 3 of 3, pageNum is 4.
     */
    int totalPages;
    /**
     * Backs reviewAdapter. Created on the first requestReviews call, then grown page by page and
     * cleared in place so the adapter keeps the same list object.
     */
    List<InvitedReport> reviews;
    /**
     * Backs selectedAdapter and is created by initSelected. addReview caps it at five, and that
     * count includes the preselected pageReviews entries.
     */
    List<InvitedReport> selectedReviews;
    /**
     * Reviewers already invited, set by LoadPageFunction on a successful reviewer-only load.
     * addReview uses its size in the cap message.
     */
    List<InvitedReport> pageReviews;
    ReviewAdapters.InvitedReviewAdapter reviewAdapter;
    ReviewAdapters.SelectedReviewAdapter selectedAdapter;
    InvitedReportHelper reviewHelper;
    /**
     * Copied from the latest requestReviews call and read by the loading show/hide classes while
     * that request runs.
     */
    boolean isRefresh;

    @Inject
    public InvitedReviewPresenter (InvitedReportContract.Model model, InvitedReportContract.View2 view , RxErrorHandler handler , Application application , com.jess.arms.http.imageloader.ImageLoader loader , com.jess.arms.integration.AppManager manager) {
        super (model , view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = loader;
        this.appManager = manager;
        // The helper matches reviewers by user id, not by object identity.
        reviewHelper = new InvitedReportHelper ();
    }

    /**
     * The cast holds because initSelected always creates an ArrayList; before initSelected runs
     * this returns null.
     */
    public ArrayList<InvitedReport> getSelectedReviews () {
        return (ArrayList<InvitedReport>) selectedReviews;
    }

    public List<InvitedReport> getPageReviews () {
        return pageReviews;
    }

    /**
     * Calls super.onDestroy() first, then drops the injected references.
     */
    @Override
    public void onDestroy () {
        super.onDestroy ();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Loads the next page of candidates. refresh restarts at page 1 with an empty list.
     * reviewerOnly first fetches the reviewers already invited for roleType and then the page;
     * otherwise only the page is fetched.
     */
    public void requestReviews (int roleType , boolean refresh , boolean reviewerOnly) {
        isRefresh = refresh;
        // The list and adapter are created once and bound to the view, and later calls reuse them.
        if (reviewAdapter == null) {
            reviews = new ArrayList<> ();
            reviewAdapter = new ReviewAdapters.InvitedReviewAdapter (reviews);
            mRootView.setInvitedAdapter (reviewAdapter);
        }
        // Clearing before the request keeps old rows from mixing with the new page 1.
        if (refresh) {
            pageNum = 1;
            reviews.clear ();
            reviewAdapter.notifyDataSetChanged ();
        }

        if (reviewerOnly) {
            // The invited-list response passes through LoadPageFunction, which switches the chain
            // to the page request. Both requests run on the io scheduler, and the subscriber
            // receives the page on the main thread.
            mModel.getInvitedList (roleType)
                 .subscribeOn (Schedulers.io ())
                 .doOnSubscribe (ShowLoadingConsumer.create (this))
                 .flatMap (LoadPageFunction.create (this))
                 .compose (RxUtils.bindToLifecycle (mRootView))
                 .observeOn (AndroidSchedulers.mainThread ())
                 .doFinally (HideLoadingAction.create (this))
                 .subscribe (new LoadingErrorSubscriber<BaseJson> (application , errorHandler , mRootView , true) {
                     @Override
                     public void onNext (@NonNull BaseJson baseJson) {
                         // onNext receives a raw BaseJson and hands the same object to the typed
                         // handler below.
                         handleResult (baseJson);
                     }

                     public void handleResult (@NonNull BaseJson<BasePage<InvitedReport>> baseJson) {
                         // Runs before the success check, so the preselected entries added by
                         // LoadPageFunction get their clickability applied even when the page
                         // request failed.
                         selectedAdapter.filterClickable (selectedReviews);
                         if (baseJson.isSuccess ()) {
                             totalPages = baseJson.getData ()
                                                  .getPages ()
                                                  .getPageCount ();
                             pageNum++;
                             // Marks rows of the new page that are already selected, before they
                             // are appended and drawn.
                             reviewHelper.syncCheckedState (selectedReviews , baseJson.getData ().getList ());
                             reviews.addAll (baseJson.getData ().getList ());
                             // Empty after appending means there are no candidates at all, so only
                             // hideRefresh is called. Otherwise the empty view is hidden and the
                             // list redrawn.
                             if (reviews.size () == 0) {
                                 mRootView.hideRefresh ();
                             } else {
                                 mRootView.hideEmpty ();
                                 reviewAdapter.notifyDataSetChanged ();
                             }
                             // Example: with totalPages 2, pageNum becomes 3 after the second
                             // page, so setLoading(true) marks the end of paging.
                             if (reviews.size () > 0 && pageNum > totalPages) {
                                 mRootView.setLoading (true);
                             }
                         } else {
                             // A blank server message falls back to the text AppConstants maps
                             // from the status code.
                             if (TextDateUtils.isBlank (baseJson.getMsg ())) {
                                 baseJson.setMsg (AppConstants.getErrorMessage (baseJson.getStatus ()));
                             }
                             mRootView.showMessage (baseJson.getMsg ());
                         }
                     }
                 });
        } else {
            // totalPages starts at 0, so a first call with refresh false has pageNum 1 > 0 and
            // fetches nothing. The first load has to pass refresh true.
            if (!isRefresh && pageNum > totalPages) {
                mRootView.setLoading (true);
                mRootView.showEmpty ();
            } else {
                mRootView.setLoading (false);
                mModel.getInvitedPage (pageNum , "")
                     .subscribeOn (Schedulers.io ())
                     .doOnSubscribe (ShowMoreLoadingConsumer.create (this))
                     .compose (RxUtils.bindToLifecycle (mRootView))
                     .observeOn (AndroidSchedulers.mainThread ())
                     .doFinally (HideMoreLoadingAction.create (this))
                     .subscribe (new LoadingErrorSubscriber<BaseJson> (application , errorHandler , mRootView , true) {
                         @Override
                         public void onNext (@NonNull BaseJson baseJson) {
                             handleResult (baseJson);
                         }

                         public void handleResult (@NonNull BaseJson<BasePage<InvitedReport>> baseJson) {
                             if (baseJson.isSuccess ()) {
                                 totalPages = baseJson.getData ()
                                                      .getPages ()
                                                      .getPageCount ();
                                 pageNum++;
                                 reviewHelper.syncCheckedState (selectedReviews , baseJson.getData ().getList ());
                                 reviews.addAll (baseJson.getData ().getList ());
                                 if (reviews.size () == 0) {
                                     mRootView.hideRefresh ();
                                 } else {
                                     mRootView.hideEmpty ();
                                     reviewAdapter.notifyDataSetChanged ();
                                 }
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
                     });
            }
        }
    }

    /**
     * Deletes the invite history on the server and, on success, empties the candidate list. It
     * uses reviews and reviewAdapter, so a requestReviews call must have created them first.
     */
    public void clearInviteHistory () {
        mModel.deleteInvited ()
             .compose (RxUtils.bindToLifecycle (mRootView))
             .subscribe (new LoadingErrorSubscriber<BaseJson> (application , errorHandler , mRootView , true) {
                 @Override
                 public void onNext (@NonNull BaseJson baseJson) {
                     handleResult (baseJson);
                 }

                 public void handleResult (@NonNull BaseJson baseJson) {
                     if (baseJson.isSuccess ()) {
                         reviews.clear ();
                         reviewAdapter.notifyDataSetChanged ();
                         mRootView.hideRefresh ();
                     } else {
                         if (TextDateUtils.isBlank (baseJson.getMsg ())) {
                             baseJson.setMsg (AppConstants.getErrorMessage (baseJson.getStatus ()));
                         }
                         mRootView.showMessage (baseJson.getMsg ());
                     }
                 }
             });
    }

    /**
     * Creates the selection and its adapter once. Repeated calls keep the existing selection.
     */
    public void initSelected () {
        if (selectedAdapter == null) {
            selectedReviews = new ArrayList<> ();
            selectedAdapter = new ReviewAdapters.SelectedReviewAdapter (selectedReviews);
            mRootView.setInvitedItem (selectedAdapter);
        }
    }

    /**
     * Event from the selected list. It unchecks the candidate row with the same user id, removes
     * the object itself from the selection by equals, and refreshes clickability.
     */
    @Subscriber(tag = "removeReview")
    void removeReview (InvitedReport review) {
        int position = reviewHelper.uncheckUserId (review.getUserId () , reviews);
        reviewAdapter.notifyItemChanged (position);
        selectedReviews.remove (review);
        selectedAdapter.filterClickable (selectedReviews);
    }

    /**
     * Finds the entry by user id and removes it by index, so the event's object need not be the
     * stored instance.
     */
    @Subscriber(tag = "removeReviewFromList")
    void removeReviewFromHistory (InvitedReport review) {
        int position = reviewHelper.indexOfUserId (review.getUserId () , selectedReviews);
        selectedReviews.remove (position);
        selectedAdapter.filterClickable (selectedReviews);
    }

    @Subscriber(tag = "addReviewer")
    void addReview (int position) {
        if (selectedReviews.size () >= 5) {
            reviews.get (position).setChecked (false);
            reviewAdapter.notifyItemChanged (position);
            mRootView.showMessage ("本次最多选" + (5 - (pageReviews == null ? 0 : pageReviews.size ())) + "人");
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
     * Sends the view's page count, the row's user id and its roleType parsed as int; a non-numeric
     * roleType throws NumberFormatException before any request. Only a success with inviteFlag 1
     * checks the row and adds it to the selection; any other reply unchecks it and shows the
     * message.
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
                         if (TextDateUtils.isBlank (baseJson.getMsg ())) {
                             baseJson.setMsg (AppConstants.getErrorMessage (baseJson.getStatus ()));
                         }
                         mRootView.showMessage (baseJson.getMsg ());
                     }
                 }
             });
    }

    /**
     * Replaces the whole selection, including preselected pageReviews, with the search screen's
     * result. The list is cleared here; MergeReviewsFunction refills it and syncs check marks on
     * io, then UpdateReviewListConsumer redraws on the main thread.
     */
    @Subscriber(tag = "searchReviewFinish")
    void searchReviewFinish (ArrayList<InvitedReport> result) {
        selectedReviews.clear ();
        Observable.just (result)
                  .subscribeOn (Schedulers.io ())
                  .flatMap (MergeReviewsFunction.create (this))
                  .observeOn (AndroidSchedulers.mainThread ())
                  .subscribe (UpdateReviewListConsumer.create (this));
    }
}
