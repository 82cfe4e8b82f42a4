/*
 * Pages reviewed items into a RecyclerView and opens a composition detail screen on tap.
 * setupReviewList creates the reviews list and the adapter that shares it, and must run before
 * loadReviews. loadReviews fetches page pageNumber of size pageSize, clears the list on refresh or
 * appends otherwise, advances pageNumber only while more pages remain, and tells the view whether
 * the list is empty, whether more pages exist and the total row count. Each request ends when the
 * fragment view reaches its DESTROY event.
 */
package com.brivator.bican.mvp.presenter5;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.composition2.ReviewPageContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;
import com.brivator.bican.mvp.ui.adapter.review.MyReviewedListAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ReviewListPresenter
  extends com.jess.arms.mvp.BasePresenter<ReviewPageContract.ReviewPageModel, ReviewPageContract.ReviewPageView> {

  /**
   * Fixed page size sent with every request.
   */
  private int pageSize = 10;
  /**
   * 1-based index of the next page to fetch; reset to 1 on refresh and advanced only after a
   * successful, non-empty page that is not the last.
   */
  private int pageNumber = 1;

  private MyReviewedListAdapter adapter;

  private List<ReviewEntity> reviews;

  private RxErrorHandler errorHandler;
  private Application           application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private com.jess.arms.integration.AppManager appManager;

  @Inject public ReviewListPresenter(ReviewPageContract.ReviewPageModel model, ReviewPageContract.ReviewPageView rootView,
    RxErrorHandler errorHandler,
    Application application,
    com.jess.arms.http.imageloader.ImageLoader imageLoader,
    com.jess.arms.integration.AppManager appManager) {
    super(model, rootView);

    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public void setupReviewList(RecyclerView recyclerView) {
    reviews = new ArrayList<>();
    adapter = new MyReviewedListAdapter(reviews);
    adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int viewtype, Object data, int position) {
        ReviewEntity review = (ReviewEntity) data;
        // Opens the detail for the review's article id with the constant 2 as the second argument.
        AppRouter.openCompositionDetail(review.getArticleId(), 2);
      }
    });
    recyclerView.setAdapter(adapter);
  }

  public void loadReviews(boolean isRefresh) {
    // Computed before the reset below, so progress shows only for a non-refresh load of page 1; a
    // refresh or any later page loads without it.
    final boolean showProgress = !isRefresh && pageNumber == 1;

    if (isRefresh) {
      pageNumber = 1;
    }
    mModel.fetchReviewPage(pageNumber, pageSize)
      .compose(((LifecycleProvider<FragmentEvent>) mRootView).bindUntilEvent(FragmentEvent.DESTROY))
      .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, showProgress) {
        @Override public void onNext(@NonNull Object o) {
          handleResponse((BaseJson<BasePage<ReviewEntity>>) o);
        }

        public void handleResponse(@NonNull BaseJson<BasePage<ReviewEntity>> json) {
          if (json.isSuccess()) {
            // A refresh replaces the contents; any other load appends the new page to the rows
            // already shown.
            if (isRefresh) {
              reviews.clear();
            }

            BasePage<ReviewEntity> data = json.getData();
            List<ReviewEntity> reviews2Add = data.getList();
            reviews.addAll(reviews2Add);
            adapter.notifyDataSetChanged();

            // The empty state shows only when page 1 returns no rows; an empty later page keeps
            // the existing rows visible.
            if (pageNumber == 1 && reviews2Add.size() <= 0) {
              ReviewListPresenter.this.mRootView.showEmpty();
            } else {
              ReviewListPresenter.this.mRootView.hideEmpty();
            }
            // Example: pageCount 3 at pageNumber 1 with 10 rows moves to page 2 and sets
            // setNoMore2(false); at pageNumber 3 the check fails, setNoMore2(true) is sent and
            // pageNumber stays 3.
            if (reviews2Add.size() > 0 && data.getPageCount() > pageNumber) {
              pageNumber ++;
              ReviewListPresenter.this.mRootView.setNoMore2(false);//给刷新控件一个结束标志
            } else
              ReviewListPresenter.this.mRootView.setNoMore2(true);

            // Reports the server's total row count, not the number of rows loaded so far.
            ReviewListPresenter.this.mRootView.onPageChanged(data.getRowsCount());
          }else if (pageNumber == 1 && !isRefresh)  ReviewListPresenter.this.mRootView.showEmpty();

          // Runs after both the success and the failure branch, so every response delivered to
          // onNext ends the refresh indicator.
          ReviewListPresenter.this.mRootView.stopRefreshing();
        }
      });
  }
}
