/*
 * Shows one composition with the items below it and handles reactions, comments, publishing,
 * deletion, recommending and sharing. Dagger injects the presenter. initData wires the views and
 * asks the presenter for the article. The presenter's View2 callbacks then fill a list header
 * (type, title, author, annotated text) and a list of conclusions, an optional recommendation card
 * and comments. List positions are computed from three counters that must stay in step with the
 * adapter data. Two detail objects are kept: mDetailInfo drives layout, menus and sharing, while
 * mDetailInfoCache drives the praise and collection counts. The page type extra decides which
 * buttons and popup entries appear.
 */
package com.brivator.bican.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.entity.NoteDetailInfo;
import com.jaeger.library.entity.NoteInfo;
import com.jaeger.library.widget.NoteView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.umeng.socialize.UMShareAPI;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.DaggerCompositionDetailComponent;
import com.brivator.bican.di.module.ProfileModule;
import com.brivator.bican.mvp.contract.CompositionContract;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.share.ShareEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionAnnotation;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionConclusion;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionDetailInfo;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionRecommandList;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.presenter.CompositionDetailPresenter;
import com.brivator.bican.mvp.ui.adapter.composition.CompositionCommentDelegate;
import com.brivator.bican.mvp.ui.adapter.composition.CompositionConclusionDelegate;
import com.brivator.bican.mvp.ui.adapter.composition.RecommandCompositionDelegate;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.dialog.CommonDialogs;
import framework.dialog.WenbiRewardDialog;
import framework.share.BicanShareDialog;
import framework.toast.ToastUtils;
import framework.tools.DateUtils;
import framework.tools.TextDateUtils;
import framework.widget.MyRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered under this route path so ARouter can open the page and inject the page_type and
 * commentId extras through the generated Autowired class.
 */
@Route(path = "/composition/CompositionDetailActivity")
public class CompositionDetailActivity extends com.jess.arms.base.BaseActivity<CompositionDetailPresenter> implements CompositionContract.View2, CompositionCommentDelegate.CommentActionListener, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    public static final String PAGE_TYPE_KEY = "page_type";
    public static final String IS_REVIEWED_KEY = "is_reviewed";
    public static final int PAGE_TYPE_DRAFT = 0;
    public static final int PAGE_TYPE_VIEW = 1;
    public static final int PAGE_TYPE_OTHER = 2;
    /**
     * Values of praiseFlag and collectFlag. A tap always sends the opposite of the cached flag.
     */
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    /**
     * Comment levels returned by getCommentType: zero means a new top-level comment, one means a
     * reply.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_ZERO = 0;
    public static final int ORDER_ASC = 0;
    public static final int ORDER_DESC = 1;
    /**
     * Compared with the big type id in updateBottomButtons. For that type the read count is hidden
     * while the article is not recommended.
     */
    private static final int TYPE_ONE = 1;
    @BindView(R.id.tv_dig)
            TextView mTvDig;
    @BindView(R.id.iv_share)
            ImageView mIvShare;
    @BindView(R.id.tv_collection)
            TextView mTvCollection;
    @BindView(R.id.tv_comment)
            TextView mTvComment;
    /**
     * ButterKnife-bound colours for the praise and collection labels: the selected colour when the
     * flag is on, the unselected colour otherwise.
     */
    @BindColor(R.color.main_yello)
    int SELECT_COLOR;
    @BindColor(R.color.color_9fa0a0)
    int UNSELECT_COLOR;
    @BindView(R.id.rv_composition_detail)
            RecyclerView mRvCompositionDetail;
    @BindView(R.id.tv_watch_note)
            TextView mTvWatchNote;
    @BindView(R.id.tv_general_comment)
            TextView mTvGeneralComment;
    @BindView(R.id.fl_bottom_view)
            FrameLayout mFlBottomView;
    @BindView(R.id.refresh_layout)
            MyRefreshLayout mRefreshLayout;
    @BindView(R.id.et_comment_input)
            EditText mEtCommentInput;
    @BindView(R.id.tv_comment_btn)
            TextView mTvCommentBtn;
    @BindView(R.id.ll_comment_view)
            LinearLayout mLlCommentView;
    @BindView(R.id.tv_right)
            TextView mTvRight;
    @BindView(R.id.iv_right_more)
            ImageView mIvRightMore;
    @BindView(R.id.ll_composition_number_view)
            LinearLayout mLlCompositionNumberView;
    @BindView(R.id.ll_root_view)
    LinearLayout mLlRootView;
    @BindString(R.string.comment_content_empty)
    String EMPTY_CONTENT;
    @BindString(R.string.comment_hint)
    String COMMENT_DEFAULT_HINT;
    /**
     * Prefix put into the input hint while replying. getCommentType tests the hint for this
     * prefix, so the hint itself records whether the next send is a reply.
     */
    @BindString(R.string.comment_reply)
    String COMMENT_REPLY_TAG;
    @BindString(R.string.comment_success)
    String COMMENT_SUCCESS;
    @BindString(R.string.comment_failure)
    String COMMENT_FAILURE;
    @BindString(R.string.recommand_success_tip)
    String RECOMMAND__SUCCESS_TIP;
    @BindString(R.string.recommand_failure_tip)
    String RECOMMAND__FAILURE_TIP;
    @BindString(R.string.recommand_tip)
    String RECOMMAND_TIP;
    @BindString(R.string.word_collect_success)
    String WORD_COLLECT_SUCCESS;
    @BindString(R.string.word_collect_failure)
    String WORD_COLLECT_FAILURE;
    @BindString(R.string.essay_not_exist)
    String no_essay;

    /**
     * These views are found in the inflated list header by initHeaderViews rather than bound by
     * ButterKnife, because the header lives inside the RecyclerView.
     */
    private TextView mTvCompositionType;
    private TextView mTvReadCount;
    private TextView mTvCompositionTitle;
    private TextView mTvAuthor;
    private TextView mTvAuthorFrom;
    private NoteView mNoteView;
    /**
     * Article id read from the "id" extra in initData, 0 when absent. It is sent to the presenter
     * as a string.
     */
    int mArticleId;
    @Autowired(name = PAGE_TYPE_KEY)
    int mPageType;
    @Autowired(name = "commentId")
    String mCommentId;
    /**
     * Set by showCompositionDetail. Read by the popup menu, the editor launch, sharing and the
     * comment counter label.
     */
    CompositionDetailInfo mDetailInfo;
    /**
     * Set by updateDetail. Holds the praise and collection flags and counts that the toggle
     * handlers read and adjust. It is also the object posted with update_article_count events.
     */
    private CompositionDetailInfo mDetailInfoCache;
    /**
     * Comment chosen in onReply. It is used only when the hint marks the next send as a reply.
     */
    private CompositionCommentListEntity mReplyEntity;
    private MultiItemTypeAdapter<BaseListEntity> mMultiTypeAdapter;
    /**
     * Wraps mMultiTypeAdapter with one header view, so an adapter position equals the data index
     * plus one. All notify calls go through this wrapper.
     */
    private com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<BaseListEntity> mHeaderAdapter;
    private CompositionCommentDelegate mCompositionAdapter;
    private boolean mIsKeyboardShown;
    private PopupMenuListener mPopupListener;
    private CustomPopupWindow mPopupWindow;
    /**
     * Sizes of the three segments of the data list, in order: conclusions, recommendation card (0
     * or 1), comments. Scroll targets and insert positions are computed from them, so they must
     * change together with the list.
     */
    private int mConclusionCount = 0;
    private int mCommentCount = 0;
    private int mRecommandCount = 0;
    private boolean mIsDraftPublished = false;
    /**
     * Ensures the jump to the comment named by mCommentId happens only on the first extras
     * delivery.
     */
    private boolean mIsCommentScrolled = false;
    private boolean mIsFirstLoad;
    private BicanShareDialog mShareDialog;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCompositionDetailComponent
                .builder()
                .appComponent(appComponent)
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_composition_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mArticleId = getIntent().getIntExtra("id", 0);
        // Views are set up before the first load, because the presenter callbacks write into the
        // header views and the mCompositionAdapter that initRecyclerView creates.
        initScrollListener();
        bindClickEvents();
        initRecyclerView();
        initKeyboardListener();
        // Loads the article as a first page. onRefresh issues the same call.
        mPresenter.loadCompositionDetail(mArticleId + "", true);
    }

    @Override
    public void showLoading() {
        if (null != mLoadingView) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (null != mLoadingView) mLoadingView.hide();
        // Also ends the pull-to-refresh and load-more animations, so every request end resets the
        // refresh layout.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_watch_note, R.id.tv_comment, R.id.iv_right_more, R.id.iv_share, R.id.tv_general_comment})
    public void onViewClicked(View view) {
        // The positions below are adapter positions: 0 is the header and conclusions start at 1.
        // Example: 2 conclusions, 1 recommendation card and 3 comments put conclusions at 1..2 and
        // comments at 4..6.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvCompositionDetail.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int conclusionStartPosition = 1;
        int conclusionEndPosition = conclusionStartPosition + mConclusionCount - 1;
        int commentPosition = conclusionEndPosition + 1 + mRecommandCount;
        int commentEndPosition = commentPosition + mCommentCount - 1;
        switch (view.getId()) {
            case R.id.tv_watch_note:
                AppRouter.openCompositionNoteList(mDetailInfoCache.getArticleId() + "", 0, true);
                break;
            case R.id.tv_comment:
                // True when the visible range [first, last] does not overlap [commentPosition,
                // commentEndPosition]; only then is the list scrolled. With comments at 4..6 and
                // items 0..2 visible, max 4 > min 2, so the list scrolls.
                if (Math.max(firstVisibleItem, commentPosition) > Math.min(lastVisibleItem, commentEndPosition)) {
                    // With no comments the range is empty, so the list shows the last item before
                    // the comment slot instead.
                    if (mCommentCount == 0) {
                        mRvCompositionDetail.scrollToPosition(commentPosition - 1);
                    } else {
                        mRvCompositionDetail.scrollToPosition(commentPosition);
                    }
                }

                // The list scrolls even for guests; the input bar opens only after login.
                if (!AppRouter.ensureLoggedIn()) {
                    ToastUtils.showBottomToast(this, getString(R.string.please_login), Toast.LENGTH_SHORT);
                    return;
                }

                // Swaps the counter bar for the input bar. Scrolling up, pausing the page, or the
                // keyboard closing over an empty input swaps them back.
                mLlCommentView.setVisibility(View.VISIBLE);
                mLlCompositionNumberView.setVisibility(View.GONE);
                mEtCommentInput.requestFocus();
                DeviceUtils.showSoftInput(this, mEtCommentInput);
                break;
            case R.id.iv_right_more:
                showMorePopup();
                break;
            case R.id.iv_share:
                shareComposition();
                break;
            case R.id.tv_general_comment:
                // Same overlap test for the conclusion range. With zero conclusions
                // conclusionEndPosition is 0, so the range is empty and the test always scrolls to
                // position 1.
                if (Math.max(firstVisibleItem, conclusionStartPosition) > Math.min(lastVisibleItem, conclusionEndPosition)) {
                    mRvCompositionDetail.smoothScrollToPosition(conclusionStartPosition);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showCompositionDetail(CompositionDetailInfo info) {

        // Keeps the detail for later menu, editor and share use, and passes the author's user id
        // to the comment delegate.
        mDetailInfo = info;
        mCompositionAdapter.setOwnerId(info.getUserId());
        mTvCompositionType.setText(info.getBigTypeName() + "-" + info.getTypeName());
        mTvReadCount.setText(getResources().getString(R.string.read_count, info.getReadNumber()));

        mTvCompositionTitle.setText(info.getTitle());

        mTvAuthor.setText(info.getNickname());
        mTvAuthorFrom.setText(info.getSchoolName());

        // The content goes into the NoteView, which later receives annotation ranges from
        // showAnnotations.
        mNoteView.setContent(info.getContent());
        // The reward button and the bottom bar depend on recommendation, review state, page type
        // and whether the viewer is the author.
        updateRecommandVisibility();
        updateBottomButtons(info.isRecommanded(), info.canRecommand(), info.isReviewed(), info.canReview(), info);
        // These listeners are replaced on every detail delivery and capture the info object passed
        // in.
        mTvAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openViewUserInfo(info.getUserId() + "");
            }
        });

        mBtnReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests get a login prompt instead of the reward dialog.
                if (!AppRouter.ensureLoggedIn()) {
                    CompositionDetailActivity.this.showMessage(getString(R.string.please_login));
                    return;
                }
                showRewardDialog(mArticleId);
            }
        });
    }

    @Override
    public void showAnnotations(List<CompositionAnnotation> result) {
        // A null or empty result leaves the NoteView's current notes unchanged.
        if (null == result || result.isEmpty()) return;
        List<NoteInfo> mNoteInfoList = new ArrayList<>();
        // Each annotation becomes one NoteInfo. Its start and end offsets mark the text range, and
        // the comment, quoted text and author data go into the NoteDetailInfo.
        for (CompositionAnnotation info : result) {
            NoteInfo noteInfo = new NoteInfo();
            noteInfo.setStartOffSet(info.getStartTxt());
            noteInfo.setEndOffSet(info.getEndTxt());
            NoteDetailInfo noteDetailInfo = new NoteDetailInfo();
            noteDetailInfo.setComment(info.getContent());
            noteDetailInfo.setSelectedContent(info.getSourceTxt());
            noteDetailInfo.setUserId(info.getUserId());
            noteDetailInfo.setSendDate(info.getSendDate());
            noteDetailInfo.setFirstname(info.getFirstname());
            noteDetailInfo.setNickname(info.getNickname());
            noteDetailInfo.setRoleType(info.getRole());
            noteInfo.setNoteDetailInfo(noteDetailInfo);
            mNoteInfoList.add(noteInfo);
        }

        mNoteView.setNoteInfos(mNoteInfoList);
    }

    @Override
    public void showCompositionExtras(List<CompositionConclusion> conclusionDatas, List<CompositionCommentListEntity> commentListEntity, CompositionRecommandList recommandList, boolean isLoadFirstPage) {
        // A first page rebuilds the whole data list: conclusions, then at most one recommendation
        // card, then comments. Later pages only append comments.
        if (isLoadFirstPage) {
            mMultiTypeAdapter.getDatas().clear();
            if (conclusionDatas != null) {
                mMultiTypeAdapter.getDatas().addAll(conclusionDatas);
                mConclusionCount = conclusionDatas.size();
            } else {
                mConclusionCount = 0;
            }

            if (recommandList != null && recommandList.hasData()) {
                // The whole recommendation list is a single item, so mRecommandCount is 0 or 1
                // rather than the list's length.
                mMultiTypeAdapter.getDatas().add(recommandList);
                mRecommandCount = 1;
            } else {
                mRecommandCount = 0;
            }

            if (commentListEntity != null) {
                mCommentCount = commentListEntity.size();
            } else {
                mCommentCount = 0;
            }
        } else {
            if (commentListEntity != null) {
                // Later pages add to the count; a null page changes nothing.
                mCommentCount += commentListEntity.size();
            }
        }

        if (commentListEntity != null) {
            mMultiTypeAdapter.getDatas().addAll(commentListEntity);
        }
        // A full refresh through the wrapper, so the header is rebound as well.
        mHeaderAdapter.notifyDataSetChanged();
        // Runs once when the page was opened for a specific comment. For any non-empty id,
        // findCommentPosition yields the adapter position of the first comment slot.
        if (!mIsCommentScrolled && !TextUtils.isEmpty(mCommentId)) {
            int pos = findCommentPosition(mCommentId);
            mRvCompositionDetail.scrollToPosition(pos);
            mIsCommentScrolled = true;
        }
    }


    @Override
    public void updateDetail(CompositionDetailInfo detailInfo) {
        // Keeps this object so the toggles can flip its flags and counts. Every label set below is
        // derived from it.
        mDetailInfoCache = detailInfo;
        int collectFlag = detailInfo.getCollectFlag();
        int praiseFlag = detailInfo.getPraiseFlag();


        mTvDig.setTextColor(praiseFlag == FLAG_ON ? SELECT_COLOR : UNSELECT_COLOR);
        mTvCollection.setTextColor(collectFlag == FLAG_ON ? SELECT_COLOR : UNSELECT_COLOR);
        mTvDig.setText(getResources().getString(R.string.dig_count, detailInfo.getPraiseNumber()));
        // The collected and not-collected states use different format strings with the same count.
        mTvCollection.setText(collectFlag == FLAG_ON ? getResources().getString(R.string.had_collect_count, detailInfo.getCollectionNumber()) : getResources().getString(R.string.collect_count, detailInfo.getCollectionNumber()));
        mTvComment.setText(getResources().getString(R.string.comment_count, detailInfo.getCommentNumber()));
    }

    @Override
    public void showCommentList(final List<CompositionCommentListEntity> commentEntity, boolean isRefresh) {
        if (isRefresh) {
            // On refresh, every item from the end of the conclusion and card segment to the end of
            // the list is gathered and removed, and the comment count restarts at 0. Example: 2
            // conclusions, 1 card and 5 comments leave 3 items.
            List<BaseListEntity> removeList = mMultiTypeAdapter.getDatas().subList(mConclusionCount + mRecommandCount, mMultiTypeAdapter.getDatas().size());
            if (removeList != null && !removeList.isEmpty()) {
                mMultiTypeAdapter.getDatas().removeAll(removeList);
            }
            mCommentCount = 0;
        }

        if (commentEntity != null) {
            mMultiTypeAdapter.getDatas().addAll(commentEntity);
            // Keeps mCommentCount equal to the number of comment items in the list, which the
            // position arithmetic relies on.
            mCommentCount += commentEntity.size();
        }
        mHeaderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showInvitedResult(int isPraise, boolean isSuccess, String message) {
        if (isSuccess) {
            // Moves the cached count by one in the direction of the new flag: 5 with isPraise 1
            // becomes 6, and 5 with isPraise 0 becomes 4. The cache is then rewritten and
            // updateDetail redraws both labels from it.
            int praiseNum = mDetailInfoCache.getPraiseNumber();
            mTvDig.setTextColor(isPraise == FLAG_ON ? SELECT_COLOR : UNSELECT_COLOR);
            mTvDig.setText(getResources().getString(R.string.dig_count, isPraise == FLAG_ON ? ++praiseNum : --praiseNum));
            mDetailInfoCache.setPraiseFlag(isPraise);
            mDetailInfoCache.setPraiseNumber(praiseNum);
            updateDetail(mDetailInfoCache);
        } else {
            // An empty server message falls back to a fixed text.
            showMessage(TextUtils.isEmpty(message) ? "点赞失败" : message);
        }
    }

    @Override
    public void showCommentActionResult(int isCollect, boolean isSuccess, String message) {
        if (isSuccess) {
            int collectNum = mDetailInfoCache.getCollectionNumber();
            mTvCollection.setTextColor(isCollect == FLAG_ON ? SELECT_COLOR : UNSELECT_COLOR);
            // Only the branch chosen by isCollect is evaluated, so collectNum moves by exactly
            // one, as in showInvitedResult.
            mTvCollection.setText(isCollect == FLAG_ON ? getResources().getString(R.string.had_collect_count, isCollect == FLAG_ON ? ++collectNum : --collectNum) : getResources().getString(R.string.collect_count, isCollect == FLAG_ON ? ++collectNum : --collectNum));
            mDetailInfoCache.setCollectFlag(isCollect);
            mDetailInfoCache.setCollectionNumber(collectNum);
            updateDetail(mDetailInfoCache);
        } else {
            showMessage(TextUtils.isEmpty(message) ? "收藏失败" : message);
        }

    }

    @Override
    public void showComment(CompositionCommentListEntity commentEntity) {
        // Resets the input to the default hint, which also makes the next send a top-level
        // comment.
        showMessage(COMMENT_SUCCESS);
        mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
        mEtCommentInput.setText("");
        mEtCommentInput.clearFocus();
        DeviceUtils.hideSoftInput(this, mEtCommentInput);
        // Adapter position of the first comment slot; the data index is one less because of the
        // header. Example: 2 conclusions and 1 card give position 4 and data index 3, so the new
        // comment appears at the top of the comment list.
        int insertPositon = mConclusionCount + 1 + mRecommandCount;
        mMultiTypeAdapter.getDatas().add(insertPositon - 1, commentEntity);
        mHeaderAdapter.notifyItemInserted(insertPositon);
        // Rebinds from the insert position to the last adapter position. After the insert the list
        // holds size items and the last position is size, so the count is size - position + 1.
        mHeaderAdapter.notifyItemRangeChanged(insertPositon, mMultiTypeAdapter.getDatas().size() - insertPositon + 1);
        mCommentCount++;
        // The visible comment count comes from mDetailInfo, while the event below carries
        // mDetailInfoCache.
        mDetailInfo.setCommentNumber(mDetailInfo.getCommentNumber() + 1);
        mTvComment.setText(getResources().getString(R.string.comment_count, mDetailInfo.getCommentNumber()));

        postUpdateArticleCount(mDetailInfoCache);
    }

    /**
     * Performs the same steps as showComment and inserts the new item at the top of the comment
     * slot.
     */
    @Override
    public void addComment(CompositionCommentListEntity commentEntity) {
        showMessage(COMMENT_SUCCESS);
        mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
        mEtCommentInput.setText("");
        mEtCommentInput.clearFocus();
        DeviceUtils.hideSoftInput(this, mEtCommentInput);
        int insertPositon = mConclusionCount + 1 + mRecommandCount;
        mMultiTypeAdapter.getDatas().add(insertPositon - 1, commentEntity);
        mHeaderAdapter.notifyItemInserted(insertPositon);
        mHeaderAdapter.notifyItemRangeChanged(insertPositon, mMultiTypeAdapter.getDatas().size() - insertPositon + 1);
        mCommentCount++;
        mDetailInfo.setCommentNumber(mDetailInfo.getCommentNumber() + 1);
        mTvComment.setText(getResources().getString(R.string.comment_count, mDetailInfo.getCommentNumber()));

        postUpdateArticleCount(mDetailInfoCache);
    }

    @Override
    public void showCommentFailure(String message) {
        showMessage(TextUtils.isEmpty(message) ? COMMENT_FAILURE : message);
    }

    @Override
    public void showActionResult(boolean isSuccess, boolean isDelete, String msg) {
        // On success, another list is notified and the page closes. When isDelete is true, the
        // article id is posted under delete_draft_in_list; otherwise 0 is posted under
        // refresh_article_list.
        if (isSuccess) {
            if (isDelete) {
                EventBus.getDefault().post(mArticleId, "delete_draft_in_list");
            } else {
                EventBus.getDefault().post(0, "refresh_article_list");
            }
            killMyself();
        } else {
            showMessage(TextUtils.isEmpty(msg) ? "删除文章失败" : msg);
        }
    }

    @Override
    public void showSaveResult(boolean isSuccess, int commentId, String message) {
        if (isSuccess) {
            // The value received is used as an adapter position; the data index is one less
            // because of the header.
            int position = commentId;
            timber.log.Timber.d("showDeleteCommentResultposition" + position + "---" + ((CompositionCommentListEntity) mMultiTypeAdapter.getDatas().get(position - 1)).getNickname());
            mMultiTypeAdapter.getDatas().remove(position - 1);
            mHeaderAdapter.notifyItemRemoved(position);
            // Rebinds from the removed position to the end, using the same size - position + 1
            // count as the insert case.
            mHeaderAdapter.notifyItemRangeChanged(position, mMultiTypeAdapter.getDatas().size() - position + 1);
            // The counter, the detail's comment number and the label all drop by one.
            mCommentCount--;
            mDetailInfo.setCommentNumber(mDetailInfo.getCommentNumber() - 1);
            mTvComment.setText(getResources().getString(R.string.comment_count, mDetailInfo.getCommentNumber()));
            showMessage("删除评论成功");
            postUpdateArticleCount(mDetailInfoCache);
        } else {
            showMessage(TextUtils.isEmpty(message) ? "删除评论失败" : message);
        }
    }

    @Override
    public void showStatus(boolean paramInt, String message) {
        // On publish success, other screens are notified, the article is removed from draft lists,
        // the review page opens and this page finishes.
        if (paramInt) {
            EventBus.getDefault().post("0", "notice_task_s_class_changed");
            EventBus.getDefault().post(mArticleId, "delete_draft_in_list");
            // Read by refreshMenuItems to hide the publish entry once the draft is live.
            mIsDraftPublished = true;
            AppRouter.openReview(mArticleId);
            showMessage("发布成功");

            killMyself();
        } else {
            showMessage(TextUtils.isEmpty(message) ? "发布失败" : message);
        }
    }

    @Override
    public void toInviteReview() {
        AppRouter.openReview(mArticleId);
    }


    @Override
    public void showFollowResult(boolean isSuccess, String message) {
        // A successful recommendation broadcasts the article id and hides the recommend button.
        if (isSuccess) {
            showMessage(RECOMMAND__SUCCESS_TIP);
            EventBus.getDefault().post(mArticleId, "recommend_article");
            mTvRight.setVisibility(View.GONE);
        } else {
            showMessage(TextUtils.isEmpty(message) ? RECOMMAND__FAILURE_TIP : message);
        }
    }

    @Override
    public void closePage() {
        // Shows the not-exist text in a one-button dialog; confirming closes the page.
        CommonDialogs.showJustOneButtonDialog(this, no_essay, "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                CompositionDetailActivity.this.killMyself();
            }
        }, false);
    }

    @Override
    public void showDeleteResult(boolean isSuccess, String message) {
        if (isSuccess) {
            showMessage(WORD_COLLECT_SUCCESS);
        } else {
            showMessage(TextUtils.isEmpty(message) ? WORD_COLLECT_FAILURE : message);
        }
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showEmpty() {

    }


    // ------------- refresh methods --------------------
    @Override
    public void setNoMore(boolean b) {
        // Tells the refresh layout whether more comment pages exist.
        mRefreshLayout.setNoMore(b);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void showFooter(boolean show) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole article as a first page, while load-more asks only for
        // the next comment page.
        mPresenter.loadCompositionDetail(mArticleId + "", true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadComments(mArticleId + "", false);
    }


    /**
     * Share is hidden first and shown only by the branches below. Draft pages hide the bottom bar
     * and show the more menu. View pages show the bar and share. Other pages choose by
     * recommendation and by whether the viewer is the author.
     */
    private void updateBottomButtons(boolean isRecommand, boolean canRecommand, boolean isReviewed, boolean canReview, CompositionDetailInfo info) {
        mIvShare.setVisibility(View.GONE);
        if (!isRecommand && mTvReadCount != null) {
            // The read count is made invisible, keeping its space, when the article is not
            // recommended and its big type id equals TYPE_ONE.
            if (info.getBigTypeId() == TYPE_ONE) mTvReadCount.setVisibility(View.INVISIBLE);
        }
        if (mPageType == PAGE_TYPE_DRAFT) {
            mFlBottomView.setVisibility(View.GONE);
            mTvRight.setVisibility(View.GONE);
            mIvRightMore.setVisibility(View.VISIBLE);
        } else if (mPageType == PAGE_TYPE_OTHER) {
            // Praise and collection are offered only for recommended articles; the bottom bar is
            // shown either way.
            if (isRecommand) {
                mTvDig.setVisibility(View.VISIBLE);
                mTvCollection.setVisibility(View.VISIBLE);
                mFlBottomView.setVisibility(View.VISIBLE);
            } else {
                mTvDig.setVisibility(View.GONE);
                mTvCollection.setVisibility(View.GONE);
                mFlBottomView.setVisibility(View.VISIBLE);
            }

            // The author sees the more menu. A non-author who may recommend sees the recommend
            // button until the article is recommended, after which share replaces it.
            if (UserSession.isCurrentUserId(info.getUserId())) {
                mIvRightMore.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.GONE);
            } else if (canRecommand) {
                if (isRecommand) {
                    mIvRightMore.setVisibility(View.GONE);
                    mTvRight.setVisibility(View.GONE);
                    mIvShare.setVisibility(View.VISIBLE);
                } else {
                    mIvRightMore.setVisibility(View.GONE);
                    mTvRight.setVisibility(View.VISIBLE);
                }
            } else {
                mIvRightMore.setVisibility(View.GONE);
                mTvRight.setVisibility(View.GONE);
                if (isRecommand) {
                    mIvShare.setVisibility(View.VISIBLE);
                }
            }
        } else if (mPageType == PAGE_TYPE_VIEW) {
            mTvRight.setVisibility(View.GONE);
            mIvRightMore.setVisibility(View.GONE);

            mFlBottomView.setVisibility(View.VISIBLE);
            mIvShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the list stack once: a multi-type adapter whose three delegates render conclusions,
     * comments and the recommendation card, wrapped so the article header is item 0.
     */
    private void initRecyclerView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        mRefreshLayout.setFootItemDecorationVisible(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvCompositionDetail.setLayoutManager(layoutManager);
        mRvCompositionDetail.setItemAnimator(new DefaultItemAnimator());

        List<BaseListEntity> dataList = new ArrayList<>();
        mMultiTypeAdapter = new MultiItemTypeAdapter<>(this, dataList);
        mMultiTypeAdapter.addItemViewDelegate(new CompositionConclusionDelegate());
        // Kept as a field so the author id can be passed to it later. This activity receives its
        // delete and reply callbacks.
        mCompositionAdapter = new CompositionCommentDelegate(this);
        mMultiTypeAdapter.addItemViewDelegate(mCompositionAdapter);
        mMultiTypeAdapter.addItemViewDelegate(new RecommandCompositionDelegate());
        mHeaderAdapter = new com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<>(mMultiTypeAdapter);
        // Inflated without a parent, so the layout params are set by hand to full width and
        // wrapped height.
        View detailHeaderView = LayoutInflater.from(this).inflate(R.layout.item_composition_detail_header, null);
        detailHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initHeaderViews(detailHeaderView);
        mHeaderAdapter.addHeaderView(detailHeaderView);
        mRvCompositionDetail.setAdapter(mHeaderAdapter);
    }

    private void initScrollListener() {
        // setOnScrollListener replaces any earlier listener. Any upward scroll (dy < 0) closes the
        // comment input and the keyboard and restores the counter bar.
        mRvCompositionDetail.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                timber.log.Timber.d("onScrolled-->dy:  " + dy);
                if (dy < 0) {
                    mLlCommentView.setVisibility(View.GONE);
                    mLlCompositionNumberView.setVisibility(View.VISIBLE);
                    DeviceUtils.hideSoftInput(CompositionDetailActivity.this, mEtCommentInput);
                }
            }
        });
    }

    /**
     * The header views are looked up once here. Everything that later sets their contents depends
     * on this method having run.
     */
    private void initHeaderViews(View detailHeaderView) {
        mTvCompositionType = (TextView) detailHeaderView.findViewById(R.id.tv_composition_type);
        mTvCompositionTitle = (TextView) detailHeaderView.findViewById(R.id.tv_composition_title);
        mTvReadCount = (TextView) detailHeaderView.findViewById(R.id.tv_composition_view);
        mTvAuthor = (TextView) detailHeaderView.findViewById(R.id.tv_author);
        mTvAuthorFrom = (TextView) detailHeaderView.findViewById(R.id.tv_author_from);
        mNoteView = (NoteView) detailHeaderView.findViewById(R.id.tv_composition_content);
        mBtnReward = (CardView) detailHeaderView.findViewById(R.id.btnReward);
        mNoteView.setCanAddNote(true);
        mNoteView.setNoteMode(2);
        mNoteView.setSelectMode(3);
        // Collecting selected text requires login. A bottom menu then opens, and the chosen option
        // index is sent with the selected text to submitCollection.
        mNoteView.setOnDoCollectClickListener(new NoteView.OnCollectClickListener() {
            @Override
            public void onCollect(final String content, final int id) {
                if (!AppRouter.ensureLoggedIn()) {
                    CompositionDetailActivity.this.showMessage(getString(R.string.please_login));
                    return;
                }
                CommonDialogs.showBottomMenuDialog(CompositionDetailActivity.this, new CommonDialogs.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int which) {
                        mPresenter.submitCollection(mArticleId, which, content);
                    }
                });
            }
        });
    }

    private CardView mBtnReward;

    /**
     * Each button passes only its first click per second, so fast repeated taps send one request.
     */
    private void bindClickEvents() {
        //点赞
        RxView.clicks(mTvDig).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppRouter.ensureLoggedIn()) {
                    ToastUtils.showBottomToast(CompositionDetailActivity.this, getString(R.string.please_login), Toast.LENGTH_SHORT);
                } else {
                    // Sends the opposite of the cached flag, so on becomes off and off becomes on.
                    int isAdd = mDetailInfoCache.getPraiseFlag() == FLAG_ON ? FLAG_OFF : FLAG_ON;
                    mPresenter.praiseComposition(mArticleId + "", isAdd);
                }
            }
        });
        //收藏
        RxView.clicks(mTvCollection).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppRouter.ensureLoggedIn()) {
                    ToastUtils.showBottomToast(CompositionDetailActivity.this, getString(R.string.please_login), Toast.LENGTH_SHORT);
                } else {
                    // The collection toggle is computed the same way and sent through
                    // cancelPraise.
                    int isCollect = mDetailInfoCache.getCollectFlag() == FLAG_ON ? FLAG_OFF : FLAG_ON;
                    mPresenter.cancelPraise(mArticleId + "", isCollect);
                }
            }
        });
        //发送评论
        RxView.clicks(mTvCommentBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Whitespace-only input is rejected. Otherwise the hint decides between a new
                // comment and a reply to mReplyEntity.
                if (TextUtils.isEmpty(mEtCommentInput.getText().toString().trim())) {
                    CompositionDetailActivity.this.showMessage(EMPTY_CONTENT);
                } else {
                    switch (getCommentType()) {
                        case LEVEL_ZERO:
                            mPresenter.saveComment(buildNewComment());
                            break;
                        case LEVEL_ONE:
                            mPresenter.replyComment(buildReplyComment(mReplyEntity));
                            break;
                    }
                }
            }
        });
        //点击推荐
        RxView.clicks(mTvRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showRecommandDialog();
            }
        });
    }

    /**
     * The popup and its listener are built on first use and then reused. Menu texts and visibility
     * are refreshed before every show, because page and article state may have changed.
     */
    private void showMorePopup() {
        if (mPopupWindow == null) {
            mPopupListener = new PopupMenuListener();
            View popupView = LayoutInflater.from(this).inflate(R.layout.composition_right_popup_window, null);
            mPopupWindow = CustomPopupWindow.builder(this)
                    .contentView(popupView)
                    .customListener(mPopupListener)
                    .parentView(mIvRightMore)
                    .animationStyle(R.style.dialog_anim)
                    .windowAlpha(0.8f)
                    .isHeightWrap(true)
                    .isWidthWrap(false)
                    .build();
        }
        mPopupListener.refreshMenuItems();
        mPopupWindow.showWindowBottom();
    }

    /**
     * Guests get a login prompt. Otherwise a confirm dialog leads to the delete request, which
     * carries the row's adapter position.
     */
    @Override
    public void onDelete(final CompositionCommentListEntity commentListEntity, final int position) {
        if (!AppRouter.ensureLoggedIn()) {
            ToastUtils.showBottomToast(this, getString(R.string.please_login), Toast.LENGTH_SHORT);
            return;
        }
        confirmDeleteComment(commentListEntity, position);
    }

    /**
     * Stores the target comment and puts the reply prefix plus its nickname into the hint. That
     * prefix is what makes the next send a reply.
     */
    @Override
    public void onReply(CompositionCommentListEntity commentListEntity, int position) {
        if (!AppRouter.ensureLoggedIn()) {
            ToastUtils.showBottomToast(this, getString(R.string.please_login), Toast.LENGTH_SHORT);
            return;
        }
        mReplyEntity = commentListEntity;
        String hint = COMMENT_REPLY_TAG + commentListEntity.getNickname();
        mEtCommentInput.setHint(hint);
        mEtCommentInput.requestFocus();
        mLlCommentView.setVisibility(View.VISIBLE);
        mLlCompositionNumberView.setVisibility(View.GONE);
        DeviceUtils.showSoftInput(this, mEtCommentInput);
    }

    /**
     * Builds and updates the more popup. Item texts change with page type, ownership, review state
     * and recommendation state, and one click handler maps each item id to an action.
     */
    private class PopupMenuListener implements CustomPopupWindow.CustomPopupWindowListener {
        private TextView mInvitedView;
        private View mFirstDivider;
        private View mThirdDivider;
        private TextView mEditView;
        private TextView mShareView;

        private TextView mDeleteView;

        @Override
        public void initPopupView(View contentView) {
            mInvitedView = (TextView) contentView.findViewById(R.id.tv_invited);
            mFirstDivider = contentView.findViewById(R.id.first_divider);
            mThirdDivider = contentView.findViewById(R.id.third_divider);
            mEditView = (TextView) contentView.findViewById(R.id.edit_composition);
            mShareView = (TextView) contentView.findViewById(R.id.share_composition);

            mDeleteView = (TextView) contentView.findViewById(R.id.delete_composition);

            TextView mCancleView = (TextView) contentView.findViewById(R.id.tv_cancle);

            refreshMenuItems();
            mInvitedView.setOnClickListener(mClickListener);
            mEditView.setOnClickListener(mClickListener);

            mShareView.setOnClickListener(mClickListener);

            mDeleteView.setOnClickListener(mClickListener);
            mCancleView.setOnClickListener(mClickListener);
        }

        /**
         * Called from initPopupView and before each show. For a non-author, the first two rows
         * become review entries and appear only when the article is unreviewed and may be
         * reviewed, and the delete row becomes recommend.
         */
        public void refreshMenuItems() {
            if (mPageType == PAGE_TYPE_DRAFT) {
                // After publishing, the publish entry and its divider are hidden and the delete
                // row targets the article.
                if (mIsDraftPublished) {
                    mInvitedView.setVisibility(View.GONE);
                    mFirstDivider.setVisibility(View.GONE);
                    mDeleteView.setText("删除文章");
                } else {
                    mInvitedView.setText("发布作文");
                    mDeleteView.setText("删除草稿");
                }
            } else if (mPageType == PAGE_TYPE_OTHER) {
                if (UserSession.isCurrentUserId(mDetailInfo.getUserId())) {
                    mInvitedView.setText("邀请评阅");
                    mEditView.setText("编辑文章");
                    mDeleteView.setText("删除文章");
                } else {
                    mInvitedView.setText("评阅");
                    mEditView.setText("标记为已评");
                    mDeleteView.setText("推荐");
                    if (!mDetailInfo.isReviewed() && mDetailInfo.canReview()) {
                        mInvitedView.setVisibility(View.VISIBLE);
                        mEditView.setVisibility(View.VISIBLE);
                    } else {
                        mInvitedView.setVisibility(View.GONE);
                        mEditView.setVisibility(View.GONE);
                    }
                }
                if (mDetailInfo.isRecommanded()) {
                    mShareView.setVisibility(View.VISIBLE);
                    mThirdDivider.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * The item id decides the action. The popup is dismissed after every action except when
         * draft validation fails.
         */
        private View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_invited:
                        if (mPageType == PAGE_TYPE_DRAFT) {
                            // A draft is published only when its title is non-empty and differs
                            // from the default title literal, and its content is non-empty.
                            // Otherwise the popup stays open with a prompt.
                            if (mDetailInfo.getTitle().isEmpty() || mDetailInfo.getTitle().equals("未命名") || mDetailInfo.getContent().isEmpty()) {
                                CompositionDetailActivity.this.showMessage(getString(R.string.complete_artical_titleOrContent));
                                return;
                            }
                            mPresenter.publishDraft(mDetailInfoCache, mDetailInfo.getParentId(), mArticleId);
                        } else if (mPageType == PAGE_TYPE_OTHER) {
                            if (UserSession.isCurrentUserId(mDetailInfo.getUserId())) {
                                // Only the author can invite reviewers; for other users the tap
                                // just closes the popup.
                                mPresenter.checkInviteLimit(mArticleId);
                            }
                        }
                        mPopupWindow.dismiss();
                        break;
                    case R.id.edit_composition:
                        if (mPageType == PAGE_TYPE_DRAFT) {
                            openWriteEditor();
                        } else if (mPageType == PAGE_TYPE_OTHER) {
                            if (UserSession.isCurrentUserId(mDetailInfo.getUserId())) {
                                openWriteEditor();
                            }
                        }
                        mPopupWindow.dismiss();
                        break;
                    case R.id.delete_composition:
                        if (mPageType == PAGE_TYPE_DRAFT) {
                            // isDelete is true for drafts and false for the author's published
                            // article.
                            confirmDeleteArticle(mPageType == PAGE_TYPE_DRAFT);
                        } else if (mPageType == PAGE_TYPE_OTHER) {
                            if (UserSession.isCurrentUserId(mDetailInfo.getUserId())) {
                                confirmDeleteArticle(mPageType == PAGE_TYPE_DRAFT);
                            } else {
                                // For non-authors this row is the recommend entry.
                                showRecommandDialog();
                            }
                        }
                        mPopupWindow.dismiss();
                        break;
                    case R.id.share_composition:
                        mPopupWindow.dismiss();
                        shareComposition();
                        break;
                    case R.id.tv_cancle:
                        mPopupWindow.dismiss();
                        break;

                }
            }

            private void openWriteEditor() {
                // Passes the article's fields to the editor. A parent id of 0 means the article is
                // its own parent, so its own id is sent instead.
                AppRouter.openWriting(new WriteInfoEntity(mDetailInfo.getTypeId() + "", mDetailInfo.getTypeName(), mDetailInfo.getTitle(), mDetailInfo.getContent(), mArticleId,
                        mDetailInfo.getBigTypeId(), mDetailInfo.getParentId() == 0 ? mDetailInfo.getArticleId() : mDetailInfo.getParentId(), mPageType == PAGE_TYPE_DRAFT));
            }
        };
    }

    /**
     * The dialog is created once and reused with a fresh entity each time. The entity holds the
     * title, the plain-text content cut by TextDateUtils.substring(content, 0, 100), and the
     * article's HTML URL.
     */
    private void shareComposition() {
        if (mShareDialog == null) {
            mShareDialog = new BicanShareDialog(this, null);
        }
        String content = TextDateUtils.toPlainText(mNoteView.getContent());
        ShareEntity shareEntity = new ShareEntity(mDetailInfo.getTitle(), TextDateUtils.substring(content, 0, 100), mDetailInfo.getHtmlUrl());
        mShareDialog.updateShareEntity(shareEntity);
        mShareDialog.show();
    }

    /**
     * The hint carries the reply state: any hint starting with COMMENT_REPLY_TAG means reply.
     */
    private int getCommentType() {
        return mEtCommentInput.getHint().toString().startsWith(COMMENT_REPLY_TAG) ? LEVEL_ONE : LEVEL_ZERO;
    }

    /**
     * Each global layout of the root view becomes a keyboard-visible flag. The flags are debounced
     * by the medium animation time, so only the settled state arrives.
     */
    private void initKeyboardListener() {
        TextDateUtils.setupEditText(mEtCommentInput);
        RxView.globalLayouts(mLlRootView).flatMap(
                new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        Rect r = new Rect();
                        mLlRootView.getWindowVisibleDisplayFrame(r);
                        // The keyboard counts as open when the hidden height exceeds 20% of the
                        // screen height. Example: a 2000 px root, a visible bottom at 1200 px and
                        // a 2000 px screen give 800 > 400, so the flag is true.
                        return Observable.just(mLlRootView.getRootView().getHeight() - r.bottom > (int) DeviceUtils.getScreenHeight(CompositionDetailActivity.this) * 0.2f);
                    }
                }).debounce(getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onKeyboardVisibilityChanged((Boolean) o);
                    }

                    public void onKeyboardVisibilityChanged(Boolean visible) throws Exception {
                        timber.log.Timber.d("globalLayouts-->" + visible);
                        // When the keyboard closes over an empty input, the reply hint is dropped
                        // and the counter bar returns. Typed text keeps the input bar open.
                        if (!visible) {
                            if (mEtCommentInput != null && TextUtils.isEmpty(mEtCommentInput.getText())) {
                                mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
                                mLlCommentView.setVisibility(View.GONE);
                                mLlCompositionNumberView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a top-level comment from the current user and the input text. The raw text is sent,
     * not the trimmed text used for the empty check.
     */
    private CompositionCommentListEntity buildNewComment() {
        UserMessage userMessage = UserSession.getUser();
        CompositionCommentListEntity commentListEntity = new CompositionCommentListEntity();
        commentListEntity.setAvatar(userMessage.getAvatar());
        commentListEntity.setNickname(userMessage.getNickname());
        commentListEntity.setSendDate(DateUtils.getCurrentDate());
        commentListEntity.setArticleId(mArticleId);
        commentListEntity.setReplyMemberId(userMessage.getUserId());
        commentListEntity.setRoleType(userMessage.getRoleType());
        commentListEntity.setContent(mEtCommentInput.getText().toString());
        return commentListEntity;

    }

    /**
     * Uses the same fields as a new comment, plus a nested copy of the target comment's id, author
     * id, content and nickname.
     */
    private CompositionCommentListEntity buildReplyComment(CompositionCommentListEntity replyEntity) {
        UserMessage userMessage = UserSession.getUser();
        CompositionCommentListEntity commentListEntity = new CompositionCommentListEntity();
        commentListEntity.setAvatar(userMessage.getAvatar());
        commentListEntity.setNickname(userMessage.getNickname());
        commentListEntity.setSendDate(DateUtils.getCurrentDate());
        commentListEntity.setArticleId(mArticleId);
        commentListEntity.setReplyMemberId(userMessage.getUserId());
        commentListEntity.setRoleType(userMessage.getRoleType());
        CompositionCommentListEntity.ReplayComment replayComment = new CompositionCommentListEntity.ReplayComment();
        replayComment.setId(replyEntity.getId());
        replayComment.setReplyMemberId(replyEntity.getReplyMemberId());
        replayComment.setContent(replyEntity.getContent());
        replayComment.setNickname(replyEntity.getNickname());

        commentListEntity.setReplayComment(replayComment);
        commentListEntity.setContent(mEtCommentInput.getText().toString());
        return commentListEntity;
    }

    private void confirmDeleteComment(final CompositionCommentListEntity commentListEntity, final int position) {
        CommonDialogs.showTipDialogDefault(this, "是否删除评论", "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                // Sends the comment id as a string together with the row's adapter position.
                mPresenter.cancelCollect(commentListEntity.getId() + "", position);
            }
        });
    }

    private void confirmDeleteArticle(final boolean isDelete) {
        CommonDialogs.showTipDialogDefault(this, "是否删除文章", "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                // The confirmed deletion is sent through loadFollowState with the draft flag.
                mPresenter.loadFollowState(mArticleId + "", isDelete);
            }
        });
    }

    private void showRecommandDialog() {
        CommonDialogs.showTipDialogDefault(this, RECOMMAND_TIP, "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                // The confirmed recommendation is sent through toggleFollow with the article id as
                // a string.
                mPresenter.toggleFollow(mArticleId + "");
            }
        });
    }

    //根据commentId 查找 评论的position
    private int findCommentPosition(String commentId) {
        // Returns -1 for an empty id. For any other id it returns the adapter position of the
        // first comment slot without searching for the id. Example: 2 conclusions and 1 card give
        // 4.
        int position;
        if (TextUtils.isEmpty(commentId)) {
            position = -1;
        } else {
            timber.log.Timber.d("not find position ");
            position = mConclusionCount + 1 + mRecommandCount;
        }
        return position;
    }

    @Override
    public void onBackPressed() {
        BCApplication application = (BCApplication) getApplicationContext();
        // When this is the only tracked activity, back opens the main route and then finishes this
        // page. Otherwise normal back handling applies.
        if (application.getAppComponent().appManager().getActivityList().size() <= 1) {
            //home
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/MainActivity").navigation();
            killMyself();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page closes the input bar and the keyboard; the null checks cover a pause
        // before the views are bound.
        if (mEtCommentInput != null && mLlCommentView != null && mLlCompositionNumberView != null) {
            mLlCommentView.setVisibility(View.GONE);
            mLlCompositionNumberView.setVisibility(View.VISIBLE);
            DeviceUtils.hideSoftInput(CompositionDetailActivity.this, mEtCommentInput);
        }
    }


    private void postUpdateArticleCount(CompositionDetailInfo detailInfoCache) {
        // Posts the cached detail object under update_article_count.
        EventBus.getDefault().post(detailInfoCache, "update_article_count");
    }

    /**
     * Reloads the whole page when this tag fires; the string argument is not used.
     */
    @Subscriber(tag = "review_mine_chenged")
    public void reviewMineChanged(String currentRoleType) {
        onRefresh();
    }


    /**
     * Rebinds every list item on a user change without reloading data.
     */
    @Subscriber(tag = "user_change")
    public void upDateCommentList(String userId) {
        mHeaderAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Releases the share API before the base teardown; the NoteView's own cleanup runs
        // afterwards.
        UMShareAPI.get(this).release();
        super.onDestroy();
        if (mNoteView != null) {
            mNoteView.killMyself();
        }
    }

    private WenbiRewardDialog mRewardDialog;

    /**
     * The dialog is created on the first tap with that article id and reused afterwards.
     */
    private void showRewardDialog(int articleId) {
        if (mRewardDialog == null) {
            mRewardDialog = new WenbiRewardDialog(this, this, true, articleId);
        }

        mRewardDialog.show();
    }

    /**
     * The reward button shows only for a recommended article not written by the current user. It
     * stays hidden before any detail arrives.
     */
    private void updateRecommandVisibility() {
        if (mDetailInfo == null) {
            mBtnReward.setVisibility(View.GONE);
        } else if (mDetailInfo.isRecommanded() && !UserSession.isCurrentUserId(mDetailInfo.getUserId())) {
            mBtnReward.setVisibility(View.VISIBLE);
        } else {
            mBtnReward.setVisibility(View.GONE);
        }
    }

}
