/*
 * Shows one teacher article with a header, counts and an inherited comment list, and offers
 * collecting, sharing, editing and deleting. initData runs the parent setup and then asks the
 * presenter for the article. showArticleDetail stores the result, which feeds the count labels,
 * the header view and later menu choices. The request methods return presenter Observables through
 * the View2 contract, while onCollectResult, showDeleteResult and showArticleNotExist turn results
 * into messages, dialogs or closing. A successful delete posts on the teacehr_submit_article tag,
 * and any post on that tag triggers a reload.
 */
package com.brivator.bican.mvp.ui.fragment.famous.article;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.widget.NoteView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.umeng.socialize.UMShareAPI;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.injection.article.DaggerTeacherArticleDetailFragmentComponent;
import com.brivator.bican.di.module.main.FirstModule;
import com.brivator.bican.mvp.famous.article.ArticleDetailContract;
import com.brivator.bican.mvp.famousarticle.presenter.ArticleDetailPresenter;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.comment.ArticleCountNumberEntity;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;
import com.brivator.bican.mvp.model.entity.share.ShareEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;
import com.brivator.bican.mvp.ui.adapter.famous.ArticleDetailView;
import com.brivator.bican.mvp.ui.fragment.comment.CommonCommentListFragment;

import framework.dialog.CommonDialogs;
import framework.share.BicanShareDialog;
import framework.tools.TextDateUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/essay/fragment_teacher_essay_deatil")
public class TeacherArticleDetailFragmentFragment extends CommonCommentListFragment<ArticleDetailPresenter> implements ArticleDetailContract.View2 {

    /**
     * Read from the route arguments; the int is turned into text for detail loads and reused for
     * collecting, editing and deleting.
     */
    @Autowired(name = "articleId")
    int articleId;

    /**
     * These strings are resolved from resources by the generated view binding, so they are only
     * usable after binding.
     */
    @BindString(R.string.delete_article_success)
    String DELETE_ARTICLE_SUCCESS;
    @BindString(R.string.delete_article_failure)
    String DELETE_ARTICLE_FAILURE;
    @BindString(R.string.essay_not_exist)
    String no_essay;
    @BindString(R.string.word_collect_success)
    String WORD_COLLECT_SUCCESS;
    @BindString(R.string.word_collect_failure)
    String WORD_COLLECT_FAILURE;

    private ArticleDetailView detailAdapter;
    /**
     * Null until the first showArticleDetail; setupScrollListener does nothing before then.
     */
    private TeacherFamousArticleDetailEntity articleDetail;

    @SuppressWarnings("unused")
    public static TeacherArticleDetailFragmentFragment newInstance() {
        TeacherArticleDetailFragmentFragment fragment = new TeacherArticleDetailFragmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTeacherArticleDetailFragmentComponent//如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .firstModule(new FirstModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The parent's setup runs first; the load then passes the id as text, e.g. 42 becomes
        // "42".
        super.initData(savedInstanceState);
        mPresenter.loadArticleDetail("" + articleId, true, true);
    }

    @Override
    protected View getRootView2() {
        // Uses the activity window's decor view as root, not the fragment's own view.
        return getActivity().getWindow().getDecorView();
    }

    @Override
    protected int getArticleId() {
        return articleId;
    }

    @Override
    protected String getSourceType() {
        return "articleId";
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_teacher_article_detail;
    }

    @Override
    protected void addHeaderView(View headerView) {
        // Wraps the header view in ArticleDetailView, with this fragment as its contract view and
        // a listener for collecting selected text.
        detailAdapter = new ArticleDetailView(getContext(), headerView, this
                , new NoteView.OnCollectClickListener() {
            @Override
            public void onCollect(final String content, final int position) {
                // A logged-out user gets a prompt and no menu.
                if (!AppRouter.ensureLoggedIn()) {
                    showMessage(getString(R.string.please_login));
                    return;
                }
                CommonDialogs.showBottomMenuDialog(getContext()
                        , new CommonDialogs.OptionSelectListener() {
                            @Override
                            public void onOptionSelected(int optionIndex) {
                                // The chosen menu index is sent unchanged, together with this
                                // article's id and the selected text.
                                mPresenter.submitComment(articleId, optionIndex, content);
                            }
                        });
            }
        });
    }

    @Override
    public void onCollectResult(boolean success, String errMsg) {
        if (success) {
            showMessage(WORD_COLLECT_SUCCESS);
        } else {
            // TextUtils.isEmpty treats null and empty alike, so either one falls back to the bound
            // failure text.
            showMessage(TextUtils.isEmpty(errMsg) ? WORD_COLLECT_FAILURE : errMsg);
        }
    }

    @Override
    public Observable<BaseJson<Integer>> requestCollect2(String articleId, String content) {
        // Each request method only forwards to the presenter and returns its Observable without
        // subscribing; the caller decides when it runs.
        return mPresenter.getCollectCount(articleId, content);
    }

    @Override
    public Observable<BaseJson<Integer>> requestReport(String memberId, String status, String articleId) {
        return mPresenter.getStatistics(memberId, status, articleId);
    }

    @Override
    public Observable<BaseJson> requestDeleteArticle(String articleId) {
        return mPresenter.getArticleStatus(articleId);
    }

    @Override
    public Observable<BaseJson<BasePage<CompositionCommentListEntity>>> requestCommentList(HashMap<String, String> params) {
        return mPresenter.getComments(params);
    }

    @Override
    public Observable<BaseJson> requestCollect(String articleId, String status) {
        return mPresenter.getFollowStatus(articleId, status);
    }

    @Override
    public Observable<BaseJson> requestComment(String articleId, int memberId) {
        return mPresenter.getCommentsPage(articleId, memberId);
    }

    @Override
    public void showArticleNotExist() {
        // Confirming closes the screen through killMyself, since there is no article to show.
        CommonDialogs.showJustOneButtonDialog(getContext(), no_essay, "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                killMyself();
            }
        }, false);
    }

    @Override
    public void showArticleDetail(TeacherFamousArticleDetailEntity detail) {
        this.articleDetail = detail;
        // The comment adapter learns the author's id before the counts and the header are filled.
        commentAdapter.setOwnerId(detail.getMemberId());
        bindArticleCounts(detail);
        detailAdapter.setData(detail);
    }

    @Override
    public void showDeleteResult(boolean success, String msg) {
        if (success) {
            showMessage(DELETE_ARTICLE_SUCCESS);
            // Posts an empty string on this tag; updateArticleList in any registered subscriber,
            // including one of this class, reacts by reloading.
            EventBus.getDefault().post("", "teacehr_submit_article");
            killMyself();
        } else {
            showMessage(TextUtils.isEmpty(msg) ? DELETE_ARTICLE_FAILURE : msg);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the detail like initData but passes false as the last flag.
        mPresenter.loadArticleDetail("" + articleId, true, false);
    }

    @Override
    protected void initCustomData() {
        // Hides two inherited bottom-bar labels and left-aligns the dig label.
        mTvWatchNote.setVisibility(View.GONE);
        mTvGeneralComment.setVisibility(View.GONE);
        mTvDig.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    private void bindArticleCounts(TeacherFamousArticleDetailEntity detail) {
        // Maps the praise fields onto the dig fields of the count entity before passing it to
        // updateArticleCount.
        ArticleCountNumberEntity counts = new ArticleCountNumberEntity();
        counts.setIsCollect(detail.getIsCollect());
        counts.setCollectionNumber(detail.getCollectionNumber());
        counts.setIsDig(detail.getIsPraise());
        counts.setDigNumber(detail.getPraiseNumber());
        counts.setCommentNumber(detail.getCommentNumber());
        updateArticleCount(counts);
        int isCollected = detail.getIsCollect();
        int isDiged = detail.getIsPraise();
        // A flag of exactly 1 means selected; any other value, including 0, uses the unselected
        // color.
        mTvDig.setTextColor(isDiged == 1 ? SELECT_COLOR : UNSELECT_COLOR);
        mTvCollection.setTextColor(isCollected == 1 ? SELECT_COLOR : UNSELECT_COLOR);
        mTvDig.setText(getResources().getString(R.string.dig_count, detail.getPraiseNumber()));
        // With isCollect 1 and 5 collections, the had_collect_count text is formatted with 5;
        // otherwise collect_count is formatted with 5.
        mTvCollection.setText(isCollected == 1 ?
                getResources().getString(R.string.had_collect_count, detail.getCollectionNumber()) :
                getResources().getString(R.string.collect_count, detail.getCollectionNumber()));
        mTvComment.setText(getResources().getString(R.string.comment_count, detail.getCommentNumber()));
    }

    /**
     * The article's author gets the owner menu; any other user goes straight to the share dialog.
     */
    public void setupScrollListener() {
        if (articleDetail != null) {
            if (UserSession.isCurrentUserId(articleDetail.getMemberId())) {
                bindClickEvents();
            } else {
                setupKeyboardListener();
            }
        }
    }

    private BicanShareDialog shareDialog;

    private void setupKeyboardListener() {
        // The dialog is built once and reused, and only its share content is replaced on each
        // call.
        if (shareDialog == null) {
            shareDialog = new BicanShareDialog(getContext(), null);
        }
        String stripHtmlText = TextDateUtils.stripHtml(articleDetail.getContent());
        // The share text is the article body with HTML removed, passed through substringSafe for
        // the range 0 to 100, together with the title and the page URL.
        ShareEntity shareEntity = new ShareEntity(articleDetail.getTitle(), TextDateUtils.substringSafe(stripHtmlText, 0, 100), articleDetail.getHtmlUrl());
        shareDialog.updateShareEntity(shareEntity);
        shareDialog.show();
    }

    private CustomPopupWindow popupWindow;

    private void bindClickEvents() {
        //设置contentView
        if (popupWindow == null) {
            // The popup and its listeners are created once; later calls only show it again, and
            // the listeners read articleId at click time.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.composition_right_popup_window, null);
            popupWindow = CustomPopupWindow.builder(getActivity())
                    .contentView(contentView)
                    .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                        @Override
                        public void initPopupView(View contentView) {
                            TextView tvInvited = (TextView) contentView.findViewById(R.id.tv_invited);
                            TextView tvEdit = (TextView) contentView.findViewById(R.id.edit_composition);
                            TextView tvDelete = (TextView) contentView.findViewById(R.id.delete_composition);
                            TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancle);
                            // Relabels the first option and makes it open the share dialog after
                            // closing the popup.
                            tvInvited.setText("分享");
                            tvInvited.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                    setupKeyboardListener();
                                }
                            });
                            tvEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                    /**
                                     * 编辑文章
                                     */
                                    AppRouter.openTeacherWriteArticle(articleId, false);
                                }
                            });
                            tvDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                    // Deleting needs a second confirmation; only a confirm click
                                    // calls the presenter's deleteCollection with this article's
                                    // id.
                                    CommonDialogs.showTipDialogDefault(getContext(), "是否删除该篇文章", "", new CommonDialogs.ConfirmClickListener() {
                                        @Override
                                        public void onConfirmClicked(View view) {
                                            mPresenter.deleteCollection(articleId);
                                        }
                                    });
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                        }
                    })
                    .animationStyle(R.style.dialog_anim)
                    .windowAlpha(0.8f)
                    .parentView(mFlBottomView)
                    .isHeightWrap(true)
                    .isWidthWrap(false).build();
        }
        // Shown at the bottom and anchored to mFlBottomView, with the 0.8 window alpha and the
        // full width set above.
        popupWindow.showWindowBottom();
    }


    @Override
    public void onDestroy() {
        // Releases the share API's resources for this context before the parent tears down.
        UMShareAPI.get(getContext()).release();
        super.onDestroy();
    }

    @Subscriber(tag = "teacehr_submit_article")
    public void updateArticleList(String s){
        onRefresh();
    }
}
