/*
 * RxJava Consumer that casts each emitted item to an ArrayList and passes it, with the held
 * activity, to InviteReviewActivity.onReviewListLoaded; an item of another type throws
 * ClassCastException.
 */
package com.brivator.bican.mvp.ui.activity.write;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

final class ReviewListConsumer implements Consumer {
  private final InviteReviewActivity activity;

  private ReviewListConsumer(InviteReviewActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(InviteReviewActivity activity) {
    return new ReviewListConsumer(activity);
  }

  @Override
  public void accept(Object list) throws Exception {
    InviteReviewActivity.onReviewListLoaded(activity, (ArrayList) list);
  }
}
