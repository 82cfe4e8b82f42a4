/*
 * Shows a famous teacher's profile page. On start it sets up the title bar and a throttled follow
 * button, then asks the presenter to load the teacher by teacherId. When the detail arrives,
 * showTeacherDetail stores it in detail and fills the header, social links, recommended articles
 * and bottom action bar in turn. Follow state lives in mTvFollow's tag as "0" or "1": the follow
 * click reads it and onFollowResult rewrites it. Tapping an article hands it to the presenter,
 * whose answer comes back through openArticle, showRewardDialog, onRewardResult or
 * showWalletError.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.UMShareAPI;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.component.famous.FamousTeacherDetailComponent;
import com.brivator.bican.di.list.ListModule;
import com.brivator.bican.mvp.famous.FamousDetailContract;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousDetailEntity;
import com.brivator.bican.mvp.model.entity.famous.FamousLinkListEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.model.entity.share.ShareEntity;
import com.brivator.bican.mvp.presenter.famous.FamousArticlePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.dialog.CommonDialogs;
import framework.dialog.PaymentDialogs;
import framework.share.BicanShareDialog;
import framework.tools.AppLauncher;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;
import framework.widget.FolderTextView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Reached through ARouter at this path, with the teacher's id passed as the "teacherId" extra.
 */
@Route(path = "/famous/famous_teacher_detail")
public class FamousTeacherDetailActivity extends BaseActivity<FamousArticlePresenter> implements FamousDetailContract.View2 {

    @BindView(R.id.img_right_search)
    ImageView mImgRightSearch;
    @BindView(R.id.right_search)
    RelativeLayout mRightSearch;
    @BindView(R.id.iv_teacher_icon)
    CircleImageView mIvTeacherIcon;
    @BindView(R.id.iv_teacher_identify_icon)
    ImageView mIvTeacherIdentifyIcon;
    @BindView(R.id.tv_teacher_rating)
    RatingBar mTvTeacherRating;
    @BindView(R.id.tv_teacher_rating_str)
    TextView mTvTeacherRatingStr;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_teacher_school)
    TextView mTvTeacherSchool;
    @BindView(R.id.tv_follow_count)
    TextView mTvFollowCount;
    @BindView(R.id.tv_receive_count)
    TextView mTvReceiveCount;

    @BindView(R.id.tv_introduce)
    FolderTextView mTvIntroduce;
    @BindView(R.id.ll_recommand_article_container)
    LinearLayout mRecommandArticleContainer;

    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.tv_leave_msg)
    TextView mTvLeaveMsg;
    @BindView(R.id.tv_send_invite)
    TextView mTvSendInvite;
    @BindView(R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;


    /**
     * Codes compared against FamousLinkListEntity.getType() in bindLinks; each maps to one of the
     * three URL fields, and any other code is ignored.
     */
    public static final int LINK_TYPE_WEIXIN = 0; // 微信
    public static final int LINK_TYPE_WEIBO = 1;  // 微博
    public static final int LINK_TYPE_BOKE = 2;   // 博客
    @BindString(R.string.no_url)
    String noUrlTip;
    @BindString(R.string.copy_weixin_tip)
    String copyWeixinTip;
    @BindColor(R.color.main_yello)
    int MAIN_YELLOW;
    @BindColor(R.color.color_9fa0a0)
    int GRAY_COLOR;

    /**
     * These start empty, so each link click reports the no-url message until bindLinks finds a
     * link of that type.
     */
    private String weixinUrl = "";
    private String weiboUrl = "";
    private String bokeUrl = "";


    //老师的id
    @Autowired(name = "teacherId")
    String teacherId;
    // 老师详情
    private FamousDetailEntity detail;
    //分享弹框
    private BicanShareDialog shareDialog;


    /**
     * Builds the Dagger component with a ListModule bound to this view and injects mPresenter,
     * which initData uses right away.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FamousTeacherDetailComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_famous_teacher_detail;
    }

    /**
     * The follow subscription needs mTvFollow already bound; the load request goes out last, and
     * its result comes back through showTeacherDetail.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setupTitleBar();
        setupFollowClick();
        mPresenter.loadArticleDetail(teacherId);
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so both loading calls are guarded.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.right_search)
    public void rightClickMore(View view) {
        showMoreMenu();
    }

    @OnClick(R.id.cv_weixin)
    public void OnWeixinUrlClick(View view) {
        // Checks run in order: an empty ID, then Weixin not installed, then copy-and-prompt. Only
        // the last branch leads out of the app.
        if (TextUtils.isEmpty(weixinUrl)) {
            showMessage(getString(R.string.no_url, "微信"));
        } else {
            if (!AppLauncher.isWeixinInstalled(this)) {
                showMessage("抱歉，您的手机可能没有安装微信App");
            } else {
                // Copies the Weixin ID first, then shows a tip whose confirm button launches
                // Weixin itself.
                AppLauncher.openLink(this, "weixin", weixinUrl);
                CommonDialogs.showTipDialogDefault(this, copyWeixinTip, "去关注", new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View view) {
                        AppLauncher.openWeixin(FamousTeacherDetailActivity.this);
                    }
                });
            }
        }
    }

    @OnClick(R.id.cv_weibo)
    public void OnWeiBoUrlClick(View view) {
        if (TextUtils.isEmpty(weiboUrl)) {
            showMessage(getString(R.string.no_url, "微博"));
        } else {
            AppLauncher.openUrl(this, weiboUrl);
        }
    }

    @OnClick(R.id.cv_boke)
    public void OnBokeUrlClick(View view) {
        if (TextUtils.isEmpty(bokeUrl)) {
            showMessage(getString(R.string.no_url, "博客"));
        } else {
            AppLauncher.openInBrowser(this, bokeUrl);
        }
    }

    @OnClick(R.id.rl_more_recommand_course)
    public void OnRecommandCourseList(View view) {
    }

    @OnClick(R.id.rl_more_recommand_article)
    public void OnRecommandArticleList(View view) {
        // teacherId must parse as an int. A null or non-numeric id such as "12a" throws, the catch
        // logs it, and no list opens.
        try {
            int id = Integer.parseInt(teacherId);
            AppRouter.openTeacherEssayList(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_leave_msg)
    public void OnLeaveMessage(View view) {
        // Users who are not logged in get a prompt. Otherwise the loaded teacher's member id is
        // turned into a string and opened as a topic detail with type 0.
        if (!AppRouter.ensureLoggedIn()) {
            showMessage(getString(R.string.please_login));
        } else {
            AppRouter.openHotTopicDetailWithType("" + detail.getMemberId(), 0);
        }
    }

    @OnClick(R.id.tv_send_invite)
    public void OnSendInvite(View view) {
        if (!AppRouter.ensureLoggedIn()) {
            showMessage(getString(R.string.please_login));
        } else {
            // Uses the same login check, then passes the numeric member id directly.
            AppRouter.openInviteTeacher(detail.getMemberId());
        }
    }

    private void setupTitleBar() {
        setTitle(R.string.famous_teacher);
        mRightSearch.setVisibility(View.VISIBLE);
        mImgRightSearch.setImageResource(R.drawable.more);
    }

    /**
     * Keeps the entity for the later share and bottom-bar actions, then binds each section of the
     * page from it.
     */
    @Override
    public void showTeacherDetail(FamousDetailEntity detail) {
        this.detail = detail;
        bindTeacherInfo(detail);
        bindLinks(detail);
        bindCourseList(detail);
        bindArticleList(detail);
        bindBottomBar(detail);
    }

    @Override
    public void onFollowResult(boolean success, String collect, String errorMessage) {
        // collect is the new state: "0" means unfollowed, anything else means followed. On success
        // the tag, text and colour are updated to match; for example, "1" gives "已关注" in
        // MAIN_YELLOW. An event tagged "follow_user" is then posted on the default EventBus. On
        // failure a server message is shown if there is one; otherwise a generic text chosen by
        // collect.
        if (success) {
            showMessage(collect.equals("0") ? "取消关注成功" : "关注成功");
            mTvFollow.setTag(collect);
            mTvFollow.setText(collect.equals("0") ? "关注" : "已关注");
            mTvFollow.setTextColor(collect.equals("0") ? GRAY_COLOR : MAIN_YELLOW);
            EventBus.getDefault().post("", "follow_user");
        } else {
            if (TextUtils.isEmpty(errorMessage)) {
                showMessage(collect.equals("0") ? "取消关注失败" : "关注失败");
            } else {
                showMessage(errorMessage);
            }
        }
    }

    @Override
    public void showRewardDialog(WalletMessage walletMessage, boolean isRewarded, final FamousArticleListEntity article) {
        // When isRewarded is true, a pay-confirm dialog for the article's reward amount appears,
        // and confirming sends the article id (as a string) and that amount to the presenter. When
        // it is false, the insufficient-coin dialog compares the wallet balance with that amount.
        if (isRewarded) {
            PaymentDialogs.showPayConfirmDialog(this, article.getRewardMoney(), new PaymentDialogs.PayConfirmListener() {
                @Override
                public void onPayConfirmed(View dialog) {
                    mPresenter.rewardArticle(article.getArticleId() + "", article.getRewardMoney(), article);
                }
            });
        } else {
            PaymentDialogs.showInsufficientCoinDialog(this, walletMessage.getMoney(), article.getRewardMoney());
        }
    }

    /**
     * Opens the essay detail by article id; openRewardedArticle goes to the same place.
     */
    @Override
    public void openArticle(FamousArticleListEntity article) {
        AppRouter.openTeacherEssayDetail(article.getArticleId());
    }

    @Override
    public void openRewardedArticle(FamousArticleListEntity article) {
        AppRouter.openTeacherEssayDetail(article.getArticleId());
    }

    @Override
    public void showWalletError(String error) {
        showMessage(TextUtils.isEmpty(error) ? "获取钱包信息失败" : error);
    }

    /**
     * On success the entity is marked rewarded in place before it is opened. The same object is
     * still held by its list row's click listener, so later taps see isReward 1.
     */
    @Override
    public void onRewardResult(boolean success, String errorMessage, FamousArticleListEntity article) {
        if (success) {
            article.setIsReward(1);
            AppRouter.openTeacherEssayDetail(article.getArticleId());
        } else {
            showMessage(TextUtils.isEmpty(errorMessage) ? "文币支付失败" : errorMessage);
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the UMShareAPI instance for this activity before the superclass teardown.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    /**
     * The avatar loads with the level-2 role icon as both placeholder and error image.
     */
    private void bindTeacherInfo(FamousDetailEntity detail) {
        // 加载老师的头像
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(this, ImageConfigImpl.builder()
                .url(detail.getAvatar())
                .imageView(mIvTeacherIcon)
                .placeholder(AppConstants.RoleIconHelper.getIconForLevel(2, true))
                .errorPic(AppConstants.RoleIconHelper.getIconForLevel(2, true))
                .build());
        // 设置评分星星的颜色
        String rating = detail.getGoodReview();
        // Tints layer index 2 of the rating bar's LayerDrawable (the filled-star layer) with
        // main_yello. The cast needs the progress drawable to be a LayerDrawable with at least
        // three layers.
        LayerDrawable drawable = (LayerDrawable) mTvTeacherRating.getProgressDrawable();
        drawable.getDrawable(2).setColorFilter(ContextCompat.getColor(this, R.color.main_yello), PorterDuff.Mode.SRC_ATOP);
        // goodReview is parsed as a float, so "4.5" gives four and a half stars. Null or
        // non-numeric text throws, is logged, and the bar falls back to 0. The raw string is still
        // shown beside the bar either way.
        try {
            float rate = Float.parseFloat(rating);
            mTvTeacherRating.setRating(rate);
        } catch (Exception e) {
            e.printStackTrace();
            mTvTeacherRating.setRating(0);
        }
        mTvTeacherRatingStr.setText("" + rating);
        // 老师姓名
        mTvTeacherName.setText("" + detail.getTeacherName());
        // 学校
        mTvTeacherSchool.setText("" + detail.getSchoolName());
        // 关注人数
        mTvFollowCount.setText("" + detail.getAttentionCount());
        // 受邀辅导数
        mTvReceiveCount.setText("" + detail.getInviteCount());
        // 个人简介
        mTvIntroduce.setText("" + detail.getShowIntroduction());
    }

    /**
     * A null or empty list clears all three URLs. Otherwise each link overwrites the field for its
     * type: with two Weibo entries the later one wins, and types missing from the list keep their
     * previous value.
     */
    private void bindLinks(FamousDetailEntity detailEntity) {
        List<FamousLinkListEntity> links = detailEntity.getLinkList();
        if (links == null || links.isEmpty()) {
            weixinUrl = "";
            weiboUrl = "";
            bokeUrl = "";
        } else {
            for (FamousLinkListEntity entity : links) {
                switch (entity.getType()) {
                    case LINK_TYPE_WEIXIN:
                        weixinUrl = entity.getLinkCode();
                        break;
                    case LINK_TYPE_WEIBO:
                        weiboUrl = entity.getLinkCode();
                        break;
                    case LINK_TYPE_BOKE:
                        bokeUrl = entity.getLinkCode();
                        break;
                }
            }
        }
    }

    private void bindCourseList(FamousDetailEntity detail) {
        // Do nothing.
    }

    /**
     * A null or empty list leaves the container untouched. Otherwise the container is cleared
     * first, so a repeated showTeacherDetail does not stack duplicates, and then one row per
     * article is added in list order.
     */
    private void bindArticleList(FamousDetailEntity detailEntity) {
        List<FamousArticleListEntity> teacherArticles = detailEntity.getArticleList();
        if (teacherArticles == null || teacherArticles.isEmpty()) {
            // 这个老师没有推荐的文章
        } else {
            mRecommandArticleContainer.removeAllViews();
            // 创建推荐文章的item
            for (FamousArticleListEntity entity : teacherArticles) {
                mRecommandArticleContainer.addView(createArticleView(entity));
            }
        }
    }

    /**
     * Builds one article row. Concatenating with "" makes null values show as "null". The counts
     * are passed to beautiful_essay_data in the order read, collection, comment.
     */
    private View createArticleView(final FamousArticleListEntity entity) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_teacher_article_list, null);
        TextView mTvBeautifylEssayTitle = (TextView) itemView.findViewById(R.id.tv_beautifyl_essay_title);
        TextView mTvBeautifylEssaySummary = (TextView) itemView.findViewById(R.id.tv_beautifyl_essay_summary);
        TextView mTvBeautifylEssayCount = (TextView) itemView.findViewById(R.id.tv_beautifyl_essay_count);
        TextView mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
        TextView mTvRewardLable = (TextView) itemView.findViewById(R.id.tv_reward_lable);
        mTvBeautifylEssayTitle.setText("" + entity.getTitle());
        mTvBeautifylEssaySummary.setText("" + entity.getIntroduction());
        mTvBeautifylEssayCount.setText(getString(R.string.beautiful_essay_data, entity.getReadNumber(), entity.getCollectionNumber(), entity.getCommentNumber()));
        mTvTime.setText("" + entity.getSendDate());
        // The label shows only for a positive reward; for example, 5 shows "5文币". Zero or less
        // hides it with GONE, so it takes no space.
        if (entity.getRewardMoney() > 0) {
            mTvRewardLable.setVisibility(View.VISIBLE);
            mTvRewardLable.setText(entity.getRewardMoney() + "文币");
        } else {
            mTvRewardLable.setVisibility(View.GONE);
        }
        // The click hands the captured entity to the presenter, and the outcome arrives through
        // the View2 callbacks above.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkArticlePurchase(entity);
            }
        });
        return itemView;
    }

    /**
     * On the user's own page the whole bar is hidden, whatever their role. On anyone else's page,
     * a teacher viewer loses the invite button and the leave-message text is right-aligned. The
     * bar is then shown and the follow tag seeded: isAttention 0 gives "0", and any other value
     * gives "1".
     */
    private void bindBottomBar(FamousDetailEntity detail) {
        // 判断是否是自己的主页
        if (UserSession.isCurrentUserId(detail.getMemberId())) {
            //不管自己是不是老师都不能给自己发私信，邀请，赞赏等
            mLlBottomContainer.setVisibility(View.GONE);
        } else {
            //老师身份不能发送邀请
            if (UserSession.isTeacher()) {
                mTvSendInvite.setVisibility(View.GONE);
                mTvLeaveMsg.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            }
            mLlBottomContainer.setVisibility(View.VISIBLE);
            String collect = detail.getIsAttention() == 0 ? "0" : "1";
            mTvFollow.setTag(collect);
            mTvFollow.setText(collect.equals("0") ? "关注" : "已关注");
            mTvFollow.setTextColor(collect.equals("0") ? GRAY_COLOR : MAIN_YELLOW);
        }
    }

    /**
     * throttleFirst passes only the first click in each one-second window, so rapid taps send a
     * single toggle. The request asks for the opposite of the current tag, so tag "0" requests
     * "1".
     */
    private void setupFollowClick() {
        RxView.clicks(mTvFollow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!AppRouter.ensureLoggedIn()) {
                            showMessage(getString(R.string.please_login));
                        } else {
                            String collect = (String) mTvFollow.getTag();
                            mPresenter.toggleCollect(teacherId, collect.equals("0") ? "1" : "0");
                        }
                    }
                });
    }

    /**
     * Option 0 shares. Option 1 reports, after a login check, by opening feedback type 1 with the
     * numeric teacher id; a non-numeric id is logged and nothing opens. The last argument tells
     * the dialog whether the page belongs to the current user.
     */
    private void showMoreMenu() {
        CommonDialogs.showShareFeedbackDialog(this, new CommonDialogs.OptionSelectListener() {
            @Override
            public void onOptionSelected(int index) {
                if (index == 0) {
                    // 点击了分享
                    shareTeacher();
                } else if (index == 1) {
                    // 举报
                    // 是否已登陆
                    if (!AppRouter.ensureLoggedIn()) {
                        showMessage(getString(R.string.please_login));
                    } else {
                        // 进入用户反馈或者举报
                        try {
                            int feedbackId = Integer.parseInt(teacherId);
                            AppRouter.openFeedBack(1, feedbackId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, UserSession.isCurrentUserId(teacherId));
    }

    /**
     * Acts only once detail has loaded. The dialog is created on first use and reused, with its
     * share entity replaced on every call. The title is the teacher's name, the text is the raw
     * introduction passed through substringSafe with bounds 0 and 100, and the link is the
     * detail's HTML URL.
     */
    private void shareTeacher() {
        if (detail != null) {
            if (shareDialog == null) {
                shareDialog = new BicanShareDialog(this, null);
            }
            String introduce = detail.getIntroduction();
            ShareEntity entity = new ShareEntity(
                    detail.getTeacherName(),
                    TextDateUtils.substringSafe(introduce, 0, 100),
                    detail.getHtmlUrl());
            shareDialog.updateShareEntity(entity);
            shareDialog.show();
        }
    }

}
