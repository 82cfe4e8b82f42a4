/*
 * Shows one model essay above its comment thread and lets the user collect the essay, comment on
 * it, reply to comments, delete comments, open notes and share. initData builds the list, the
 * click handlers and the keyboard watcher before it asks mPresenter for the essay. The contract
 * view methods below then receive the results and update the screen. essayDetail is set in
 * showEssayDetail, and the collect, comment-count and share paths read and change it, so they
 * depend on the detail having arrived. The input hint decides whether a send is a new comment or a
 * reply: onReply sets it, and the success handlers and the keyboard watcher reset it.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.umeng.socialize.UMShareAPI;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.component.essay.BeautifulEssayDetailComponentImpl;
import com.brivator.bican.di.module.mvp.PageModule;
import com.brivator.bican.mvp.essay.BeautifulEssayDetailContract;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;
import com.brivator.bican.mvp.model.entity.hotread.EssayConclusionEntity;
import com.brivator.bican.mvp.model.entity.share.ShareEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.essay.presenter.CommentPresenter;
import com.brivator.bican.mvp.ui.adapter.composition.CompositionCommentDelegate;
import com.brivator.bican.mvp.ui.adapter.essay.BeautifulEssayDetailView;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 范文详情
 */
@Route(path = "/beautifulessay/beautiful_essay_detail")
public class BeautifulEssayDetailActivity extends com.jess.arms.base.BaseActivity<CommentPresenter> implements BeautifulEssayDetailContract
        .BeautifulEssayDetailContractView, CompositionCommentDelegate.CommentActionListener,MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    /**
     * View types are chosen in showEssayDetail and read by renderEssayDetail to decide whether the
     * note button shows and how the collect label is aligned.
     */
    public static final int VIEW_TYPE_DEFAULT = 0; //默认 不显示心得按钮
    public static final int VIEW_TYPE_WITH_CONCLUSION = 1; //有心得时显示心得按钮
    public static final int VIEW_TYPE_TEACHER_TASK = 2; //教师任务

    /**
     * getCommentMode derives the comment mode from the input hint. A hint that starts with
     * COMMENT_REPLY_TAG gives COMMENT_MODE_REPLY; any other hint gives COMMENT_MODE_NEW.
     */
    public static final int COMMENT_MODE_NEW = 0; //新增评论
    public static final int COMMENT_MODE_REPLY = 1; //回复评论

    /**
     * Collect states are compared against getIsCollect and passed to praiseComment and
     * showFavoriteResult.
     */
    public static final int FLAG_ON = 1; //开
    public static final int FLAG_OFF = 0; //关

    private static final int DEFAULT_LOAD_PAGE = 1;

    /**
     * The syringe class fills these route fields from intent extras. essayId must parse as an int
     * for collecting and commenting to build their requests.
     */
    @Autowired(name = "beautifulEssayId")
    String essayId;

    @Autowired(name = "isFromTeacherTask")
    boolean fromTeacherTask;//是否是教师任务

    /**
     * studentId may be null or non-numeric. The note button then falls back to student 0.
     */
    @Autowired(name = "studentId")
    String studentId;

    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_composition_detail)
    RecyclerView mRvCompositionDetail;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_watch_note)
    TextView mTvWatchNote;
    @BindView(R.id.ll_root_view)
    LinearLayout mLlRootView;
    @BindView(R.id.ll_comment_view)
    LinearLayout mLlCommentView;
    @BindView(R.id.ll_composition_number_view)
    LinearLayout mLlCompositionNumberView;
    @BindView(R.id.et_comment_input)
    EditText mEtCommentInput;
    @BindView(R.id.tv_comment_btn)
    TextView mTvCommentBtn;
    @BindView(R.id.right_search)
    RelativeLayout mRightSearch;
    @BindView(R.id.img_right_search)
    ImageView mImgRightSearch;

    /**
     * This is the text colour of the collect label while the essay is collected; UNSELECT_COLOR is
     * used otherwise.
     */
    @BindColor(R.color.main_yello)
    int SELECT_COLOR;
    @BindColor(R.color.color_9fa0a0)
    int UNSELECT_COLOR;
    @BindString(R.string.comment_failure)
    String COMMENT_FAILURE;
    /**
     * This is the prefix of the reply hint. getCommentMode tests the hint against it, so
     * COMMENT_DEFAULT_HINT must not start with it.
     */
    @BindString(R.string.comment_reply)
    String COMMENT_REPLY_TAG;
    @BindString(R.string.comment_success)
    String COMMENT_SUCCESS;
    @BindString(R.string.word_collect_success)
    String WORD_COLLECT_SUCCESS;
    @BindString(R.string.word_collect_failure)
    String WORD_COLLECT_FAILURE;
    @BindString(R.string.beautiful_essay_string)
    String TITLE_STR;
    @BindString(R.string.comment_hint)
    String COMMENT_DEFAULT_HINT;
    @BindString(R.string.comment_content_empty)
    String EMPTY_CONTENT;
    @BindString(R.string.essay_not_exist)
    String no_essay;


    /**
     * commentAdapter holds only comments. headerWrapper puts the essay header at position 0, so
     * adapter index i is shown at wrapper position i + 1.
     */
    private MultiItemTypeAdapter<BaseListEntity> commentAdapter;
    private com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<BaseListEntity> headerWrapper;
    private BeautifulEssayDetailView contentHeader;
    /**
     * This stays null until showEssayDetail runs, and later handlers change its collect and
     * comment counts in place.
     */
    private BeautifulEssayDetailEntity essayDetail;
    /**
     * This is the comment most recently chosen in onReply. It is kept until the next onReply
     * replaces it.
     */
    private CompositionCommentListEntity replyComment;

    /**
     * The share dialog is created on the first share and reused after that.
     */
    private BicanShareDialog shareDialog; //分享

    /**
     * Builds the page's injection component with a PageModule bound to this activity, then injects
     * this activity so its injected members, such as mPresenter, are available.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        BeautifulEssayDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .pageModule(new PageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_beautiful_essay_detail;
    }

    /**
     * The list and header must exist before the load starts, because the results are written into
     * commentAdapter and contentHeader.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle(TITLE_STR);

        // The right toolbar button is shown with the "more" icon; initClickListeners makes a click
        // on it open the share dialog.
        mRightSearch.setVisibility(View.VISIBLE);
        mImgRightSearch.setVisibility(View.VISIBLE);
        mImgRightSearch.setImageResource(R.drawable.more);

        initRefreshAndList();
        initClickListeners();
        initKeyboardListener();

        // This is the same call as onRefresh makes, except that the last argument is true here and
        // in completeReview, and false on pull to refresh.
        mPresenter.loadEssayDetail(essayId, fromTeacherTask, studentId, true, true);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null){
            mLoadingView.show();
        }
    }

    /**
     * Besides the loading view, this also ends any running pull-to-refresh or load-more animation.
     */
    @Override
    public void hideLoading() {
        if (mLoadingView != null){
            mLoadingView.hide();
        }
        stopRefreshing();

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPullStateChanged(boolean statu) {
    }

    @Override
    public void onRefresh() {
        mPresenter.loadEssayDetail(essayId, fromTeacherTask, studentId, true, false);
    }

    /**
     * Asks for more comments only; the essay detail is not reloaded.
     */
    @Override
    public void onLoadMore() {
        mPresenter.loadComments(essayId, false);
    }


    @Override
    public void hideEmpty() {
    }

    @Override
    public void showEmpty() {
    }


    /**
     * Passes the presenter's no-more flag straight to the refresh layout, which controls whether
     * load more can trigger again.
     */
    @Override
    public void setNoMore2(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }

    /**
     * Clears both the refresh state and the load-more state, whichever of the two was running.
     */
    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    /**
     * Wires the refresh callbacks to this activity and builds a single-column list in which the
     * comment adapter is wrapped by a header wrapper that holds the essay content view.
     */
    private void initRefreshAndList() {

        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);
        mRefreshLayout.setFootItemDecorationVisible(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvCompositionDetail.setLayoutManager(linearLayoutManager);
        mRvCompositionDetail.setItemAnimator(new DefaultItemAnimator());


        // The list starts empty. showCommentList later fills it in place through getDatas.
        List<BaseListEntity> listEntities = new ArrayList<>();
        commentAdapter = new MultiItemTypeAdapter<>(this, listEntities);

        commentAdapter.addItemViewDelegate(new CompositionCommentDelegate(this));

        headerWrapper = new com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<>(commentAdapter);

        // Because it is inflated with a null parent, the layout_ attributes on the header's root
        // element are not applied.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_beautiful_essay_content, null);
        initHeader(headerView);

        headerWrapper.addHeaderView(headerView);

        mRvCompositionDetail.setAdapter(headerWrapper);

    }


    /**
     * Creates the view that binds the essay into the header. When the user asks to collect a note
     * from the text, it checks login, shows a bottom menu, and submits the chosen option with the
     * note text.
     */
    private void initHeader(View headerView) {

        contentHeader = new BeautifulEssayDetailView(this, headerView, new NoteView.OnCollectClickListener() {
            @Override
            public void onCollect(final String noteContent, int nodeType) {
                if (!AppRouter.ensureLoggedIn()) {
                    BeautifulEssayDetailActivity.this.showMessage(getString(R.string.please_login));
                    return;
                }
                CommonDialogs.showBottomMenuDialog(BeautifulEssayDetailActivity.this, new CommonDialogs.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(int option) {
                        try {
                            // If essayId is not numeric, parseInt throws, the catch swallows it,
                            // and nothing is submitted, with no message.
                            mPresenter.submitCollection(Integer.parseInt(essayId), option, noteContent);
                        } catch (NumberFormatException e) {
                        }
                    }
                });
            }
        });

    }

    /**
     * Stores the detail for the later handlers and announces that the essay was viewed. It then
     * picks the view type: a teacher task always gives type 2; otherwise a student gets 1 and
     * anyone else 0. Last it fills the bottom bar and the header.
     */
    @Override
    public void showEssayDetail(BeautifulEssayDetailEntity beautifulEssayDetailEntity) {
        essayDetail = beautifulEssayDetailEntity;
        //发送EventBus通知其他页面该篇文章已经被查看过了
        EventBus.getDefault().post(beautifulEssayDetailEntity.getId(), "beautiful_essay_view");
        beautifulEssayDetailEntity.setViewType(fromTeacherTask ? VIEW_TYPE_TEACHER_TASK : UserSession.isStudent() ? VIEW_TYPE_WITH_CONCLUSION : VIEW_TYPE_DEFAULT);
        renderEssayDetail(beautifulEssayDetailEntity);
        contentHeader.bind(beautifulEssayDetailEntity);
    }

    /**
     * When pullToRefresh is true, the comments are cleared first so the new page replaces them;
     * when false, the new page is appended. A null list only clears, and only on refresh. The
     * wrapper then rebinds every row, including the header.
     */
    @Override
    public void showCommentList(List<BeautifulEssayCommentListEntity> commentList, boolean pullToRefresh) {
        if (pullToRefresh) {
            commentAdapter.getDatas().clear();
        }
        if (commentList != null) {
            commentAdapter.getDatas().addAll(commentList);
        }
        headerWrapper.notifyDataSetChanged();
    }

    /**
     * On success, the count moves by one toward the new state and the label and colour switch. For
     * example, with collectionNumber 10, favor 1 shows 11 with had_collect_count, and favor 0
     * shows 9 with collect_count. Only one branch of each ternary runs, so num changes once, and
     * the result is then stored back into essayDetail.
     */
    @Override
    public void showFavoriteResult(int favor, boolean success, String msg) {
        if (success) {
            int num = essayDetail.getCollectionNumber();
            mTvCollection.setTextColor(favor == FLAG_ON ? SELECT_COLOR : UNSELECT_COLOR);
            mTvCollection.setText(favor == FLAG_ON ? getResources().getString(R.string.had_collect_count, (favor == FLAG_ON ? ++num : --num)) : getResources().getString(R.string.collect_count, (favor == FLAG_ON ? ++num : --num)));
            essayDetail.setIsCollect(favor);
            essayDetail.setCollectionNumber(num);
        } else {
            showMessage(TextUtils.isEmpty(msg) ? "收藏失败" : msg);
        }
    }

    /**
     * Resetting the hint to the default also switches getCommentMode back to new-comment mode for
     * the next send.
     */
    @Override
    public void showComment(CompositionCommentListEntity commentEntity) {
        showMessage(COMMENT_SUCCESS);
        mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
        mEtCommentInput.setText("");
        mEtCommentInput.clearFocus();
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this, mEtCommentInput);
        // The new comment goes to the top of the list. Adapter index 0 is wrapper position 1
        // because the header sits at 0. With 4 comments before the insert, the size becomes 5 and
        // rows 1 to 5 are rebound.
        commentAdapter.getDatas().add(0, commentEntity);
        headerWrapper.notifyItemInserted(1);
        headerWrapper.notifyItemRangeChanged(1, commentAdapter.getDatas().size());

        // The local count is raised by one without reloading the essay.
        essayDetail.setCommentNumber(essayDetail.getCommentNumber() + 1);
        mTvComment.setText(getResources().getString(R.string.comment_count, essayDetail.getCommentNumber()));
    }

    /**
     * Works the same way as showComment: the reply is inserted as its own row at the top of the
     * list, not nested under the comment it answers.
     */
    @Override
    public void showReplyAdded(CompositionCommentListEntity replyComment) {
        showMessage(COMMENT_SUCCESS);
        mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
        mEtCommentInput.setText("");
        mEtCommentInput.clearFocus();
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this, mEtCommentInput);
        commentAdapter.getDatas().add(0, replyComment);
        headerWrapper.notifyItemInserted(1);
        headerWrapper.notifyItemRangeChanged(1, commentAdapter.getDatas().size());

        essayDetail.setCommentNumber(essayDetail.getCommentNumber() + 1);
        mTvComment.setText(getResources().getString(R.string.comment_count, essayDetail.getCommentNumber()));
    }

    @Override
    public void showSubmitError(String msg) {
        showMessage(TextUtils.isEmpty(msg) ? COMMENT_FAILURE : msg);
    }

    /**
     * On success, this removes a comment row and lowers the comment count. position is a wrapper
     * position, so the adapter index is one less; for example, position 3 removes data index 2.
     */
    @Override
    public void showLikeResult(boolean result, int position, String msg) {
        if(result){
            commentAdapter.getDatas().remove(position - 1);//移除数据
            headerWrapper.notifyItemRemoved(position);//刷新被删除的地方
            // After the removal, this rebinds from position to the end. With 5 comments left and
            // position 3, it rebinds 3 rows.
            headerWrapper.notifyItemRangeChanged(position, commentAdapter.getDatas().size() - position + 1);//刷新被删除数据，以及其后面的数据

            // The count is lowered locally to match the removed row, without reloading.
            essayDetail.setCommentNumber(essayDetail.getCommentNumber() - 1);
            mTvComment.setText(getResources().getString(R.string.comment_count, essayDetail.getCommentNumber()));

            showMessage("删除评论成功");
        }else {
            showMessage(TextUtils.isEmpty(msg) ? "删除评论失败" : msg);
        }
    }

    /**
     * Shows a dialog with a single button, and confirming it closes this screen.
     */
    @Override
    public void showNoEssay() {
       CommonDialogs.showJustOneButtonDialog(this, no_essay, "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                BeautifulEssayDetailActivity.this.killMyself();
            }
        }, false);
    }

    /**
     * Reports the result of a collection submit. On failure it shows the server message, or
     * WORD_COLLECT_FAILURE when that message is empty.
     */
    @Override
    public void showSubmitResult(boolean result, String msg) {
        if (result) {
            showMessage(WORD_COLLECT_SUCCESS);
        } else {
            showMessage(TextUtils.isEmpty(msg) ? WORD_COLLECT_FAILURE : msg);
        }
    }

    /**
     * Called from a comment row. Logged-out users get a prompt. Everyone else must confirm before
     * anything is deleted, and the row's position is passed on unchanged.
     */
    @Override
    public void onDelete(CompositionCommentListEntity deleteComment, int position) {
        if(!AppRouter.ensureLoggedIn()){
            showMessage(getString(R.string.please_login));
            return;
        }
        confirmDeleteComment(deleteComment, position);
    }

    /**
     * Remembers the target comment and sets the hint to COMMENT_REPLY_TAG plus its author's
     * nickname, which is what makes the next send a reply. It then swaps the counters for the
     * input bar and opens the keyboard.
     */
    @Override
    public void onReply(CompositionCommentListEntity replyComment, final int position) {
        if(!AppRouter.ensureLoggedIn()){
            showMessage(getString(R.string.please_login));
            return;
        }
        this.replyComment = replyComment;
        String replyHint = COMMENT_REPLY_TAG + replyComment.getNickname();
        mEtCommentInput.setHint(replyHint);
        mEtCommentInput.requestFocus();
        mLlCommentView.setVisibility(View.VISIBLE);
        mLlCompositionNumberView.setVisibility(View.GONE);
        com.jess.arms.utils.DeviceUtils.showSoftInput(this, mEtCommentInput);
    }

    /**
     * Releases the header view's resources and the share API before the base class tears the
     * activity down.
     */
    @Override
    protected void onDestroy() {
        if(contentHeader != null){
            contentHeader.recycle();
        }

        UMShareAPI.get(this).release();

        super.onDestroy();

    }

    /**
     * Each button's clicks go through throttleFirst, so after a click is accepted, further clicks
     * within one second are dropped.
     */
    private void initClickListeners() {

        RxView.clicks(mTvCollection).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppRouter.ensureLoggedIn()) {
                    showMessage(getString(R.string.please_login));
                    return;
                }
                // Requests the opposite of the current state: a collected essay (1) sends 0, and
                // any other value sends 1. This reads essayDetail, so it relies on the detail
                // having loaded.
                int isCollect = essayDetail.getIsCollect() == FLAG_ON ? FLAG_OFF : FLAG_ON;
                mPresenter.praiseComment("" + essayId, isCollect);

            }
        });

        // Opening the comment bar does not change the hint, so the mode stays whatever the current
        // hint implies.
        RxView.clicks(mTvComment).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppRouter.ensureLoggedIn()) {
                    showMessage(getString(R.string.please_login));
                    return;
                }
                mLlCommentView.setVisibility(View.VISIBLE);
                mLlCompositionNumberView.setVisibility(View.GONE);
                mEtCommentInput.requestFocus();
                com.jess.arms.utils.DeviceUtils.showSoftInput(BeautifulEssayDetailActivity.this, mEtCommentInput);
            }
        });

        // Text that is blank after trimming is rejected. The content that is sent is the untrimmed
        // text. The current hint decides whether a new comment or a reply is built.
        RxView.clicks(mTvCommentBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(mEtCommentInput.getText().toString().trim())) {
                    showMessage(EMPTY_CONTENT);
                    return;
                }

                switch (getCommentMode()) {
                    case COMMENT_MODE_NEW:
                        mPresenter.submitComment(buildNewComment());
                        break;
                    case COMMENT_MODE_REPLY:
                        mPresenter.submitReplyComment(buildReplyComment(replyComment));
                        break;
                }
            }
        });

        // Passes 4 for a teacher task and 2 otherwise. If studentId is null or not numeric,
        // parseInt throws NumberFormatException, and the fallback makes the same call with student
        // 0.
        RxView.clicks(mTvWatchNote).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                try {
                    AppRouter.openCompositionNoteListWithStudent(essayId, fromTeacherTask ? 4 : 2, fromTeacherTask, Integer.parseInt(studentId));
                } catch (NumberFormatException e) {
                    AppRouter.openCompositionNoteListWithStudent(essayId, !fromTeacherTask ? 2 : 4, fromTeacherTask, 0);
                }
            }
        });

        RxView.clicks(mRightSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                shareEssay();
            }
        });
    }


    /**
     * Writes the collect and comment counts into the bottom bar and, from the view type, sets
     * whether the note button shows. For example, type 1 with a null or empty conclusion list
     * hides the button and left-aligns the collect label; type 2 always shows the button and
     * centres the label.
     */
    private void renderEssayDetail(BeautifulEssayDetailEntity beautifulEssayDetailEntity) {
        int isCollect = beautifulEssayDetailEntity.getIsCollect();
        mTvCollection.setTextColor(isCollect == FLAG_ON ? SELECT_COLOR : UNSELECT_COLOR);
        mTvCollection.setText(isCollect == FLAG_ON ? getResources().getString(R.string.had_collect_count, beautifulEssayDetailEntity.getCollectionNumber()) : getResources().getString(R.string.collect_count, beautifulEssayDetailEntity.getCollectionNumber()));
        mTvComment.setText(getResources().getString(R.string.comment_count, beautifulEssayDetailEntity.getCommentNumber()));

        List<EssayConclusionEntity> conclusionList = beautifulEssayDetailEntity.getConclusionList();

        switch (beautifulEssayDetailEntity.getViewType()) {
            case VIEW_TYPE_DEFAULT:
                mTvWatchNote.setVisibility(View.GONE);
                mTvCollection.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case VIEW_TYPE_WITH_CONCLUSION:
                if (conclusionList == null || conclusionList.isEmpty()) {
                    mTvWatchNote.setVisibility(View.GONE);
                    mTvCollection.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {
                    mTvWatchNote.setVisibility(View.VISIBLE);
                    mTvCollection.setGravity(Gravity.CENTER);
                }
                break;
            case VIEW_TYPE_TEACHER_TASK:
                mTvWatchNote.setVisibility(View.VISIBLE);
                mTvCollection.setGravity(Gravity.CENTER);
                break;

        }
    }

    /**
     * For example, a hint built by onReply as COMMENT_REPLY_TAG plus a nickname gives reply mode,
     * and COMMENT_DEFAULT_HINT gives new mode.
     */
    private int getCommentMode() {
        return mEtCommentInput.getHint().toString().startsWith(COMMENT_REPLY_TAG) ? COMMENT_MODE_REPLY : COMMENT_MODE_NEW;
    }

    /**
     * Fills the comment from the session user, the current time and the input text. The same
     * parsed essayId goes into both the article id and the beautiful id.
     */
    private CompositionCommentListEntity buildNewComment() {
        UserMessage user = UserSession.getUser();

        BeautifulEssayCommentListEntity comment = new BeautifulEssayCommentListEntity();
        comment.setAvatar(user.getAvatar());
        comment.setNickname(user.getNickname());
        comment.setSendDate(DateUtils.getCurrentTime());
        comment.setArticleId(Integer.parseInt(essayId));
        comment.setBeautifulId(Integer.parseInt(essayId));
        comment.setReplyMemberId(user.getUserId());
        comment.setRoleType(user.getRoleType());
        comment.setContent(mEtCommentInput.getText().toString());

        return comment;
    }

    /**
     * Builds the same fields as a new comment and also nests a ReplayComment that copies the
     * target's id, author id, nickname and content, so the reply carries what it answers.
     */
    private CompositionCommentListEntity buildReplyComment(CompositionCommentListEntity replyComment) {
        UserMessage user = UserSession.getUser();

        BeautifulEssayCommentListEntity beautifulEssayCommentListEntity = new BeautifulEssayCommentListEntity();

        beautifulEssayCommentListEntity.setAvatar(user.getAvatar());
        beautifulEssayCommentListEntity.setNickname(user.getNickname());
        beautifulEssayCommentListEntity.setSendDate(DateUtils.getCurrentTime());
        beautifulEssayCommentListEntity.setArticleId(Integer.parseInt(essayId));
        beautifulEssayCommentListEntity.setBeautifulId(Integer.parseInt(essayId));
        beautifulEssayCommentListEntity.setReplyMemberId(user.getUserId());
        beautifulEssayCommentListEntity.setRoleType(user.getRoleType());

        CompositionCommentListEntity.ReplayComment replayComment = new CompositionCommentListEntity.ReplayComment();
        replayComment.setId(replyComment.getId());
        replayComment.setReplyMemberId(replyComment.getReplyMemberId());
        replayComment.setContent(replyComment.getContent());
        replayComment.setNickname(replyComment.getNickname());
        beautifulEssayCommentListEntity.setReplayComment(replayComment);
        //设置回复内容
        beautifulEssayCommentListEntity.setContent(mEtCommentInput.getText().toString());

        return beautifulEssayCommentListEntity;
    }

    /**
     * Nothing is sent until the user confirms. The request then carries the comment id as a string
     * along with the row's wrapper position.
     */
    private void confirmDeleteComment(final CompositionCommentListEntity entity, final int position) {
        CommonDialogs.showTipDialogDefault(this, "是否删除评论", "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                mPresenter.cancelPraise(""+entity.getId(),position);
            }
        });
    }

    /**
     * Strips emoji from the input. On every global layout, it measures how much of the window is
     * hidden and emits whether the keyboard counts as visible. debounce by the medium animation
     * time keeps only the state after a burst of layouts settles.
     */
    private void initKeyboardListener() {
        TextDateUtils.filterEmojiInput(mEtCommentInput);
        RxView.globalLayouts(mLlRootView)
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        Rect r = new Rect();
                        mLlRootView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = mLlRootView.getRootView().getHeight();
                        // This is the root view's height minus the bottom of the visible frame,
                        // which is the part covered by the keyboard.
                        int heightDiff = screenHeight - r.bottom; //得到视图可视化高度变化
                        // The keyboard counts as visible when the hidden part of the window is
                        // more than 20% of the value from com.jess.arms.utils.DeviceUtils.d. For example, 1920
                        // gives a threshold of 384.
                        boolean visible = heightDiff > (int) com.jess.arms.utils.DeviceUtils.getScreenHeight((Context) BeautifulEssayDetailActivity.this) * 0.2f;
                        return Observable.just(visible);
                    }
                })
                .debounce(getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object isKeyboardVisiblePre) throws Exception {
                        boolean isKeyboardVisible = (boolean) isKeyboardVisiblePre;
                        timber.log.Timber.d("globalLayouts-->" + isKeyboardVisible);
                        // Only a hidden keyboard with an empty input resets the hint and swaps the
                        // counters back. Resetting the hint also ends reply mode. If there is
                        // unsent text, the input bar stays open.
                        if (!isKeyboardVisible) {
                            if(mEtCommentInput != null && TextUtils.isEmpty(mEtCommentInput.getText())){
                                mEtCommentInput.setHint(COMMENT_DEFAULT_HINT);
                                mLlCommentView.setVisibility(View.GONE);
                                mLlCompositionNumberView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * When an event with this tag arrives, the whole page reloads the same way as at start-up; the
     * status string is ignored.
     */
    @Subscriber(tag = "complete_beautiful_essay_review")
    public void completeReview(String status){
        mPresenter.loadEssayDetail(essayId, fromTeacherTask, studentId, true, true);
    }

    /**
     * The share text is the essay content with HTML stripped, cut to the range 0 to 100 by
     * TextDateUtils. The title and link come from essayDetail, so the detail must have loaded.
     */
    private void shareEssay() {
        if(shareDialog == null){
            shareDialog = new BicanShareDialog(this,null);
        }
        String filterContent = TextDateUtils.stripHtml(essayDetail.getContent());

        ShareEntity shareEntity = new ShareEntity(essayDetail.getTitle(), TextDateUtils.substringSafe(filterContent,0,100),essayDetail.getHtmlUrl());
        shareDialog.updateShareEntity(shareEntity);
        shareDialog.show();
    }

    /**
     * After a user change, every row is rebound, including the header, with no data fetched; the
     * status string is ignored.
     */
    @Subscriber(tag = "user_change")
    public void upDateCommentList(String status){
        headerWrapper.notifyDataSetChanged();
    }

}
