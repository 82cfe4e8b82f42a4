/*
 * Drives the screen where a teacher writes a new article, edits a published one or edits a draft.
 * It acts as the view for ArticleEditPresenter, which does the loading, saving, publishing and
 * deleting. initData fixes the mode from articleId, requests the article detail and the mark list,
 * and starts a two-minute auto-save on a Timer whose rounds are posted to the main thread.
 * Presenter callbacks fill the fields, record draftArticleId and savedArticleId after saves, and
 * close the screen after a manual save, a publish or a delete. Publishing, saving and auto-saving
 * each derive a target id and a parent id from articleId, isDraft, draftArticleId and the first
 * detail snapshot in articleDetail, and the back key compares the fields with that snapshot to
 * decide whether to offer save or discard.
 */
package com.brivator.bican.mvp.ui.activity.famous.write;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.teacherwritearticle.TeacherWriteArticleComponentImpl;
import com.brivator.bican.profile.di.ProfileModule;
import com.brivator.bican.mvp.famous.article2.FamousArticleDetailContract;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;
import com.brivator.bican.mvp.presenter.article.edit.ArticleEditPresenter;
import com.brivator.bican.mvp.ui.adapter.famous.SeparatorAdapter;

import framework.dialog.CommonDialogs;
import framework.listener.ItemClickListener;
import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 名师写文章界面，管理发布新文章，编辑已发文章，编辑草稿功能
 */

@Route(path = "/famous/teacher_write_article")
public class TeacherWriteArticleActivity extends BaseActivity<ArticleEditPresenter> implements FamousArticleDetailContract.FamousArticleDetailContractView {
    // 记录上次输入标点符号的区域，0--标题, 1--简介, 2--正文
    private static final int FOCUS_TITLE = 0;
    private static final int FOCUS_INTRODUCE = 1;
    private static final int FOCUS_CONTENT = 2;
    // 自动保存的时间间隔设置为2分钟
    public static final long AUTO_SAVE_INTERVAL = 2 * 60 * 1000;
    @BindView(R.id.rg_switch_button)
    RadioGroup mRgSwitchButton;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_input_title)
    EditText mEtInputTitle;
    @BindView(R.id.et_input_introduce)
    EditText mEtInputIntroduce;
    @BindView(R.id.et_input_content)
    EditText mEtInputContent;
    @BindView(R.id.et_input_wenbi)
    EditText mEtInputWenbi;
    @BindString(R.string.input_format_wenbi_tip)
    String INPUT_FORMAT_WENBI_TIP;
    @BindView(R.id.tvContentCount)
    TextView mTvContentCount;

    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.ll_wenbi_container)
    LinearLayout mLlWenbiContainer;
    @BindString(R.string.submit_new_article_failure)
    String SUBMIT_NEW_ARTICLE_FAILURE;
    @BindString(R.string.submit_new_article_success)
    String SUBMIT_NEW_ARTICLE_SUCCESS;
    @BindString(R.string.get_teacher_article_detail_failure)
    String GET_TEACHER_ARTICLE_DETAIL_FAILURE;
    @BindString(R.string.submit_draft_success)
    String SUBMIT_DRAFT_SUCCESS;
    @BindString(R.string.auto_save_draft_failure)
    String AUTO_SAVE_DRAFT_FAILURE;
    @BindString(R.string.submit_draft_failure)
    String SUBMIT_DRAFT_FAILURE;
    /**
     * Annotated for ARouter under the key articleId; initData treats 0 or below as a new article,
     * and a positive id is the publish target unless an auto-save has produced a draft id.
     */
    @Autowired(name = "articleId")
    int articleId;
    /**
     * Annotated for ARouter under the key isDraft; with a positive articleId, true means the
     * article being edited is itself a draft, so saves overwrite it and take their parent id from
     * articleDetail, while false means a published article, whose saves go to a separate draft
     * that names it as parent.
     */
    @Autowired(name = "isDraft")
    boolean isDraft;

    /**
     * Horizontal list of marks; showImages replaces its items, and a click inserts the clicked
     * item's text into the field that last had focus.
     */
    private SeparatorAdapter adapter;
    // 是否是新建文章
    private boolean isNewArticle;
    // 自动保存草稿后返回的文章id，未自动保存则为0
    private int draftArticleId;
    // 已保存草稿的文章id，初始为传入的articleId；
    // 新建文章回退并放弃修改时，删除该草稿
    private int savedArticleId;
    // 记录上次输入标点符号的区域，0--标题, 1--简介, 2--正文
    private int focusedInput = -1;
    // 文章详情是否已就绪（新建文章无需等待详情）
    private boolean detailLoaded = false;
    // 初始文章详情
    private TeacherFamousArticleDetailEntity articleDetail;
    /**
     * Fires each auto-save round on the Timer's own background thread; onDestroy cancels it and
     * clears the reference.
     */
    private Timer autoSaveTimer;
    /**
     * The real save round; the shown code only runs it by posting it to autoSaveHandler, because
     * it reads the EditTexts and calls the presenter.
     */
    private TimerTask autoSaveTask;
    /**
     * Bound to the main Looper, so posted rounds run on the UI thread; onDestroy removes any round
     * still queued.
     */
    private final Handler autoSaveHandler = new Handler(Looper.getMainLooper());

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter, passing this activity into
        // ProfileModule.
        TeacherWriteArticleComponentImpl
                .builder()
                .appComponent(appComponent)
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_write_article;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.teacher_article_submit);
        setupSubmitButton();
        initRecyclerView();
        // Listeners are bound before the free option is checked below, so that check already runs
        // the radio listener and hides the reward container.
        bindInputListeners();
        // The mode is fixed once here: articleId 0 makes isNewArticle true and savedArticleId 0,
        // so a discard before any save simply leaves.
        isNewArticle = articleId <= 0;
        savedArticleId = articleId;
        if (isNewArticle) {
            // A new article has no detail to wait for, so reward validation is enabled at once and
            // the free option is selected by default.
            detailLoaded = true;
            mRgSwitchButton.check(mRgSwitchButton.getChildAt(0).getId());
        }
        // The detail request is made in every mode, passing the non-positive id for a new article.
        mPresenter.loadArticleDetail(articleId);
        mPresenter.loadPunctuationMarks();
        // The first auto-save round runs one interval (two minutes) after this call, then again
        // every two minutes.
        startAutoSave();
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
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

    private void setupSubmitButton() {
        mTvRight.setText(R.string.submit);
        mRightBtn.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ArrayList<String> dataList = new ArrayList<>();
        adapter = new SeparatorAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                insertTextAtCursor(adapter.getData().get(position));
            }
        });
    }

    /**
     * Inserts text at the end of the current selection in the field named by focusedInput, then
     * moves the cursor past it; for example with the cursor at 4 and a one-character mark the
     * cursor ends at 5. While focusedInput is still -1, because no field has been focused yet, no
     * case matches and nothing is inserted.
     */
    private void insertTextAtCursor(String text) {
        switch (focusedInput) {
            case FOCUS_TITLE:
                int selection = mEtInputTitle.getSelectionEnd();
                Editable editable = mEtInputTitle.getEditableText();
                editable.insert(selection, text);
                mEtInputTitle.setText(editable);
                mEtInputTitle.setSelection(selection + text.length());
                break;
            case FOCUS_INTRODUCE:
                selection = mEtInputIntroduce.getSelectionEnd();
                editable = mEtInputIntroduce.getEditableText();
                editable.insert(selection, text);
                mEtInputIntroduce.setText(editable);
                mEtInputIntroduce.setSelection(selection + text.length());
                break;
            case FOCUS_CONTENT:
                selection = mEtInputContent.getSelectionEnd();
                editable = mEtInputContent.getEditableText();
                editable.insert(selection, text);
                mEtInputContent.setText(editable);
                mEtInputContent.setSelection(selection + text.length());
                break;
        }
    }

    private void bindInputListeners() {
        // Only gaining focus is recorded; losing it leaves focusedInput unchanged, so a mark
        // tapped after a field loses focus still goes to the last focused field.
        RxView.focusChanges(mEtInputTitle)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFocus) throws Exception {
                        if (hasFocus) {
                            focusedInput = FOCUS_TITLE;
                        }
                    }
                });
        RxView.focusChanges(mEtInputIntroduce)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFocus) throws Exception {
                        if (hasFocus) {
                            focusedInput = FOCUS_INTRODUCE;
                        }
                    }
                });
        RxView.focusChanges(mEtInputContent)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFocus) throws Exception {
                        if (hasFocus) {
                            focusedInput = FOCUS_CONTENT;
                        }
                    }
                });
        // Child 0 of the group is the free option and child 1 the paid option; switching to paid
        // validates the reward before showing its container, and any other id changes nothing.
        RxRadioGroup.checkedChanges(mRgSwitchButton)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer checkedId) throws Exception {
                        if (checkedId == mRgSwitchButton.getChildAt(0).getId()) {
                            // 免费
                            mLlWenbiContainer.setVisibility(View.GONE);
                        } else if (checkedId == mRgSwitchButton.getChildAt(1).getId()) {
                            // 收费
                            validateWenbiInput();
                            mLlWenbiContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens only one confirmation dialog.
        RxView.clicks(mRightBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CommonDialogs.showTipDialogDefault(TeacherWriteArticleActivity.this, "是否发布文章？", "", new CommonDialogs.ConfirmClickListener() {
                            @Override
                            public void onConfirmClicked(View view) {
                                // An existing article cannot be published before its snapshot has
                                // arrived, because the draft branch below reads its parent id from
                                // it.
                                if (articleId > 0 && articleDetail == null)
                                    return;
                                // Title and content are trimmed before sending; the introduction
                                // is sent as typed.
                                String title = mEtInputTitle.getText().toString().trim();
                                String introduction = mEtInputIntroduce.getText().toString();
                                String content = mEtInputContent.getText().toString().trim();
                                int wenbi = getWenbiAmount();
                                int targetId = 0, parentId = 0;
                                // Target choice: an auto-saved draft wins, otherwise the passed
                                // article id, otherwise 0 for a new article. For example, editing
                                // published article 57 after an auto-save returned 90 publishes
                                // draft 90 with parent 57; without that auto-save it publishes 57
                                // with parent 0.
                                if (draftArticleId > 0) {
                                    targetId = draftArticleId;
                                } else if (articleId > 0 && !isDraft) {
                                    targetId = articleId;
                                } else if (articleId > 0 && isDraft) {
                                    targetId = articleId;
                                }
                                // Parent: for a published article it is set only when a separate
                                // draft is being published; for a draft it comes from the
                                // snapshot; a new article keeps 0.
                                if (articleId > 0 && !isDraft) {
                                    parentId = draftArticleId > 0 ? articleId : 0;
                                } else if (articleId > 0 && isDraft) {
                                    parentId = articleDetail.getParentId();
                                }
                                mPresenter.publishArticle(targetId, parentId, title, introduction, content, wenbi, isFreeArticle());
                            }
                        });
                    }
                });
        // Every edit of the reward field re-runs validation, so while paid is selected and the
        // detail is loaded, an invalid amount shows the tip on each keystroke.
        RxTextView.textChanges(mEtInputWenbi)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        validateWenbiInput();
                    }
                });
    }

    @Override
    public void showErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showSubmitSuccess() {
        // After a successful publish, other screens are notified under the tag
        // teacehr_submit_article, and the screen closes.
        showMessage(SUBMIT_NEW_ARTICLE_SUCCESS);
        EventBus.getDefault().post("", "teacehr_submit_article");
        killMyself();
    }

    @Override
    public void showLoadError(String message) {
        showMessage(TextUtils.isEmpty(message) ? SUBMIT_NEW_ARTICLE_FAILURE : message);
    }

    /**
     * The returned id becomes savedArticleId in every case, so a later discard on a new article
     * deletes that draft. Only an auto-save records it as draftArticleId, which later saves and
     * publishing then target; a manual save closes the screen. The success toast and the
     * teacher_submit_draft event are posted for auto-saves too.
     */
    @Override
    public void showSaveResult(boolean isAutoSave, SaveArticalResult result) {
        savedArticleId = result.getArticleId();
        showMessage(SUBMIT_DRAFT_SUCCESS);
        EventBus.getDefault().post("", "teacher_submit_draft");
        if (isAutoSave)
            draftArticleId = result.getArticleId();
        if (!isAutoSave)
            killMyself();
    }

    @Override
    public void showSaveFailure(boolean isAutoSave, String message) {
        // When the presenter gives no message, the fallback text depends on whether the failed
        // save was automatic or manual.
        if (isAutoSave) {
            showMessage(TextUtils.isEmpty(message) ? AUTO_SAVE_DRAFT_FAILURE : message);
        } else {
            showMessage(TextUtils.isEmpty(message) ? SUBMIT_DRAFT_FAILURE : message);
        }
    }

    @Override
    public void showImages(List<String> data) {
        // Replaces the mark list's contents with data and redraws it; each string is inserted
        // as-is when clicked.
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showArticleDetail(TeacherFamousArticleDetailEntity data) {
        // Set before the fields are filled, so the radio and text listeners fired by the check and
        // setText calls below already validate the reward.
        detailLoaded = true;
        if (data != null) {
            // Only the first detail is cloned and kept as the snapshot that hasUnsavedChanges,
            // publishing and the discard path compare against or read from; later calls refill the
            // fields but keep the snapshot. A failed clone is logged and leaves the snapshot null.
            if (articleDetail == null) {
                try {
                    articleDetail = (TeacherFamousArticleDetailEntity) data.clone();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            if (data.isArticleFree()) {
                // 免费
                mLlWenbiContainer.setVisibility(View.GONE);
                mRgSwitchButton.check(mRgSwitchButton.getChildAt(0).getId());
            } else {
                // 收费
                mLlWenbiContainer.setVisibility(View.VISIBLE);
                // The amount is written before the paid option is checked, so the validation
                // triggered by the check reads the loaded amount instead of an empty field.
                mEtInputWenbi.setText("" + data.getRewardMoney());
                mRgSwitchButton.check(mRgSwitchButton.getChildAt(1).getId());
            }
            // Each value is prefixed with an empty string in the same way hasUnsavedChanges builds
            // the old values, so an untouched field compares equal.
            mEtInputTitle.setText("" + data.getTitle());
            mEtInputIntroduce.setText("" + data.getIntroduction());
            // Content is stored as HTML and shown as styled text; hasUnsavedChanges converts the
            // stored HTML to plain text the same way before comparing.
            mEtInputContent.setText(Html.fromHtml("" + data.getContent()));
        }
    }

    @Override
    public void showToast(String message) {
        // Resets the switch to free and shows the message, or the detail-loading failure text when
        // the message is empty.
        mRgSwitchButton.check(mRgSwitchButton.getChildAt(0).getId());
        showMessage(TextUtils.isEmpty(message) ? GET_TEACHER_ARTICLE_DETAIL_FAILURE : message);
    }

    @Override
    public void showDeleteResult(boolean success, String msg) {
        // Whatever the result, the screen leaves through the inherited back handling, which skips
        // this class's unsaved-changes check.
        super.onBackPressed();
    }

    /**
     * Leaves at once when nothing differs; otherwise offers to save the fields as a draft or
     * discard them. Each choice either leaves directly or waits for a presenter callback to close
     * the screen: showSaveResult after a manual save, showDeleteResult after a delete.
     */
    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges()) {
            CommonDialogs.showSaveArticleDialog(TeacherWriteArticleActivity.this, new CommonDialogs.SaveChoiceListener() {
                @Override
                public void onSaveClicked() {
                    // A manual draft save sends the fields untrimmed. For a published article with
                    // no auto-saved draft the target is 0, so a new draft is created with the
                    // article as parent; for example, article 57 gives target 0 and parent 57.
                    int wenbi = getWenbiAmount();
                    String title = mEtInputTitle.getText().toString();
                    String introduction = mEtInputIntroduce.getText().toString();
                    String content = mEtInputContent.getText().toString();
                    int targetId = 0, parentId = 0;
                    if (draftArticleId > 0) {
                        targetId = draftArticleId;
                    } else if (articleId > 0 && !isDraft) {
                        targetId = 0;
                    } else if (articleId > 0 && isDraft) {
                        targetId = articleId;
                    }
                    if (articleId > 0 && !isDraft) {
                        parentId = articleId;
                    } else if (articleId > 0 && isDraft) {
                        parentId = articleDetail.getParentId();
                    }
                    mPresenter.saveDraft(false, targetId, parentId, title, introduction, content, wenbi, isFreeArticle());
                }

                @Override
                public void onDiscardClicked() {
                    // A new article that was already saved (savedArticleId above 0, set by
                    // showSaveResult) has that draft deleted; otherwise the screen just leaves.
                    if (isNewArticle) {
                        if (savedArticleId <= 0) {
                            TeacherWriteArticleActivity.super.onBackPressed();
                        } else {
                            // 已保存草稿，则删除已保存的草稿
                            mPresenter.deleteArticle(savedArticleId);
                        }
                    } else {
                        // Discarding edits to a draft rewrites it with the snapshot's original
                        // values, because auto-saves target this same draft and may have
                        // overwritten it.
                        if (isDraft) {
                            // 放弃修改，按初始详情重新保存草稿
                            if (articleDetail != null) {
                                int wenbi = articleDetail.getRewardMoney();
                                String title = articleDetail.getTitle();
                                String introduction = articleDetail.getIntroduction();
                                String content = articleDetail.getContent();
                                boolean isPublic = articleDetail.isArticleFree();
                                int targetId = 0, parentId = 0;
                                if (draftArticleId > 0) {
                                    targetId = draftArticleId;
                                } else if (articleId > 0 && !isDraft) {
                                    targetId = 0;
                                } else if (articleId > 0 && isDraft) {
                                    targetId = articleId;
                                }
                                if (articleId > 0 && !isDraft) {
                                    parentId = articleId;
                                } else if (articleId > 0 && isDraft) {
                                    parentId = articleDetail.getParentId();
                                }
                                // The free flag is derived from the original reward, where 0 or
                                // below counts as free; content is the snapshot's stored HTML, not
                                // the plain text in the field.
                                mPresenter.saveDraft(false, targetId, parentId, title, introduction, content, wenbi, wenbi <= 0);
                            } else {
                                TeacherWriteArticleActivity.super.onBackPressed();
                            }
                        } else {
                            // For a published article, the only thing to remove is a separate
                            // auto-saved draft; the published article itself is left untouched.
                            if (draftArticleId > 0) {
                                // 删除已保存的草稿
                                mPresenter.deleteArticle(draftArticleId);
                            } else {
                                TeacherWriteArticleActivity.super.onBackPressed();
                            }
                        }
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    // 选择收费时校验文币输入，不是正整数则提示
    private void validateWenbiInput() {
        // Runs only once the detail is ready and paid is selected. An empty or non-numeric entry
        // leaves -1, so for example "abc", "0" or "-3" show the tip and "5" does not.
        if (detailLoaded && mRgSwitchButton.getCheckedRadioButtonId() == mRgSwitchButton.getChildAt(1).getId()) {
            int wenbi = -1;
            try {
                wenbi = Integer.parseInt(mEtInputWenbi.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (wenbi <= 0) {
                showMessage(INPUT_FORMAT_WENBI_TIP);
            }
        }
    }

    // 是否有未保存的修改，决定是否提示
    private boolean hasUnsavedChanges() {
        // A new article counts as changed only when its title is non-empty, ignoring the other
        // fields. An existing article compares every field with the snapshot, and compares the
        // reward only while paid is selected; with no snapshot yet it reports no change, so back
        // leaves without asking.
        boolean hasUnsavedChanges = false;
        int wenbi = getWenbiAmount();
        boolean isFree = mRgSwitchButton.getCheckedRadioButtonId() == mRgSwitchButton.getChildAt(0).getId();
        String title = mEtInputTitle.getText().toString();
        String introduction = mEtInputIntroduce.getText().toString();
        String content = mEtInputContent.getText().toString();
        if (isNewArticle) {
            hasUnsavedChanges = !TextUtils.isEmpty(title);
        } else {
            if (articleDetail != null) {
                String oldTitle = "" + articleDetail.getTitle();
                String oldIntroduction = "" + articleDetail.getIntroduction();
                // Converted from HTML to plain text because the content field holds the rendered
                // text set in showArticleDetail.
                String oldContent = Html.fromHtml("" + articleDetail.getContent()).toString();
                boolean oldIsFree = articleDetail.isArticleFree();
                int oldWenbi = articleDetail.getRewardMoney();
                if (!oldTitle.equals(title)
                        || !oldIntroduction.equals(introduction)
                        || !oldContent.equals(content)
                        || isFree != oldIsFree || (!isFree && oldWenbi != wenbi))
                    hasUnsavedChanges = true;
            }
        }
        return hasUnsavedChanges;
    }

    // 获取用户设置的打赏文币
    private int getWenbiAmount() {
        // With free selected the result is 0; with paid it is the trimmed field parsed as an int,
        // or 0 when parsing fails, so for example " 12 " gives 12 and "" gives 0.
        int wenbi = 0;
        boolean isFree = mRgSwitchButton.getCheckedRadioButtonId() == mRgSwitchButton.getChildAt(0).getId();
        if (!isFree) {
            try {
                wenbi = Integer.parseInt(mEtInputWenbi.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return wenbi;
    }

    // 用户设置的文章是否免费文章
    private boolean isFreeArticle() {
        return mRgSwitchButton.getCheckedRadioButtonId() == mRgSwitchButton.getChildAt(0).getId();
    }

    // 开启自动保存
    private void startAutoSave() {
        // Uses the same target and parent rules as the manual save on back, but is flagged as
        // automatic, so showSaveResult records the returned id as draftArticleId and keeps the
        // screen open.
        autoSaveTask = new TimerTask() {
            @Override
            public void run() {
                int wenbi = getWenbiAmount();
                String title = mEtInputTitle.getText().toString();
                String introduction = mEtInputIntroduce.getText().toString();
                String content = mEtInputContent.getText().toString();
                int targetId = 0, parentId = 0;
                if (draftArticleId > 0) {
                    targetId = draftArticleId;
                } else if (articleId > 0 && !isDraft) {
                    targetId = 0;
                } else if (articleId > 0 && isDraft) {
                    targetId = articleId;
                }
                if (articleId > 0 && !isDraft) {
                    parentId = articleId;
                } else if (articleId > 0 && isDraft) {
                    // A draft's round is skipped until the snapshot exists, since the parent id
                    // comes from it; the timer keeps running, and the next round tries again.
                    if (articleDetail == null)
                        return;
                    parentId = articleDetail.getParentId();
                }
                mPresenter.saveDraft(true, targetId, parentId, title, introduction, content, wenbi, isFreeArticle());
            }
        };
        autoSaveTimer = new Timer();
        // 每隔2min自动保存草稿，在主线程读取输入框并保存
        autoSaveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                autoSaveHandler.post(autoSaveTask);
            }
        }, AUTO_SAVE_INTERVAL, AUTO_SAVE_INTERVAL);
    }

    @Override
    protected void onDestroy() {
        // Both the timer and the task are cancelled, and a round handed to the main thread is
        // dropped, so that no save fires after the screen is destroyed.
        if (autoSaveTimer != null) {
            autoSaveTimer.cancel();
            autoSaveHandler.removeCallbacksAndMessages(null);
            autoSaveTimer = null;
        }
        if (autoSaveTask != null) {
            autoSaveTask.cancel();
            autoSaveTask = null;
        }
        super.onDestroy();
    }
}
