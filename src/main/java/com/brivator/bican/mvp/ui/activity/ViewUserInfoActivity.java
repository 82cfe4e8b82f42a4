/*
 * Shows another user's profile. initData passes userId, read from the "user_id" extra, to the
 * presenter's loadUserMessage, and the presenter answers through the View2 callbacks
 * showUserMessage, hideMessage and showMarkResult. showUserMessage fills in the avatar, name,
 * school, counts and rating, and wires the follow button. The follow state lives in
 * mTvFollowUser's tag as FOLLOWED_FLAG or UNFOLLOWED_FLAG. A click asks the presenter for the
 * opposite state, and only a successful showMarkResult rewrites the tag, text and background.
 */
package com.brivator.bican.mvp.ui.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.ViewUserInfoComponent2;
import com.brivator.bican.di.module.LoginModule;
import com.brivator.bican.mvp.contract.UserMessageContract;
import com.brivator.bican.mvp.model.entity.user.ViewUserMessage;
import com.brivator.bican.mvp.presenter.UserMessagePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.toast.ToastUtils;
import framework.tools.ColorTextBuilder;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * <p>
 * 查看别人的信息
 */

@Route(path = "/user/ViewUserInfoActivity")
public class ViewUserInfoActivity extends com.jess.arms.base.BaseActivity<UserMessagePresenter> implements UserMessageContract.View2 {

    public static final String USER_ID_KEY = "user_id";

    /**
     * "1" means followed and "0" means not followed. These values are stored as the follow
     * button's tag and sent to updateUser as the requested state.
     */
    public static final String FOLLOWED_FLAG = "1";

    public static final String UNFOLLOWED_FLAG = "0";

    /**
     * This field is package-private so the route injector in this package can assign it directly.
     * It is null when the extra is missing.
     */
    @Autowired(name = USER_ID_KEY)
    String userId;
    /**
     * These views are assigned by ViewUserInfoActivity_ViewBinding from activity_view_user_info
     * and set back to null on unbind.
     */
    @BindView(R.id.iv_user_icon)
    CircleImageView            mIvUserIcon;
    @BindView(R.id.tv_user_name)
    TextView                   mTvUserName;
    @BindView(R.id.tv_user_from)
    TextView                   mTvUserFrom;
    @BindView(R.id.tv_follow_user)
    TextView                   mTvFollowUser;
    @BindView(R.id.tv_review_article_count)
    TextView                   mTvReviewArticleCount;
    @BindView(R.id.tv_invited_count)
    TextView                   mTvInvitedCount;
    @BindView(R.id.ratingBar)
    RatingBar                  mRatingBar;
    @BindView(R.id.tv_article_count)
    TextView                   mTvArticleCount;
    @BindView(R.id.ll_student_article_list)
    LinearLayout               mLlStudentArticleList;
    @BindView(R.id.imgNone)
    ImageView                  mImgNone;
    @BindView(R.id.tv_none)
    TextView                   mTvNone;
    @BindView(R.id.layout_none)
    LinearLayout               mLayoutNone;

    /**
     * The empty-state text is read from resources by the binding, not looked up in the view tree.
     */
    @BindString(R.string.no_user)
    String NO_USER;

    /**
     * Builds the ViewUserInfoComponent2 graph from the app component and a LoginModule bound to
     * this activity, then injects this activity. Its members injector hands the
     * UserMessagePresenter provider to BaseActivity's injectMPresenter.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ViewUserInfoComponent2.builder().initialize(appComponent).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_view_user_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initNoUserText();
        // A null or empty id shows the empty-state view at once, but the load below is still
        // requested with that same id.
        if (TextUtils.isEmpty(userId)) {
            mLayoutNone.setVisibility(View.VISIBLE);
        }

        mPresenter.loadUserMessage(userId);
    }

    private void initNoUserText() {
        mTvNone.setText(NO_USER);
    }

    /**
     * mLoadingView is not declared in this class and may be null, so both showLoading and
     * hideLoading check it first.
     */
    @Override
    public void showLoading() {
        if(mLoadingView!=null){
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingView!=null){
            mLoadingView.hide();
        }
    }

    /**
     * A null message is rejected by checkNotNull before ToastUtils shows the bottom toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    /**
     * The intent is started through ArmsUtils only after a null check.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Renders one loaded profile. The first step hides the empty-state view, so a profile that
     * arrives after hideMessage becomes visible again.
     */
    @Override
    public void showUserMessage(ViewUserMessage userMessage) {
        mLayoutNone.setVisibility(View.GONE);
        // The avatar URL is loaded into mIvUserIcon. The role icon from getIconForLevel(2,
        // isTeacher()) serves as both placeholder and error image.
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(this,com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(userMessage.getAvatar()).imageView(mIvUserIcon).errorPic(AppConstants.RoleIconHelper.getIconForLevel(2,userMessage.isTeacher())).placeholder(AppConstants.RoleIconHelper.getIconForLevel(2,userMessage.isTeacher())).build());
        // Teachers show only the school and get "(<first name>老师)" after the nickname, or
        // "<first name>老师" alone when isNickEmpty is true.
        if (userMessage.isTeacher()) {
            if (userMessage.isNickEmpty()) {
                mTvUserName.setText(userMessage.getFirstName() + "老师");
            } else {
                mTvUserName.setText(userMessage.getNickname() + "(" + userMessage.getFirstName() + "老师)");
            }
            mTvUserFrom.setText(userMessage.getSchoolName());
        } else {
            mTvUserName.setText(userMessage.getNickname());
            // Students show school and grade joined by " · "; for example, school "A" and grade
            // "5" give "A · 5".
            mTvUserFrom.setText(userMessage.getSchoolName() + " · " + userMessage.getCurrentGrade());
        }

        // the number between "<" and ">" gets the highlight color, the rest the plain color
        CharSequence reviewArticleText = ColorTextBuilder.from((CharSequence) ("评阅文章 <" + userMessage.getReviewNumber() + ">"))
                .delimiters("<>")
                .highlightColor(ContextCompat.getColor(this,R.color.main_yello))
                .textColor(ContextCompat.getColor(this,R.color.color_ababab))
                .build();
        mTvReviewArticleCount.setText(reviewArticleText);

        // Same two-colour pattern as above. For example, an invite number of 7 passes "受邀次数 <7>"
        // to the builder, and 7 is the highlighted part.
        CharSequence invitedArticleText = ColorTextBuilder.from((CharSequence) ("受邀次数 <" + userMessage.getInviteNumber() + ">"))
                .delimiters("<>")
                .highlightColor(ContextCompat.getColor(this,R.color.main_yello))
                .textColor(ContextCompat.getColor(this,R.color.color_ababab))
                .build();
        mTvInvitedCount.setText(invitedArticleText);

        // The good-review value comes as a string and is parsed into a float star rating.
        String goodReviewText = userMessage.getGoodReview();
        // The cast requires the rating bar's progress drawable to be a LayerDrawable. Its layer at
        // index 2 is tinted main_yello with SRC_ATOP.
        LayerDrawable stars = (LayerDrawable) mRatingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(this,R.color.main_yello), PorterDuff.Mode.SRC_ATOP);
        // "4.5" gives 4.5 stars, while text that is not a number, such as "abc", falls back to 0.
        try{
            mRatingBar.setRating(Float.parseFloat(goodReviewText));
        }catch (NumberFormatException e){
            e.printStackTrace();
            mRatingBar.setRating(0);
        }

        // Any isAttention value other than 0 counts as followed: 0 gives "0", while 1 or 2 give
        // "1". The tag set here is what the click handler reads later.
        String selectedTag  = userMessage.getIsAttention() == 0 ? UNFOLLOWED_FLAG : FOLLOWED_FLAG;
        mTvFollowUser.setTag(selectedTag);
        mTvFollowUser.setText(selectedTag.equals(UNFOLLOWED_FLAG) ? "+ 加关注" : "已关注");
        mTvFollowUser.setBackgroundDrawable(selectedTag.equals(UNFOLLOWED_FLAG) ? ResourcesCompat.getDrawable(getResources(),R.drawable.selected_true_yellow_bg,null) :ResourcesCompat.getDrawable(getResources(),R.drawable.selected_false_gray_bg,null));
        // throttleFirst drops further clicks for one second after a handled one, so a double tap
        // sends a single request.
        RxView.clicks(mTvFollowUser)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // When ensureLoggedIn returns false, only the please_login toast is shown
                        // and no request is made.
                        if(!AppRouter.ensureLoggedIn()){
                            ToastUtils.showBottomToast(ViewUserInfoActivity.this,getString(R.string.please_login),0);
                            return;
                        }
                        String currentTag = (String) mTvFollowUser.getTag();
                        // Requests the opposite of the current tag: "0" asks for "1" and "1" asks
                        // for "0". The tag itself changes only in showMarkResult on success.
                        mPresenter.updateUser(userId, currentTag.equals(UNFOLLOWED_FLAG) ? FOLLOWED_FLAG: UNFOLLOWED_FLAG);
                    }
                });

        // The click subscription above is made even when this branch then hides the follow button.
        if (UserSession.isCurrentUserId(userId)) {
            mTvFollowUser.setVisibility(View.GONE);
            mLlStudentArticleList.setVisibility(View.GONE);
        } else {
            mTvFollowUser.setVisibility(View.VISIBLE);
            // The article list appears only when isMyTeacher is true. For example, an article
            // count of 12 shows "12篇作文", and tapping the list opens this userId's anthology
            // through AppRouter.
            if (userMessage.isMyTeacher()) {
                mLlStudentArticleList.setVisibility(View.VISIBLE);
                mTvArticleCount.setText(userMessage.getArticleCount() + "篇作文");

                mLlStudentArticleList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppRouter.openSomeoneAnthology(userId);
                    }
                });
            } else {
                mLlStudentArticleList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only shows the empty-state view and leaves any fields filled by an earlier showUserMessage
     * untouched.
     */
    @Override
    public void hideMessage() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    /**
     * operation is the state the click requested, "1" to follow or "0" to unfollow. On success it
     * becomes the new tag, so the next click requests the opposite.
     */
    @Override
    public void showMarkResult(boolean success,String operation,String message) {
        if (success) {
            showMessage(operation.equals(UNFOLLOWED_FLAG) ? "取消关注成功" : "关注成功");

            mTvFollowUser.setTag(operation);
            mTvFollowUser.setText(operation.equals(UNFOLLOWED_FLAG) ? "+ 加关注"
                    : "已关注");
            mTvFollowUser.setBackgroundDrawable(operation.equals(UNFOLLOWED_FLAG) ? ResourcesCompat.getDrawable(getResources(),R.drawable.selected_true_yellow_bg,null) :ResourcesCompat.getDrawable(getResources(),R.drawable.selected_false_gray_bg,null));


            // Posts an empty string tagged "follow_user" on the default EventBus, so subscribers
            // to that tag are notified after each successful change.
            EventBus.getDefault().post("","follow_user");
        } else {
            // When the failure carries no message, a fallback text is chosen from operation:
            // unfollow or follow failed.
            if(TextUtils.isEmpty(message)){
                showMessage(operation.equals(UNFOLLOWED_FLAG) ? "取消关注失败" : "关注失败");
            }else {
                showMessage(message);
            }
        }
    }
}
