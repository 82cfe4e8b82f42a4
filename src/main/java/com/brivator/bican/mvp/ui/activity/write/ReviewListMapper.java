/*
 * Stateless RxJava Function shared as a single instance: it casts each item to an ArrayList and
 * returns whatever InviteReviewActivity.mapReviewList makes of it.
 */
package com.brivator.bican.mvp.ui.activity.write;

import io.reactivex.functions.Function;

import java.util.ArrayList;

final class ReviewListMapper implements Function {
  private static final ReviewListMapper INSTANCE = new ReviewListMapper();

  private ReviewListMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object list) throws Exception {
    return InviteReviewActivity.mapReviewList((ArrayList) list);
  }
}
