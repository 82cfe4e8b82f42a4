/*
 * Edits an article under a chosen topic and saves it through SaveArticlePresenter, either as a
 * draft (status 0) or published (status 1). initData fills the title, content and topic label from
 * the launch extras, wires word counting and focus tracking, then starts autosave, in which a
 * Timer hands a round to the main thread every two minutes to save changed text. After publishing,
 * showSaveResult offers to invite reviewers. The saved flag and the last saved title and content
 * are shared by autosave, publishing and onBackPressed: once saved is true, autosave stops and
 * back leaves the screen.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di.component2.DaggerWritingComponent;
import com.brivator.bican.di.module.main2.AccountModule;
import com.brivator.bican.mvp.contract.freewrite.SaveArticleContract;
import com.brivator.bican.mvp.model.entity.wirte.SaveArticalResult;
import com.brivator.bican.mvp.model.entity.wirte.WriteInfoEntity;
import com.brivator.bican.mvp.presenter.article.SaveArticlePresenter;
import com.brivator.bican.mvp.ui.activity.CompositionDetailActivity;
import com.brivator.bican.mvp.ui.adapter.r.SeparatorAdapter;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.tools.ClickUtils;
import framework.tools.StatusBarUtils;
import framework.tools.TextDateUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/write/writing")
public class WritingActivity
    extends com.jess.arms.base.BaseActivity<SaveArticlePresenter>
    implements SaveArticleContract.View2 {
    /**
     * 120000 ms, two minutes, used as both the first delay and the period of autosave.
     */
    public static final long AUTO_SAVE_INTERVAL = 2 * 60 * 1000L;

    @BindView(R.id.fl_toolbar_layout)
    FrameLayout flToolbarLayout;

    @BindView(R.id.etArticalContent)
    EditText etArticalContent;
    @BindView(R.id.etArticalTitle)
    EditText etArticalTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;
    @BindView(R.id.tvChangeTopic)
    TextView tvChangeTopic;
    @BindView(R.id.tvTopic)
    TextView tvTopic;

    @BindString(R.string.mingti_pk)
    String mingtiPk;

    /**
     * These fields are filled from the launching Intent's extras by the ARouter injector under
     * these keys; cutTopicSuccess later replaces topicId, topicTitle and bigType.
     */
    @Autowired(name = "topicTypeId")
    String topicId;
    @Autowired(name = "topicTitle")
    String topicTitle;
    @Autowired(name = "bigType")
    int bigType;

    @Autowired(name = "articleTitle")
    String articleTitle;
    @Autowired(name = "articleContent")
    String articleContent;

    @Autowired(name = "parentId")
    int parentId;

    @Autowired(name = "isFromDraft")
    boolean fromDraft;

    /**
     * Becomes true when the content editor gains focus and false when the title gains it; losing
     * focus changes nothing, so the flag names the editor that last gained focus, the title at
     * first, and decides where showSaveError inserts text.
     */
    boolean contentFocused = false;
    boolean articleIdReceived = false;
    /**
     * Set by publishing and by the save or discard choices on back; it stops autosave rounds and
     * makes onBackPressed and hideSave leave the screen.
     */
    boolean saved = false;
    /**
     * Starts from the Intent's articleId extra, 0 when absent, and is replaced by save results and
     * setSaveProgress. Every save sends it, and on discard a nonzero value with parentId 0 leads
     * to deleteArticle.
     */
    private int articleId;
    Timer autoSaveTimer;
    TimerTask autoSaveTask;
    final Handler autoSaveHandler = new Handler(Looper.getMainLooper());
    /**
     * Hold the title and content as autosave last sent them or as onBackPressed took them. Both
     * stay null until then and are always set together, which keeps their blank and equals checks
     * in step.
     */
    String lastSavedContent;
    String lastSavedTitle;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the writing component from the app component and an AccountModule tied to this
        // activity, then injects this activity.
        DaggerWritingComponent
            .builder()
            .initialize(appComponent)
            .accountModule(new AccountModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_writing;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, R.color.color_f9f9f9);

        StatusBarUtils.setLightMode(this);

        // Read straight from the Intent rather than through the ARouter fields; 0 when the extra
        // is absent.
        articleId = getIntent().getIntExtra("articleId", 0);

        // The label joins the prefix, the name for bigType and topicTitle with a dash. When
        // bigType is 1 the label is disabled, so its click does not open the topic detail.
        tvTopic.setText("主题: " + WriteInfoEntity.getBigTypeNameFromBigType(bigType) + "-" + topicTitle);
        tvTopic.setEnabled(bigType != 1);
        if (!TextDateUtils.isBlank(articleTitle)) {
            etArticalTitle.setText(articleTitle);
            etArticalTitle.setSelection(articleTitle.length());
        }
        if (!TextDateUtils.isBlank(articleContent)) {
            // The content extra is HTML and is parsed so its formatting shows. The count is taken
            // from the plain text, the same way the watcher below counts it.
            etArticalContent.setText(Html.fromHtml(articleContent));
            etArticalContent.setSelection(etArticalContent.getText().length());
            int count = TextDateUtils.countWordChars(etArticalContent.getText().toString());
            tvContentCount.setText(count + "");
        }

        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPresenter.initPunctuationAdapter();
        TextDateUtils.filterEmojiInput(etArticalTitle);
        TextDateUtils.filterEmojiInput(etArticalContent);

        etArticalContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounted on every edit, so tvContentCount always matches the text and saves can
                // send its label as the word count.
                int count = TextDateUtils.countWordChars(s.toString());
                tvContentCount.setText(count + "");
            }
        });

        timber.log.Timber.e("content = " + Html.toHtml(etArticalContent.getText()));
        // These listeners keep contentFocused in step with the editor the user last entered.
        etArticalTitle.setOnFocusChangeListener(TitleFocusChangeListener.create(this));
        etArticalContent.setOnFocusChangeListener(ContentFocusChangeListener.create(this));

        startAutoSave();
    }

    static void onTitleFocusChange(WritingActivity activity, View view, boolean hasFocus) {
        if (hasFocus) {
            activity.contentFocused = false;
        }
    }

    static void onContentFocusChange(WritingActivity activity, View view, boolean hasFocus) {
        if (hasFocus) {
            activity.contentFocused = true;
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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

    @OnClick(R.id.tvTopic)
    void lookTopicDetail(View v) {
        AppRouter.openTopicDetail(topicId, true);
    }

    @OnClick(R.id.tvPublish)
    void toInviteReview(View v) {
        if (ClickUtils.isClickAllowed()) {
            String articalTitle = etArticalTitle.getText().toString().trim();
            // The content is turned into HTML with numeric entities decoded, the same form that
            // autosave and onBackPressed compare and save.
            String articalContent = TextDateUtils.decodeNumericEntities(Html.toHtml(etArticalContent.getText()));
            if (TextDateUtils.isBlank(articalTitle)) {
                showMessage(getString(R.string.intput_artical_title));
            } else if (TextDateUtils.isBlank(articalContent)) {
                showMessage(getString(R.string.input_artical_content));
            } else {
                // Status 1 publishes, and true is passed last where drafts pass false; the word
                // count sent is the counter label's text.
                mPresenter.saveArticle(bigType, topicId, parentId, articalTitle, "", articalContent,
                    tvContentCount.getText().toString().trim(), 1, articleId, true);//发布，把状态改为1
            }
        }
    }

    @Override
    public void showSaveResult(SaveArticalResult result) {
        // A null result keeps the previous articleId for the dialog's actions.
        if (result != null)
            articleId = result.getArticleId();
        EventBus.getDefault().post("0", "notice_task_s_class_changed");

        // Set before the dialog so that the onBackPressed call in either choice takes the leaving
        // path instead of saving again.
        saved = true;
        CommonDialogs.showTipDialogWithCancel(this, "文章发布成功，是否邀请评阅", "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View view) {
                AppRouter.openReview(WritingActivity.this.articleId);
                WritingActivity.this.onBackPressed();
            }
        }, new CommonDialogs.ViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                AppRouter.openCompositionDetail(WritingActivity.this.articleId, 2);
                WritingActivity.this.onBackPressed();
            }
        });

    }

    @OnClick(R.id.tvChangeTopic)
    void cutTopic() {
        AppRouter.openWriteHome(this, 100, true);
    }

    @Subscriber(tag = "CUT_WRITE_TOPIC")
    void cutTopicSuccess(String s) {
        if (!TextDateUtils.isBlank(s)) {
            // Expects id;title;bigType. For example, 12;Spring;2 gives topicId 12, topicTitle
            // Spring and bigType 2, with the label enabled. Fewer than three parts, or a third
            // part that is not a number, throws.
            String[] data = s.split(";");
            topicId = data[0];
            topicTitle = data[1];
            bigType = Integer.parseInt(data[2]);

            tvTopic.setText("主题: " + WriteInfoEntity.getBigTypeNameFromBigType(bigType) + "-" + topicTitle);
            tvTopic.setEnabled(!(bigType == 1));
        }

    }

    @Override
    public void setSaveAdapter(SeparatorAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showSaveError(String text) {
        // Inserts the text at the cursor of the editor that last gained focus. For example, a
        // one-character text inserted at cursor 5 leaves the cursor at 6.
        if (contentFocused) {
            int end = etArticalContent.getSelectionEnd();
            Editable editable = etArticalContent.getEditableText();
            editable.insert(end, text);
            // setText with the edited Editable resets the selection, hence the explicit cursor
            // move to just after the inserted text.
            etArticalContent.setText(editable);
            etArticalContent.setSelection(end + text.length());
        } else {
            int end = etArticalTitle.getSelectionEnd();
            Editable editable = etArticalTitle.getEditableText();
            editable.insert(end, text);
            etArticalTitle.setText(editable);
            etArticalTitle.setSelection(end + text.length());

        }
    }

    /**
     * The Timer's own thread hands each round of the task to the main thread, where the views and
     * the fields it reads are used.
     */
    void startAutoSave() {
        autoSaveTask = new TimerTask() {
            @Override
            public void run() {
                final String articalTitle = etArticalTitle.getText().toString().trim();
                String articalContent =
                    TextDateUtils.decodeNumericEntities(Html.toHtml(etArticalContent.getText()));
                // Skips the round once the article is published or left, and when both fields are
                // blank. Before the first save the blank check short-circuits, so equals is never
                // called on the null last values.
                if (!saved && (!TextDateUtils.isBlank(articalTitle) || !TextDateUtils.isBlank(articalContent))) {
                    //检查内容是否更改
                    if (TextDateUtils.isBlank(lastSavedTitle) && TextDateUtils.isBlank(lastSavedContent) ||
                        !lastSavedTitle.equals(articalTitle) || !lastSavedContent.equals(articalContent)) {
// 更新记录
                        lastSavedTitle = articalTitle;
                        // Recording first means a later round saves only if the text changes
                        // again: text left alone after the two-minute round sends nothing at four
                        // minutes.
                        lastSavedContent = articalContent;
                        // Drafts go with status 0 and false last, where publishing uses 1 and
                        // true.
                        mPresenter.saveArticle(bigType, topicId, parentId, lastSavedTitle, "", lastSavedContent,
                            tvContentCount.getText().toString().trim(), 0, articleId, false);//自动保存，状态0
                    }
                }

            }
        };
        autoSaveTimer = new Timer();
        // Timer.schedule with a period runs at fixed delay: the first round comes two minutes
        // after startAutoSave, then each one two minutes after the previous.
        autoSaveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Only this hand-off runs on the Timer thread; autoSaveTask is used here just as a
                // Runnable and is never scheduled on the Timer itself.
                autoSaveHandler.post(autoSaveTask);
            }
        }, AUTO_SAVE_INTERVAL, AUTO_SAVE_INTERVAL);
    }

    @Override
    public void setSaveProgress(int articleId) {
        // From here on, every save sends this id.
        articleIdReceived = true;
        this.articleId = articleId;
    }

    @Override
    public void hideSave() {
        // Acts only once saved is true, which also makes the onBackPressed call below take its
        // leaving path after the detail screen is closed.
        if (saved) {
            BCApplication application = (BCApplication) getApplicationContext();
            application.getAppComponent().appManager().killActivity(CompositionDetailActivity.class);
            onBackPressed();
        }
    }

    /**
     * Cancels the timer and drops a round it has handed on, so no autosave runs after the screen is
     * gone. Only the timer is checked because the timer and task are set together.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingView != null) mLoadingView.hide();
        if (autoSaveTimer != null) {
            autoSaveTask.cancel();
            autoSaveTimer.cancel();
            autoSaveHandler.removeCallbacksAndMessages(null);
            autoSaveTimer = null;
            autoSaveTask = null;
        }
    }

    @Override
    public void onBackPressed() {
        final String articalTitle = etArticalTitle.getText().toString().trim();
        final String articalContent = TextDateUtils.decodeNumericEntities(Html.toHtml(etArticalContent.getText()));
        // Leaves directly when nothing was ever saved and both fields are blank, or once saved is
        // true, as right after publishing.
        if ((TextDateUtils.isBlank(lastSavedTitle) && TextDateUtils.isBlank(lastSavedContent) &&
            TextDateUtils.isBlank(articalTitle) && TextDateUtils.isBlank(articalContent)) || saved) {
            EventBus.getDefault().post(0, "refresh_article_list");//返回有刷新列表
            BCApplication application = (BCApplication) getApplicationContext();
            application.getAppComponent().appManager().killActivity(CompositionDetailActivity.class);
            super.onBackPressed();
        } else {
            // Recorded before saving or asking, so the dialog's save sends the text as it was at
            // this press.
            lastSavedTitle = articalTitle;
            lastSavedContent = articalContent;
            // Drafts save without asking. Nothing here leaves the screen, but with saved now true
            // the next back press does.
            if (fromDraft) {
                mPresenter.saveArticle(bigType, topicId, parentId, lastSavedTitle, "", lastSavedContent,
                    tvContentCount.getText().toString().trim(), 0, articleId, false);//自动保存，状态0
                saved = true;
            } else {
                CommonDialogs.showSaveArticleDialog(this, new CommonDialogs.SaveChoiceListener() {
                    @Override
                    public void onSaveClicked() {
                        // Checked on the raw editor text, not on the HTML form used elsewhere.
                        if (TextDateUtils.isBlank(etArticalTitle.getText().toString()) && TextDateUtils.isBlank(etArticalContent.getText().toString())) {
                            WritingActivity.this.showMessage(getString(R.string.intput_artical_titleOrContent));
                        } else {
                            mPresenter.saveArticle(bigType, topicId, parentId, lastSavedTitle, "", lastSavedContent,
                                tvContentCount.getText().toString().trim(), 0, articleId, false);//自动保存，状态0
                            saved = true;
                        }
                    }

                    @Override
                    public void onDiscardClicked() {
                        saved = true;
                        // Deletes a stored article that has no parent; otherwise, with saved now
                        // true, hideSave closes the detail screen and goes back.
                        if(parentId==0&&articleId!=0){
                            mPresenter.deleteArticle(articleId);
                        }else{
                            hideSave();
                        }
                    }
                });
            }

        }
    }
}
