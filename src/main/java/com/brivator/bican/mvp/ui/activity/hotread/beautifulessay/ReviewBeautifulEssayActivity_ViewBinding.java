/*
 * Connects the review screen's fields to its layout: the constructor looks up each view by id,
 * checks its type and assigns it to the matching activity field, then reads two string resources
 * into the text fields. unbind clears the view fields and drops the activity reference, so the
 * binding can be released only once. The one-argument constructor uses the window's decor view as
 * the root for all lookups.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.widget.NoteView;
import com.brivator.bican.R;

public class ReviewBeautifulEssayActivity_ViewBinding implements Unbinder {
  private ReviewBeautifulEssayActivity target;

  @UiThread
  public ReviewBeautifulEssayActivity_ViewBinding(ReviewBeautifulEssayActivity target) {
    // The decor view must already hold the content layout, so this runs after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewBeautifulEssayActivity_ViewBinding(ReviewBeautifulEssayActivity target, View source) {
    this.target = target;

    target.mTvEssayTitle = Utils.findRequiredViewAsType(source, R.id.tv_essay_title, "field 'mTvEssayTitle'", TextView.class);
    target.mTvSummaryContent = Utils.findRequiredViewAsType(source, R.id.tv_summary_content, "field 'mTvSummaryContent'", TextView.class);
    target.mTvEssayContent = Utils.findRequiredViewAsType(source, R.id.tv_essay_content, "field 'mTvEssayContent'", NoteView.class);
    target.mEtCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'mEtCommentContent'", EditText.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back_up, "field 'mBack'", ImageView.class);
    target.mTvWatchNote = Utils.findRequiredViewAsType(source, R.id.tv_watch_note, "field 'mTvWatchNote'", TextView.class);
    target.mTvGeneralComment = Utils.findRequiredViewAsType(source, R.id.tv_general_comment, "field 'mTvGeneralComment'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);

    // The strings are read once here from the view's context resources; unbind leaves them in
    // place.
    Resources res = source.getContext().getResources();
    target.OK = res.getString(R.string.ok);
    target.no_essay = res.getString(R.string.essay_not_exist);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewBeautifulEssayActivity target = this.target;
    // A second unbind throws IllegalStateException because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEssayTitle = null;
    target.mTvSummaryContent = null;
    target.mTvEssayContent = null;
    target.mEtCommentContent = null;
    target.mBack = null;
    target.mTvWatchNote = null;
    target.mTvGeneralComment = null;
    target.mTvRightText = null;
  }
}
