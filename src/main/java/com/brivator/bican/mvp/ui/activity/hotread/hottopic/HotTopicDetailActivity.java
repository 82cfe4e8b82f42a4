/*
 * Shows one hot-reading article with its comment list, and lets a logged-in user collect it,
 * comment on it, reply to or delete comments, collect a passage from it and share it. The article
 * body is one header view wrapped around the comment adapter, so every adapter position is one
 * more than the matching data index. The presenter drives the screen through the View callbacks:
 * showTopicDetail stores detailEntity, which the collect, share and comment-count code all read,
 * and showComments fills the list. Whether the send button posts a new comment or a reply depends
 * only on the input's hint. onReply sets that hint, and hiding the keyboard with an empty input or
 * a successful post resets it.
 */
package com.brivator.bican.mvp.ui.activity.hotread.hottopic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.widget.NoteView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMShareAPI;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.hottopic.DaggerHotTopicDetailActivityComponent;
import com.brivator.bican.di.page2.PageModule;
import com.brivator.bican.mvp.hottopic.read.HotTopicDetailContract;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicDetailEntity;
import com.brivator.bican.mvp.model.entity.share.ShareEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.hottopic.CommentPresenter;
import com.brivator.bican.mvp.ui.adapter.composition.CompositionCommentDelegate;
import com.brivator.bican.mvp.ui.adapter.essay.HotTopicDetailHolder;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import framework.dialog.CommonDialogs;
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

import org.simple.eventbus.Subscriber;

/**
 * 热点阅读详情
 */
@Route(path = "/hotread/hot_topic_detail")
public class HotTopicDetailActivity extends BaseActivity<CommentPresenter> implements HotTopicDetailContract.View,
        CompositionCommentDelegate.CommentActionListener, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {


    /**
     * Values of articleType, read in initData and passed to the header holder.
     */
    public static final int TYPE_SHOW_TITLE = 0;
    public static final int TYPE_HIDE_TITLE = 1;
    /**
     * Filled from the launch Intent before initData runs. Comment, reply and passage-collect paths
     * parse it with Integer.parseInt, so it must be numeric text.
     */
    @Autowired(name = EXTRA_READ_ARTICLE_ID)
    String readArticleId;
    /**
     * Defaults to 0 (TYPE_SHOW_TITLE) when the "type" extra is missing.
     */
    @Autowired(name = "type")
    int articleType;

    @BindView(R.id.toolbar_title)
    TextView         mToolbarTitle;

    @BindView(R.id.rv_comment_list)
    RecyclerView mRvCommentList;
    @BindView(R.id.ll_composition_number_view)
    LinearLayout mLlCompositionNumberView;
    @BindView(R.id.tv_collection)
    TextView     mTvCollection;
    @BindView(R.id.tv_comment)
    TextView     mTvComment;

    @BindString(R.string.comment_hint)
    String COMMENT_DEFAULT_HINT;
    @BindString(R.string.comment_reply)
    String COMMENT_REPLY_TAG;
    @BindString(R.string.comment_content_empty)
    String EMPTY_CONTENT;
    @BindString(R.string.comment_success)
    String COMMENT_SUCCESS;
    @BindString(R.string.comment_failure)
    String COMMENT_FAILURE;
    @BindString(R.string.word_collect_success)
    String WORD_COLLECT_SUCCESS;
    @BindString(R.string.word_collect_failure)
    String WORD_COLLECT_FAILURE;

    @BindColor(R.color.main_yello)
    int SELECT_COLOR;
    @BindColor(R.color.color_9fa0a0)
    int UNSELECT_COLOR;

    /**
     * Holds the raw comment data; indexes here are adapter positions minus one because of the
     * header.
     */
    private MultiItemTypeAdapter<BaseListEntity>          commentAdapter;
    /**
     * The adapter actually set on the RecyclerView; its position 0 is the article header, so every
     * notify call goes through it.
     */
    private com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<BaseListEntity>                   headerAdapter;
    private HotTopicDetailHolder headerView;


    @BindView(R.id.right_search)
    RelativeLayout mRightSearch;
    @BindView(R.id.img_right_search)
    ImageView mImgRightSearch;
    //评论输入框
    @BindView(R.id.ll_comment_view)
    LinearLayout mLlCommentView;
    @BindView(R.id.ll_root_view)
    LinearLayout mLlRootView;
    @BindView(R.id.tv_comment_btn)
    TextView     mTvCommentBtn;
    @BindView(R.id.et_comment_input)
    EditText     mEtCommentInput;

    private static final int DEFAULT_PAGE_TYPE = 1;
    @BindString(R.string.essay_not_exist)
    String  no_essay;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;

    /**
     * Set by onReply and read by buildReplyComment when a reply is sent; it stays set after
     * posting, but the hint decides whether it is used.
     */
    private CompositionCommentListEntity replyTarget;
    /**
     * Null until the presenter calls showTopicDetail; the collect click and share dialog return
     * early while it is null.
     */
    private HotTopicDetailEntity         detailEntity;
    private BicanShareDialog shareDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHotTopicDetailActivityComponent
                .builder()
                .initialize(appComponent)
                .pageModule(new PageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hot_topic_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any type other than the two constants leaves the toolbar title as the layout defines it.
        if (articleType == TYPE_HIDE_TITLE) {
            mToolbarTitle.setVisibility(View.GONE);
        } else if (articleType == TYPE_SHOW_TITLE) {
            setTitle(TITILE_STR);
            mToolbarTitle.setVisibility(View.VISIBLE);
        }

        // The right toolbar slot is reused as a "more" button that opens the share dialog.
        mRightSearch.setVisibility(View.VISIBLE);
        mImgRightSearch.setVisibility(View.VISIBLE);
        mImgRightSearch.setImageResource(R.drawable.more);

        // The click handlers and keyboard listener are wired before the first load so results from
        // the presenter find the views and adapters ready.
        initClicks();
        initRecyclerView();
        initKeyboardListener();

        // The first load passes true as the third flag, whereas pull-to-refresh passes false.
        mPresenter.loadArticleAndComments(readArticleId, true, true);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
        // Also ends any pull-to-refresh or load-more animation, so each load that hides its
        // spinner resets the refresh layout too.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    private void initClicks() {
        // Each button uses throttleFirst(1s): the first click in a one-second window passes and
        // later clicks in that window are dropped, which stops duplicate requests.
        RxView.clicks(mTvCollection)
         .throttleFirst(1, TimeUnit.SECONDS)
         .subscribe(new Consumer<Object>() {
             @Override
             public void accept(Object o) throws Exception {
                 if (!AppRouter.ensureLoggedIn()) {
                     HotTopicDetailActivity.this.showMessage(getString(R.string.please_login));
                 } else {
                     if (detailEntity == null) {
                         return;
                     }
                     // Requests the opposite of the current state: with isCollect 1 it asks for
                     // STATE_NOT_COLLECTED (0), otherwise STATE_COLLECTED (1). showActionResult
                     // then applies that requested state.
                     int state = detailEntity.getIsCollect() == 1 ? HotTopicDetailActivity.STATE_NOT_COLLECTED : HotTopicDetailActivity.STATE_COLLECTED;
                     mPresenter.toggleLike(readArticleId+"",state);
                 }
             }
         });
        RxView.clicks(mTvComment)
         .throttleFirst(1, TimeUnit.SECONDS)
         .subscribe(new Consumer<Object>() {
             @Override
             public void accept(Object o) throws Exception {
                 if (!AppRouter.ensureLoggedIn()) {
                     ToastUtils.showBottomToast(HotTopicDetailActivity.this, getString(R.string.please_login), Toast.LENGTH_SHORT);
                 } else {
                     // Swaps the counts bar for the input bar and raises the keyboard; the
                     // keyboard listener swaps them back when the keyboard drops with an empty
                     // input.
                     mLlCommentView.setVisibility(View.VISIBLE);
                     mLlCompositionNumberView.setVisibility(View.GONE);
                     mEtCommentInput.requestFocus();
                     DeviceUtils.showSoftInput(HotTopicDetailActivity.this, mEtCommentInput);
                 }
             }
         });
        RxView.clicks(mTvCommentBtn)
         .throttleFirst(1, TimeUnit.SECONDS)
         .subscribe(new Consumer<Object>() {
             @Override
             public void accept(Object o) throws Exception {
                 // Input made only of whitespace counts as empty and is not sent.
                 if (TextUtils.isEmpty(mEtCommentInput.getText().toString().trim())) {
                     HotTopicDetailActivity.this.showMessage(EMPTY_CONTENT);
                 } else {
                     // Chosen by the hint text, not by replyTarget: a hint starting with the reply
                     // tag sends a reply to replyTarget, anything else posts a new article
                     // comment.
                     switch (getCommentType()) {
                         case COMMENT_ACTION_ARTICLE:
                             mPresenter.addComment(buildComment());
                             break;
                         case COMMENT_ACTION_REPLY:
                             mPresenter.replyComment(buildReplyComment(replyTarget));
                             break;
                         default:
                             break;
                     }
                 }
             }
         });
        RxView.clicks(mRightSearch)
         .throttleFirst(1, TimeUnit.SECONDS)
         .subscribe(new Consumer<Object>() {
             @Override
             public void accept(Object o) throws Exception {
                 showShareDialog();
             }
         });
    }

    private void initKeyboardListener() {
        // Emoji are filtered out of the comment input before the layout listener is attached.
        TextDateUtils.filterEmojiInput(mEtCommentInput);
        RxView.globalLayouts(mLlRootView)
         .flatMap(new Function() {
             @Override
             public Object apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                 return keyboardVisibility(o);
             }

             /**
              * 监听键盘的起落
              */
             public ObservableSource<Boolean> keyboardVisibility(@io.reactivex.annotations.NonNull Object layout) throws Exception {
                 Rect r = new Rect();
                 mLlRootView.getWindowVisibleDisplayFrame(r);
                 // Compares the root view's height with the bottom of the visible window frame;
                 // the gap is taken as the keyboard height.
                 int screenHeight = mLlRootView.getRootView().getHeight();
                 // r.bottom is the position above soft keypad or device button.
                 // if keypad is shown, the r.bottom is smaller than that before.
                 int keypadHeight = screenHeight - r.bottom;
                 // The keyboard counts as shown when the gap exceeds 20% of the screen height; for
                 // a 2000px screen with r.bottom at 1200, the gap is 800 > 400, so true.
                 return Observable.just(keypadHeight > (int) DeviceUtils.getScreenHeight((Context) HotTopicDetailActivity.this) * 0.2f);
             }
         })
         .debounce(getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribeOn(AndroidSchedulers.mainThread())
         .subscribe(new Consumer() {
             @Override
             public void accept(Object o) throws Exception {
                 onKeyboardChanged((Boolean) o);
             }

             public void onKeyboardChanged(Boolean visible) throws Exception {
                 timber.log.Timber.d("globalLayouts-->" + visible);
                 // Only the hide case acts. If the user typed text, the input bar stays open with
                 // its current hint.
                 if (!visible) {//键盘落下
                     if (mEtCommentInput != null && TextUtils.isEmpty(mEtCommentInput.getText())) {
                         // Restoring the default hint also switches the next send back to a new
                         // article comment, because getCommentType reads the hint.
                         mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
                         mLlCommentView.setVisibility(View.GONE);
                         mLlCompositionNumberView.setVisibility(View.VISIBLE);
                     }
                 }
             }
         });
    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setRefreshEnabled(true);
        mRefreshLayout.setLoadMoreEnabled(true);
        // Pull-to-refresh and load-more are both on, with the footer decoration hidden.
        mRefreshLayout.setFootItemDecorationVisible(false);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRvCommentList.setLayoutManager(mLinearLayoutManager);
        mRvCommentList.setItemAnimator(new DefaultItemAnimator());

        List<BaseListEntity> mNoteList = new ArrayList<>();
        commentAdapter = new MultiItemTypeAdapter<>(this, mNoteList);
        commentAdapter.addItemViewDelegate(new CompositionCommentDelegate(this));

        //头部
        headerAdapter = new com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<>(commentAdapter);
        // Inflated without a parent; the wrapper places it at adapter position 0 ahead of all
        // comments.
        View headerView2 = LayoutInflater.from(this).inflate(R.layout.header_hot_topic_detail, null);
        initHeader(headerView2);
        headerAdapter.addHeaderView(headerView2);
        mRvCommentList.setAdapter(headerAdapter);
    }

    @Override
    public void onPullStateChanged(boolean enabled) {

    }

    @Override
    public void onRefresh() {
        mPresenter.loadArticleAndComments(readArticleId, true, false);
    }

    @Override
    public void onLoadMore() {
        // Load-more fetches only further comments and keeps the article header as is.
        mPresenter.loadComments(readArticleId, false);
    }

    private void initHeader(View view) {
        // The holder renders the article, and its collect callback carries a selected passage and
        // picture position up to this screen.
        headerView = new HotTopicDetailHolder(this, view, articleType, new NoteView.OnCollectClickListener() {
            @Override
            public void onCollect(final String comment, int picPosition) {
                if (!AppRouter.ensureLoggedIn()) {
                    showMessage(getString(R.string.please_login));
                } else {
                    CommonDialogs.showBottomMenuDialog(HotTopicDetailActivity.this, new CommonDialogs.OptionSelectListener() {
                        @Override
                        public void onOptionSelected(final int selected) {
                            try {
                                timber.log.Timber.d("collectWordDialog thread-->"+Thread.currentThread().getName());
                                // Switches to the UI thread before calling the presenter, since
                                // the dialog callback's thread is logged rather than assumed.
                                HotTopicDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mPresenter.submitCollection(Integer.parseInt(readArticleId), selected, comment);
                                    }
                                });
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void setNoMore(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void showTopicDetail(HotTopicDetailEntity entity) {
        this.detailEntity = entity;
        headerView.bind(entity);
        bindDetail(entity);
    }

    @Override
    public void showComments(List<HotTopicCommentListEntity> comments, boolean isRefresh) {
        if (isRefresh) {
            // A refresh replaces the list; a load-more appends. A null page on refresh leaves the
            // list empty.
            commentAdapter.getDatas().clear();
        }

        if (comments != null) {
            commentAdapter.getDatas().addAll(comments);
        }
        // Notified on the wrapper rather than the inner adapter so the header offset is accounted
        // for.
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showComposition(CompositionCommentListEntity comment) {
        showMessage(COMMENT_SUCCESS);
        // Resetting the hint makes the next send a new article comment again.
        mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
        mEtCommentInput.setText("");
        mEtCommentInput.clearFocus();
        DeviceUtils.hideSoftInput(this, mEtCommentInput);
        // The new comment goes to data index 0, which is adapter position 1 right under the
        // header, hence notifyItemInserted(1) and the range change from 1 so rows below rebind.
        commentAdapter.getDatas().add(0, comment);
        headerAdapter.notifyItemInserted(1);
        headerAdapter.notifyItemRangeChanged(1, commentAdapter.getDatas().size());
        // Requires detailEntity to be loaded; the shown count is kept in step by adding one
        // locally instead of reloading.
        detailEntity.setCommentNumber(detailEntity.getCommentNumber() + 1);
        mTvComment.setText(getResources().getString(R.string.comment_count, detailEntity.getCommentNumber()));
    }

    @Override
    public void appendComposition(CompositionCommentListEntity comment) {
        showMessage(COMMENT_SUCCESS);
        mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
        mEtCommentInput.setText("");
        mEtCommentInput.clearFocus();
        DeviceUtils.hideSoftInput(this, mEtCommentInput);
        commentAdapter.getDatas().add(0, comment);
        headerAdapter.notifyItemInserted(1);
        headerAdapter.notifyItemRangeChanged(1, commentAdapter.getDatas().size());
        detailEntity.setCommentNumber(detailEntity.getCommentNumber() + 1);
        mTvComment.setText(getResources().getString(R.string.comment_count, detailEntity.getCommentNumber()));
    }

    @Override
    public void showError(String errorMsg) {
        showMessage(TextUtils.isEmpty(errorMsg) ? COMMENT_FAILURE : errorMsg);
    }

    @Override
    public void showCommentResult(boolean result, int position, String errorMsg) {
        if (result) {
            // position is an adapter position, so the data index is one less: position 3 removes
            // data index 2.
            commentAdapter.getDatas().remove(position - 1);
            headerAdapter.notifyItemRemoved(position);
            // Rebinds every row after the removed one. With 5 comments left and position 3, the
            // count is 5 - 3 + 1 = 3, covering positions 3 to 5.
            headerAdapter.notifyItemRangeChanged(position, commentAdapter.getDatas().size() - position + 1);
            // Lowers the local comment count by one to match the removal without reloading.
            detailEntity.setCommentNumber(detailEntity.getCommentNumber() - 1);
            mTvComment.setText(getResources().getString(R.string.comment_count, detailEntity.getCommentNumber()));
            showMessage("删除评论成功");
        } else {
            showMessage(TextUtils.isEmpty(errorMsg) ? "删除评论失败" : errorMsg);
        }
    }

    @Override
    public void showActionResult(int state, boolean result, String errorMsg) {
        if (result) {
            // count is the stored total before this action; the text and stored value move it by
            // one. With count 10 and state COLLECTED, the label reads had_collect_count with 11,
            // and isCollect becomes 1.
            int count = detailEntity.getCollectionNumber();
            mTvCollection.setTextColor(state == STATE_COLLECTED ? SELECT_COLOR : UNSELECT_COLOR);
            mTvCollection.setText(
                    state == STATE_COLLECTED ?
                            getResources().getString(R.string.had_collect_count, state == STATE_COLLECTED ? count + 1 : count - 1)
                            :
                            getResources().getString(R.string.collect_count, state == STATE_COLLECTED ? count + 1 : count - 1)
            );
            detailEntity.setIsCollect(state);
            detailEntity.setCollectionNumber(state == STATE_COLLECTED ? count + 1 : count - 1);
        } else {
            showMessage(TextUtils.isEmpty(errorMsg) ? "收藏失败" : errorMsg);
        }
    }

    @Override
    public void finishLoading() {
        // Shown when the article cannot be loaded; its only button closes the activity.
        CommonDialogs.showJustOneButtonDialog(
                this,
                no_essay,
                "",
                new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View view) {
                        killMyself();
                    }
                },
                false);
    }

    @Override
    public void showMessageResult(boolean result, String msg) {
        if (result) {
            showMessage(WORD_COLLECT_SUCCESS);
        } else {
            showMessage(TextUtils.isEmpty(msg) ? WORD_COLLECT_FAILURE : msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the share SDK's hold on this activity before the base class tears it down.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    private void confirmDeleteComment(final CompositionCommentListEntity entity, final int position) {
        // On confirm, the comment id goes to the presenter as a string along with the unchanged
        // adapter position.
        CommonDialogs.showTipDialogDefault(this, "是否删除评论", "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                mPresenter.toggleCollect(entity.getId()+"",position);
            }
        });
    }

    private int getCommentType() {
        // Reply mode is recognised purely by the hint prefix that onReply writes, so changing the
        // reply tag string changes both sides at once.
        return mEtCommentInput.getHint().toString().startsWith(COMMENT_REPLY_TAG) ? COMMENT_ACTION_REPLY : COMMENT_ACTION_ARTICLE;
    }

    private CompositionCommentListEntity buildComment() {
        // Builds the comment locally from the logged-in user so it can be shown at once; both
        // article id and read id come from readArticleId.
        UserMessage user = UserSession.getUser();
        HotTopicCommentListEntity comment = new HotTopicCommentListEntity();
        comment.setAvatar(user.getAvatar());
        comment.setNickname(user.getNickname());
        comment.setSendDate(DateUtils.getCurrentDate());
        comment.setArticleId(Integer.parseInt(readArticleId));
        comment.setReadId(Integer.parseInt(readArticleId));
        comment.setReplyMemberId(user.getUserId());
        comment.setRoleType(user.getRoleType());
        comment.setContent(mEtCommentInput.getText().toString());
        return comment;
    }

    private CompositionCommentListEntity buildReplyComment(CompositionCommentListEntity replyTarget) {
        UserMessage user = UserSession.getUser();
        HotTopicCommentListEntity reply = new HotTopicCommentListEntity();
        reply.setAvatar(user.getAvatar());
        reply.setNickname(user.getNickname());
        reply.setSendDate(DateUtils.getCurrentDate());
        reply.setArticleId(Integer.parseInt(readArticleId));
        reply.setReadId(Integer.parseInt(readArticleId));
        reply.setReplyMemberId(user.getUserId());
        reply.setRoleType(user.getRoleType());
        // The reply carries a copy of the target comment's id, author, nickname and text so the
        // row can show what it answers.
        CompositionCommentListEntity.ReplayComment replayEntity = new CompositionCommentListEntity.ReplayComment();
        replayEntity.setId(replyTarget.getId());
        replayEntity.setReplyMemberId(replyTarget.getReplyMemberId());
        replayEntity.setContent(replyTarget.getContent());
        replayEntity.setNickname(replyTarget.getNickname());
        reply.setReplayComment(replayEntity);
        reply.setContent(mEtCommentInput.getText().toString());
        return reply;
    }

    private void bindDetail(HotTopicDetailEntity entity) {
        // Sets the collect label and colour from the loaded state and count. showActionResult
        // later updates the same views after a toggle.
        int state = entity.getIsCollect();
        mTvCollection.setTextColor(state == STATE_COLLECTED ? SELECT_COLOR : UNSELECT_COLOR);
        mTvCollection.setText(state == STATE_COLLECTED ?
                getResources().getString(R.string.had_collect_count, entity.getCollectionNumber())
                :
                getResources().getString(R.string.collect_count, entity.getCollectionNumber())
        );
        mTvComment.setText(getResources().getString(R.string.comment_count, entity.getCommentNumber()));
    }


/**
 * Intent extra key for the article id; the route field reads it under this name.
 */
public static final String EXTRA_READ_ARTICLE_ID = "read_article_id";
    /**
     * Values of the entity's isCollect flag and of the state sent with toggleLike.
     */
    public static final int STATE_NOT_COLLECTED = 0;
    public static final int STATE_COLLECTED = 1;

    /**
     * Results of getCommentType.
     */
    public static final int COMMENT_ACTION_ARTICLE = 0;
    public static final int COMMENT_ACTION_REPLY = 1;

    @BindString(R.string.hot_topic_str)
    String TITILE_STR;

    private void showShareDialog(){
        // Created once and reused; each opening refreshes its content from the current article.
        if (shareDialog == null) {
            shareDialog = new BicanShareDialog(this, null);
        }
        if (detailEntity == null) {
            return;
        }
        // The share text is the article body with HTML removed, limited to the 0 to 100 character
        // range.
        String contentStr = TextDateUtils.stripHtml(detailEntity.getContent());
        ShareEntity entity = new ShareEntity(detailEntity.getTitle(), TextDateUtils.substringSafe(contentStr,0,100), detailEntity.getHtmlUrl());
        shareDialog.updateShareEntity(entity);
        shareDialog.show();
    }

    @Override
    public void onDelete(CompositionCommentListEntity entity, int position) {
        // Deleting is only offered after a login check; the confirm dialog then does the request.
        if (!AppRouter.ensureLoggedIn()) {
            showMessage(getString(R.string.please_login));
        } else {
            confirmDeleteComment(entity, position);
        }
    }

    @Override
    public void onReply(CompositionCommentListEntity entity, int position) {
        if (!AppRouter.ensureLoggedIn()) {
            showMessage(getString(R.string.please_login));
        } else {
            // Remembers the target and puts its nickname after the reply tag in the hint; that
            // prefix is what switches the send button to reply mode.
            replyTarget = entity;
            String hintStr = COMMENT_REPLY_TAG + entity.getNickname();
            mEtCommentInput.setHint(hintStr);
            mEtCommentInput.requestFocus();
            mLlCommentView.setVisibility(View.VISIBLE);
            mLlCompositionNumberView.setVisibility(View.GONE);
            DeviceUtils.showSoftInput(this, mEtCommentInput);
        }
    }

    @Subscriber(tag = "user_change")
    public void upDateCommentList(String s) {
        headerAdapter.notifyDataSetChanged();
    }
}
