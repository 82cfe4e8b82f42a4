/*
 * Routes editor actions from a TextView to SearchReviewerActivity.onSearchEditorAction with the
 * held activity, returning its boolean unchanged, which tells the TextView whether the action was
 * consumed.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchReviewerEditorActionListener implements TextView.OnEditorActionListener {
  private final SearchReviewerActivity activity;

  private SearchReviewerEditorActionListener(SearchReviewerActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(SearchReviewerActivity activity) {
    return new SearchReviewerEditorActionListener(activity);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return SearchReviewerActivity.onSearchEditorAction(activity, view, actionId, event);
  }
}
