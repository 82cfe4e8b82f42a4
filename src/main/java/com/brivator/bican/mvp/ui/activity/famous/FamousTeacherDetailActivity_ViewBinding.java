/*
 * Connects FamousTeacherDetailActivity to its layout. The constructor looks up each bound view by
 * resource id, stores it in the activity's fields, attaches click listeners that forward to the
 * activity's handlers, and resolves two colours and two strings from the root's resources. The
 * eight clicked views are also kept here so that unbind can detach their listeners. unbind clears
 * the activity's view fields and those listeners, and may run only once.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.widget.FolderTextView;

public class FamousTeacherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private FamousTeacherDetailActivity target;

  /**
   * Each of these fields holds one view that was given a click listener, kept only so that unbind
   * can remove it.
   */
  private View view2131690552;

  private View view2131689770;

  private View view2131689771;

  private View view2131689762;

  private View view2131689763;

  private View view2131689764;

  private View view2131689765;

  private View view2131689766;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public FamousTeacherDetailActivity_ViewBinding(FamousTeacherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousTeacherDetailActivity_ViewBinding(final FamousTeacherDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mImgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'mImgRightSearch'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, saved
    // for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.right_search, "field 'mRightSearch' and method 'rightClickMore'");
    target.mRightSearch = Utils.castView(view, R.id.right_search, "field 'mRightSearch'", RelativeLayout.class);
    view2131690552 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another is still
    // being handled, then forwards the clicked view to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClickMore(p0);
      }
    });
    target.mIvTeacherIcon = Utils.findRequiredViewAsType(source, R.id.iv_teacher_icon, "field 'mIvTeacherIcon'", CircleImageView.class);
    target.mIvTeacherIdentifyIcon = Utils.findRequiredViewAsType(source, R.id.iv_teacher_identify_icon, "field 'mIvTeacherIdentifyIcon'", ImageView.class);
    target.mTvTeacherRating = Utils.findRequiredViewAsType(source, R.id.tv_teacher_rating, "field 'mTvTeacherRating'", RatingBar.class);
    target.mTvTeacherRatingStr = Utils.findRequiredViewAsType(source, R.id.tv_teacher_rating_str, "field 'mTvTeacherRatingStr'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mTvTeacherSchool = Utils.findRequiredViewAsType(source, R.id.tv_teacher_school, "field 'mTvTeacherSchool'", TextView.class);
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
    target.mTvReceiveCount = Utils.findRequiredViewAsType(source, R.id.tv_receive_count, "field 'mTvReceiveCount'", TextView.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", FolderTextView.class);
    target.mRecommandArticleContainer = Utils.findRequiredViewAsType(source, R.id.ll_recommand_article_container, "field 'mRecommandArticleContainer'", LinearLayout.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leave_msg, "field 'mTvLeaveMsg' and method 'OnLeaveMessage'");
    target.mTvLeaveMsg = Utils.castView(view, R.id.tv_leave_msg, "field 'mTvLeaveMsg'", TextView.class);
    view2131689770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLeaveMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_invite, "field 'mTvSendInvite' and method 'OnSendInvite'");
    target.mTvSendInvite = Utils.castView(view, R.id.tv_send_invite, "field 'mTvSendInvite'", TextView.class);
    view2131689771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSendInvite(p0);
      }
    });
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    // The link and "more" rows have no field, only a listener, so they use the plain lookup
    // without a cast.
    view = Utils.findRequiredView(source, R.id.cv_weixin, "method 'OnWeixinUrlClick'");
    view2131689762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnWeixinUrlClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_weibo, "method 'OnWeiBoUrlClick'");
    view2131689763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnWeiBoUrlClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_boke, "method 'OnBokeUrlClick'");
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBokeUrlClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_recommand_course, "method 'OnRecommandCourseList'");
    view2131689765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnRecommandCourseList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_recommand_article, "method 'OnRecommandArticleList'");
    view2131689766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnRecommandArticleList(p0);
      }
    });

    // Colours and strings come from the root view's context; the activity's @BindColor and
    // @BindString fields receive these values here.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.MAIN_YELLOW = ContextCompat.getColor(context, R.color.main_yello);
    target.GRAY_COLOR = ContextCompat.getColor(context, R.color.color_9fa0a0);
    target.noUrlTip = res.getString(R.string.no_url);
    target.copyWeixinTip = res.getString(R.string.copy_weixin_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousTeacherDetailActivity target = this.target;
    // A second unbind throws. target is nulled before the cleanup below, so that state holds from
    // the start of the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released independently of the activity.
    target.mImgRightSearch = null;
    target.mRightSearch = null;
    target.mIvTeacherIcon = null;
    target.mIvTeacherIdentifyIcon = null;
    target.mTvTeacherRating = null;
    target.mTvTeacherRatingStr = null;
    target.mTvTeacherName = null;
    target.mTvTeacherSchool = null;
    target.mTvFollowCount = null;
    target.mTvReceiveCount = null;
    target.mTvIntroduce = null;
    target.mRecommandArticleContainer = null;
    target.mTvFollow = null;
    target.mTvLeaveMsg = null;
    target.mTvSendInvite = null;
    target.mLlBottomContainer = null;

    // Removing each listener cuts the link from the view back to target, which every anonymous
    // listener above captured.
    view2131690552.setOnClickListener(null);
    view2131690552 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;
    view2131689771.setOnClickListener(null);
    view2131689771 = null;
    view2131689762.setOnClickListener(null);
    view2131689762 = null;
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
    view2131689765.setOnClickListener(null);
    view2131689765 = null;
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
  }
}
