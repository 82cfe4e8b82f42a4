/*
 * Abstract fragment that shows a paged comment list for one article, with a bottom bar for dig,
 * collect and comment counts and an input row for writing comments or replies. Subclasses supply
 * the article id, source type and root view, and can add a header layout or extra item delegates.
 * User actions go to CommentPresenter (load, delete, dig, collect, submit), and the presenter
 * reports back through callbacks such as showComments, onDigResult and onCommentSuccess, which
 * update the adapter data and the cached articleCount. Three pieces of state are shared across
 * these paths: articleCount, replyTarget, and the input box hint, which decides whether the send
 * button posts a comment or a reply.
 */
package com.brivator.bican.mvp.ui.fragment.comment;

import com.brivator.bican.mvp.composition.CompositionContract;
import com.brivator.bican.mvp.presenter.comment.CommentPresenter;
import com.brivator.bican.mvp.ui.adapter.composition.CompositionCommentDelegate;

import logging.core.Logger;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.comment.ArticleCountNumberEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import framework.dialog.CommonDialogs;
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
 * desc:通用的评论列表
 * <p>
 *
 */
public abstract class CommonCommentListFragment<T extends CommentPresenter> extends BaseFragment<T>
        implements CompositionContract.View2, CompositionCommentDelegate.CommentActionListener,
        MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    /**
     * 文章ID
     */
    protected abstract int getArticleId();

    /**
     * 获取该文章来源类型
     */
    protected abstract String getSourceType();

    /**
     * Values of the dig and collect flags kept in articleCount. A click sends 0 when the flag
     * equals STATE_ON and ACTION_ADD otherwise.
     */
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    /**
     * Besides holding the text, this box's hint marks the submit mode. getSubmitType treats a hint
     * starting with COMMENT_REPLY_TAG as a reply and any other hint as a plain comment.
     */
    @BindView(R.id.et_comment_input)
    public EditText mEtCommentInput;
    /**
     * This row and mLlCommentView are always switched together: showing the input row hides the
     * counts row, and the reverse.
     */
    @BindView(R.id.ll_composition_number_view)
    public LinearLayout mLlCompositionNumberView;
    @BindView(R.id.ll_comment_view)
    public LinearLayout mLlCommentView;
    @BindView(R.id.fl_bottom_view)
    public FrameLayout mFlBottomView;

    /**
     * 提交评论类型 -- 评论文章
     */
    public static final int SUBMIT_TYPE_COMMENT = 0;

    /**
     * 提交评论类型 -- 回复评论
     */
    public static final int SUBMIT_TYPE_REPLY = 1;

    /**
     * Text color for dig and collect after a successful ACTION_ADD. UNSELECT_COLOR is used after a
     * successful removal.
     */
    @BindColor(R.color.main_yello)
    public int SELECT_COLOR;
    @BindColor(R.color.color_9fa0a0)
    public int UNSELECT_COLOR;
    @BindView(R.id.tv_dig)
    public TextView mTvDig;

    @BindView(R.id.tv_collection)
    public TextView mTvCollection;
    @BindView(R.id.tv_comment)
    public TextView mTvComment;
    @BindView(R.id.tv_watch_note)
    public TextView mTvWatchNote;
    @BindView(R.id.tv_general_comment)
    public TextView mTvGeneralComment;
    @BindView(R.id.tv_comment_btn)
    public TextView mTvCommentBtn;
    @BindView(R.id.rv_comment_list)
    public RecyclerView mRvCommentList;
    @BindView(R.id.refresh_layout)
    public MyRefreshLayout mRefreshLayout;
    /**
     * adapter holds the raw comment data, and wrapperAdapter wraps it to add an optional header.
     * When a header is present, wrapper positions run one ahead of data indices, which the insert
     * and delete callbacks account for.
     */
    protected MultiItemTypeAdapter<BaseListEntity> adapter;
    protected CompositionCommentDelegate commentAdapter;
    protected HeaderAndFooterWrapper<BaseListEntity> wrapperAdapter;


    /**
     * Local cache of counts and dig/collect flags, filled by updateArticleCount. After each
     * successful dig, collect, comment, reply or delete it is adjusted in place rather than
     * reloaded.
     */
    protected ArticleCountNumberEntity articleCount = new ArticleCountNumberEntity();

    @BindString(R.string.comment_hint)
    String COMMENT_DEFAULT_HINT;
    @BindString(R.string.comment_success)
    String COMMENT_SUCCESS;
    @BindString(R.string.comment_failure)
    String COMMENT_FAILURE;
    /**
     * Prefix used both to build the reply hint in onReply and to detect reply mode in
     * getSubmitType.
     */
    @BindString(R.string.comment_reply)
    String COMMENT_REPLY_TAG;
    @BindString(R.string.comment_content_empty)
    String EMPTY_CONTENT;

    public static final int INITIAL_PAGE = 0;

    /**
     * The view whose visible window frame is measured on each global layout to tell whether the
     * soft keyboard is showing.
     */
    protected abstract View getRootView2();


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_comment_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Listeners and adapters are set up first, so the initCustomData hook runs with the
        // adapter and the click bindings already in place.
        setupScrollListener();
        initRecyclerView();

        bindClickEvents();

        initCustomData();

        setupKeyboardListener();
    }

    /**
     * Subclass hook, called after the recycler view and the click bindings are ready.
     */
    protected void initCustomData() {
    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(getContext(), message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Also clears the pull-to-refresh and load-more indicators, so any finished request leaves
     * neither spinner running.
     */
    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
        stopRefreshing();
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }


    @Override
    public void hideEmpty() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Tells the refresh layout whether more pages exist, which controls whether load-more keeps
     * firing.
     */
    @Override
    public void setNoMore2(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }


    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }


    @Override
    public void onPullStateChanged(boolean state) {

    }

    /**
     * Pull-to-refresh starts no request in this class; only onLoadMore asks the presenter for
     * comments.
     */
    @Override
    public void onRefresh() {


    }

    /**
     * Asks for the next page with refresh false. The article id becomes a string through
     * concatenation, and the results arrive in showComments, which appends them.
     */
    @Override
    public void onLoadMore() {
        ((CommentPresenter) mPresenter).loadComments("" + getArticleId(), getSourceType(), false);
    }

    /**
     * Subclass hook, called after the comment delegate is registered and before wrapping, so extra
     * item delegates can be added to adapter.
     */
    protected void initExtra() {

    }


    /**
     * The list starts empty; all rows come later through showComments or the success callbacks.
     */
    private void initRecyclerView() {

        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        mRefreshLayout.setFootItemDecorationVisible(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvCommentList.setLayoutManager(layoutManager);
        mRvCommentList.setItemAnimator(new DefaultItemAnimator());
        List<BaseListEntity> data = new ArrayList<>();
        adapter = new MultiItemTypeAdapter<>(getContext(), data);

        /*通用评论列表 适配器*/
        commentAdapter = new CompositionCommentDelegate(this);
        adapter.addItemViewDelegate(commentAdapter);
        initExtra();

        // The wrapper is created only after all delegates are registered on the inner adapter.
        wrapperAdapter = new HeaderAndFooterWrapper<>(adapter);
        /*评论ListView头部*/
        if (getHeaderLayoutId() > 0) {
            View headerView = LayoutInflater.from(getContext()).inflate(getHeaderLayoutId(), null);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wrapperAdapter.addHeaderView(headerView);
            addHeaderView(headerView);
        }

        mRvCommentList.setAdapter(wrapperAdapter);
    }

    /**
     * Returning 0 means no header; any positive layout id adds one header at wrapper position 0.
     */
    protected int getHeaderLayoutId() {
        return 0;
    }

    protected void addHeaderView(View headerView) {

    }

    private void setupScrollListener() {
        // A negative dy (content moving back toward the list start) collapses the input row, shows
        // the counts row and closes the keyboard.
        mRvCommentList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.log("onScrolled-->dy:  " + dy);
                if (dy < 0) {
                    mLlCommentView.setVisibility(View.GONE);
                    mLlCompositionNumberView.setVisibility(View.VISIBLE);
                    //隐藏键盘
                    DeviceUtils.hideSoftInput(getContext(), mEtCommentInput);
                }
            }
        });
    }

    private void setupKeyboardListener() {
        // Emoji input is filtered on the comment box before any text is entered.
        TextDateUtils.filterEmojiInput(mEtCommentInput);


        // On each layout pass, the keyboard counts as visible when the height hidden below the
        // visible frame exceeds 20% of the screen height. For example, with a 1920 root and
        // r.bottom 1100, 820 is hidden and 820 > 384, giving true. Debouncing by the medium
        // animation time reports only the settled state after a burst of layouts.
        RxView.globalLayouts(getRootView2())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object o) throws Exception {

                        //根据可见区域判断软键盘是否弹出
                        Rect r = new Rect();
                        getRootView2().getWindowVisibleDisplayFrame(r);
                        return Observable.just(
                                getRootView2().getRootView().getHeight() - r.bottom > (int) DeviceUtils.getScreenHeight(getContext()) * 0.2f);
                    }
                })
                .debounce(getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean visible) throws Exception {
                        Logger.log("globalLayouts-->" + visible);
                        // When the keyboard closes, the input row collapses only if the box is
                        // empty, so typed text keeps it open. Resetting the hint also returns
                        // getSubmitType to comment mode.
                        if (!visible && mEtCommentInput != null) {
                            if (TextUtils.isEmpty(mEtCommentInput.getText())) {
                                mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
                                mLlCommentView.setVisibility(View.GONE);
                                mLlCompositionNumberView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Deleting requires login; a logged-in user must then confirm in a dialog.
     */
    @Override
    public void onDelete(CompositionCommentListEntity entity, int position) {
        if (!AppRouter.ensureLoggedIn()) {
            showMessage(getString(R.string.please_login));
        } else {
            confirmDelete(entity, position);
        }
    }

    private void confirmDelete(CompositionCommentListEntity entity, int position) {
        // The adapter position is passed through to the presenter unchanged and comes back in
        // onDeleteResult.
        CommonDialogs.showTipDialogDefault(getContext(), "是否删除评论", "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View v) {
                ((CommentPresenter) mPresenter).deleteComment("" + entity.getId(), position);
            }
        });
    }


    /**
     * Comment being replied to, set by onReply and read by the send button when the hint marks
     * reply mode. Only a later onReply replaces it.
     */
    private CompositionCommentListEntity replyTarget;

    /**
     * The hint becomes the reply tag plus the target's nickname, and that hint is what switches
     * the send button into reply mode.
     */
    @Override
    public void onReply(CompositionCommentListEntity target, int pos) {
        if (!AppRouter.ensureLoggedIn()) {
            showMessage(getString(R.string.please_login));
        } else {
            replyTarget = target;
            String content = COMMENT_REPLY_TAG + target.getNickname();
            mEtCommentInput.setHint(content);
            mEtCommentInput.requestFocus();
            mLlCommentView.setVisibility(View.VISIBLE);
            mLlCompositionNumberView.setVisibility(View.GONE);
            //弹出键盘
            DeviceUtils.showSoftInput(getContext(), mEtCommentInput);
        }
    }

    /**
     * Step applied to the dig and collect counts on each successful add or removal.
     */
    private static final int DIG_ADD = 1;

    /**
     * ACTION_ADD raises the count by one and highlights the text; any other action lowers it. For
     * example, 5 with action 1 gives 6, and 5 with action 0 gives 4. Storing action as the flag
     * makes the next click send the opposite action.
     */
    @Override
    public void onDigResult(int action, boolean result, String message) {
        if (result) {
            int oldCount = articleCount.getDigNumber();
            int newCount = action == ACTION_ADD ? oldCount + DIG_ADD : oldCount - DIG_ADD;
            mTvDig.setTextColor(action == ACTION_ADD ? SELECT_COLOR : UNSELECT_COLOR);
            mTvDig.setText(getResources().getString(R.string.dig_count, newCount));
            articleCount.setIsDig(action);
            articleCount.setDigNumber(newCount);
        } else {
            showMessage(TextUtils.isEmpty(message) ? "点赞失败" : message);
        }
    }

    /**
     * Works like onDigResult, but the label text differs too: the collected-count string after an
     * add, the plain collect-count string after a removal.
     */
    @Override
    public void onCollectResult(int action, boolean result, String message) {
        if (result) {
            int oldCount = articleCount.getCollectionNumber();

            int newCount = action == ACTION_ADD ? oldCount + DIG_ADD : oldCount - DIG_ADD;
            mTvCollection.setTextColor(action == ACTION_ADD ? SELECT_COLOR : UNSELECT_COLOR);
            mTvCollection.setText(action == ACTION_ADD ? getResources().getString(R.string.had_collect_count, newCount) :
                    getResources().getString(R.string.collect_count, newCount));
            articleCount.setIsCollect(action);
            articleCount.setCollectionNumber(newCount);
        } else {
            showMessage(TextUtils.isEmpty(message) ? "收藏失败" : message);
        }
    }

    /**
     * Equal to STATE_ON, so storing a successful ACTION_ADD as the flag marks the article as dug
     * or collected.
     */
    public static final int ACTION_ADD = 1;


    /**
     * Resets the input to comment mode and closes the keyboard, then puts the new comment at the
     * top of the data. This makes it wrapper position 1 when one header occupies position 0.
     */
    @Override
    public void onCommentSuccess(CompositionCommentListEntity entity) {
        showMessage(COMMENT_SUCCESS);
        mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
        mEtCommentInput.setText("");
        mEtCommentInput.clearFocus();
        DeviceUtils.hideSoftInput(getContext(), mEtCommentInput);

        adapter.getDatas().add(0, entity);
        wrapperAdapter.notifyItemInserted(1);
        // Rows after the insert are rebound so the positions they pass back to callbacks such as
        // onDelete stay current.
        wrapperAdapter.notifyItemRangeChanged(1, adapter.getDatas().size());

        articleCount.setCommentNumber(articleCount.getCommentNumber() + 1);
        mTvComment.setText(getResources().getString(R.string.comment_count, articleCount.getCommentNumber()));
    }

    /**
     * A reply is shown the same way as a comment: at the top of the list, and counted in the
     * comment total.
     */
    @Override
    public void onReplySuccess(CompositionCommentListEntity entity) {
        showMessage(COMMENT_SUCCESS);
        mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
        mEtCommentInput.setText("");
        mEtCommentInput.clearFocus();
        DeviceUtils.hideSoftInput(getContext(), mEtCommentInput);
        adapter.getDatas().add(0, entity);
        wrapperAdapter.notifyItemInserted(1);
        wrapperAdapter.notifyItemRangeChanged(1, adapter.getDatas().size());

        articleCount.setCommentNumber(articleCount.getCommentNumber() + 1);
        mTvComment.setText(getResources().getString(R.string.comment_count, articleCount.getCommentNumber()));
    }

    @Override
    public void onCommentFailure(String message) {
        showMessage(TextUtils.isEmpty(message) ? COMMENT_FAILURE : message);
    }

    /**
     * position is the wrapper position, so the data index is one less to skip the header. For
     * example, position 3 removes data index 2, then rebinds from 3 for size - 3 + 1 rows.
     */
    @Override
    public void onDeleteResult(boolean result, int position, String message) {
        if (result) {
            adapter.getDatas().remove(position - 1);
            wrapperAdapter.notifyItemRemoved(position);
            wrapperAdapter.notifyItemRangeChanged(position, adapter.getDatas().size() - position + 1);
            articleCount.setCommentNumber(articleCount.getCommentNumber() - 1);
            mTvComment.setText(getResources().getString(R.string.comment_count, articleCount.getCommentNumber()));
            showMessage("删除评论成功");
        } else {
            showMessage(TextUtils.isEmpty(message) ? "删除评论失败" : message);
        }
    }

    /**
     * A refresh clears the data before appending. A null list adds nothing, but the full list is
     * still redrawn.
     */
    @Override
    public void showComments(List<CompositionCommentListEntity> list, boolean refresh) {
        if (refresh) {
            adapter.getDatas().clear();
        }
        if (list != null) {
            adapter.getDatas().addAll(list);
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public Observable<BaseJson> requestCollect(String target, String userId) {
        return null;
    }

    @Override
    public Observable<BaseJson> requestComment(String userId, int action) {
        return null;
    }

    /**
     * Each button takes only the first click per second, so quick repeated taps send one request.
     */
    private void bindClickEvents() {
        //点赞
        RxView.clicks(mTvDig)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!AppRouter.ensureLoggedIn()) {
                            ToastUtils.showBottomToast(getContext(), getString(R.string.please_login), 0);
                        } else {
                            // Sends 0 to undo when the article is already dug, otherwise
                            // ACTION_ADD.
                            int action = articleCount.getIsDig() == STATE_ON ? 0 : ACTION_ADD;
                            ((CommentPresenter) mPresenter).digArticle("" + getArticleId(), action);
                        }
                    }
                });
        //收藏
        RxView.clicks(mTvCollection)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!AppRouter.ensureLoggedIn()) {
                            ToastUtils.showBottomToast(getContext(), getString(R.string.please_login), 0);
                        } else {
                            int action = articleCount.getIsCollect() == STATE_ON ? 0 : ACTION_ADD;
                            ((CommentPresenter) mPresenter).collectArticle("" + getArticleId(), action);
                        }
                    }
                });
        // Opens the input row without touching the hint, so a pending reply mode stays in effect.
        RxView.clicks(mTvComment)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!AppRouter.ensureLoggedIn()) {
                            showMessage(getString(R.string.please_login));
                        } else {
                            mLlCommentView.setVisibility(View.VISIBLE);
                            mLlCompositionNumberView.setVisibility(View.GONE);
                            mEtCommentInput.requestFocus();
                            DeviceUtils.showSoftInput(getContext(), mEtCommentInput);
                        }
                    }
                });

        //发送按钮点击
        RxView.clicks(mTvCommentBtn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Whitespace-only input is rejected, but the content sent later is the
                        // untrimmed text.
                        if (TextUtils.isEmpty(mEtCommentInput.getText().toString().trim())) {
                            showMessage(EMPTY_CONTENT);
                        } else {
                            // The hint decides between a new comment and a reply to replyTarget.
                            switch (getSubmitType()) {
                                case SUBMIT_TYPE_COMMENT:
                                    ((CommentPresenter) mPresenter).submitComment(buildCommentEntity());
                                    break;
                                case SUBMIT_TYPE_REPLY:
                                    ((CommentPresenter) mPresenter).submitReply(buildReplyEntity(replyTarget));
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * The hint is the only mode signal: a hint starting with COMMENT_REPLY_TAG means reply, and
     * anything else means comment.
     */
    private int getSubmitType() {
        return mEtCommentInput.getHint().toString().startsWith(COMMENT_REPLY_TAG) ?
                SUBMIT_TYPE_REPLY : SUBMIT_TYPE_COMMENT;
    }

    /**
     * Builds the comment from the session user's profile, the current date, the article id and the
     * raw input text. The same object is what onCommentSuccess later receives to insert.
     */
    private CompositionCommentListEntity buildCommentEntity() {
        UserMessage user = UserSession.getUser();
        CompositionCommentListEntity entity = new CompositionCommentListEntity();
        entity.setAvatar(user.getAvatar());
        entity.setNickname(user.getNickname());
        entity.setSendDate(DateUtils.getCurrentDate());
        entity.setArticleId(getArticleId());
        entity.setReplyMemberId(user.getUserId());
        entity.setRoleType(user.getRoleType());
        entity.setContent(mEtCommentInput.getText().toString());
        return entity;
    }

    /**
     * Same fields as buildCommentEntity, plus a nested ReplayComment copying the target's id,
     * member id, content and nickname, so the reply carries the comment it answers.
     */
    private CompositionCommentListEntity buildReplyEntity(CompositionCommentListEntity target) {
        UserMessage user = UserSession.getUser();
        CompositionCommentListEntity entity = new CompositionCommentListEntity();
        entity.setAvatar(user.getAvatar());
        entity.setNickname(user.getNickname());
        entity.setSendDate(DateUtils.getCurrentDate());
        entity.setArticleId(getArticleId());
        entity.setReplyMemberId(user.getUserId());
        entity.setRoleType(user.getRoleType());
        CompositionCommentListEntity.ReplayComment replay = new CompositionCommentListEntity.ReplayComment();
        replay.setId(target.getId());
        replay.setReplyMemberId(target.getReplyMemberId());
        replay.setContent(target.getContent());
        replay.setNickname(target.getNickname());
        entity.setReplayComment(replay);
        entity.setContent(mEtCommentInput.getText().toString());
        return entity;
    }

    /**
     * On a user_change event every row is rebound without reloading any data.
     */
    @Subscriber(tag = "user_change")
    public void upDateCommentList(String userId) {
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the five count and flag fields into the cache. The count labels are not redrawn here;
     * only the result callbacks set their text.
     */
    public void updateArticleCount(ArticleCountNumberEntity entity) {

        articleCount.setIsDig(entity.getIsDig());
        articleCount.setDigNumber(entity.getDigNumber());
        articleCount.setCollectionNumber(entity.getCollectionNumber());
        articleCount.setIsCollect(entity.getIsCollect());
        articleCount.setCommentNumber(entity.getCommentNumber());
    }
}
