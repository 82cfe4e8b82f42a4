/*
 * Connects ViewUserInfoActivity's @BindView fields and its NO_USER string to the inflated layout
 * through Butter Knife's Unbinder. The constructor looks up every view under the given root, by
 * default the window's decor view, and assigns it to the activity. unbind later sets those view
 * fields back to null. One binding serves one target and can be unbound only once.
 */
package com.brivator.bican.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewUserInfoActivity_ViewBinding implements Unbinder {
  private ViewUserInfoActivity target;

  @UiThread
  public ViewUserInfoActivity_ViewBinding(ViewUserInfoActivity target) {
    // Views are looked up under the decor view, so the layout must already be attached to the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewUserInfoActivity_ViewBinding(ViewUserInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong class makes
    // findRequiredViewAsType throw, and the error names the quoted field.
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserFrom = Utils.findRequiredViewAsType(source, R.id.tv_user_from, "field 'mTvUserFrom'", TextView.class);
    target.mTvFollowUser = Utils.findRequiredViewAsType(source, R.id.tv_follow_user, "field 'mTvFollowUser'", TextView.class);
    target.mTvReviewArticleCount = Utils.findRequiredViewAsType(source, R.id.tv_review_article_count, "field 'mTvReviewArticleCount'", TextView.class);
    target.mTvInvitedCount = Utils.findRequiredViewAsType(source, R.id.tv_invited_count, "field 'mTvInvitedCount'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTvArticleCount = Utils.findRequiredViewAsType(source, R.id.tv_article_count, "field 'mTvArticleCount'", TextView.class);
    target.mLlStudentArticleList = Utils.findRequiredViewAsType(source, R.id.ll_student_article_list, "field 'mLlStudentArticleList'", LinearLayout.class);
    target.mImgNone = Utils.findRequiredViewAsType(source, R.id.imgNone, "field 'mImgNone'", ImageView.class);
    target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", TextView.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    // The string is read through the source view's context, not found in the view tree.
    target.NO_USER = source.getContext().getResources().getString(R.string.no_user);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second call to unbind throws
    // IllegalStateException.
    ViewUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are reset; NO_USER keeps its string.
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserFrom = null;
    target.mTvFollowUser = null;
    target.mTvReviewArticleCount = null;
    target.mTvInvitedCount = null;
    target.mRatingBar = null;
    target.mTvArticleCount = null;
    target.mLlStudentArticleList = null;
    target.mImgNone = null;
    target.mTvNone = null;
    target.mLayoutNone = null;
  }
}
