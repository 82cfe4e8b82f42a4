/*
 * Screen for writing a comment on a text selection, or for editing an existing note's comment,
 * reached through the "/review/AddReviewCommentActivity" route. With no noteInfo, confirming hands
 * the text straight back to the caller. With a noteInfo, the edited comment goes to
 * NoteDetailPresenter, and showSubmitResult later returns the result and posts the note on
 * EventBus. Back, the add path and a successful edit each answer with result code 1001, carrying
 * viewID and commentContent extras.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.entity.NoteInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.review.AddReviewCommentComponentImpl;
import com.brivator.bican.injection.PageModule;
import com.brivator.bican.mvp.composition2.SubmitContract;
import com.brivator.bican.mvp.presenter5.NoteDetailPresenter;

import framework.toast.ToastUtils;
import framework.tools.TextDateUtils;

import org.simple.eventbus.EventBus;

@Route(path = "/review/AddReviewCommentActivity")
public class AddReviewCommentActivity extends BaseActivity<NoteDetailPresenter> implements SubmitContract.SubmitView {
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.tv_source_text)
    TextView mTvSourceText;
    /** 笔记数据 */
    @Autowired(name = ANNOTATION_DATA_KEY)
    NoteInfo noteInfo;

    /** 笔记窗口id */
    @Autowired(name = NOTE_WINDOW_ID_KEY)
    int noteWindowId;

    /** 原文 */
    @Autowired(name = SOURCE_TEXT_KEY)
    String sourceText;

    /** 来自哪个页面 */
    @Autowired(name = FROM_PAGE_KEY)
    int fromPage;

    /**
     * IS_EDIT_KEY is only written into result Intents here. The other keys are the extra names
     * that the route's autowiring reads.
     */
    public static final String IS_EDIT_KEY = "is_edit";
    public static final String SOURCE_TEXT_KEY = "source_text";
    public static final String ANNOTATION_DATA_KEY = "annotation_data";
    public static final String NOTE_WINDOW_ID_KEY = "noteWindowId";
    public static final String FROM_PAGE_KEY = "from_page";
    /** 来自列表页面 */
    public static final int FROM_PAGE_LIST = 0;
    /** 来自详情界面 */
    public static final int FROM_PAGE_DETAIL = 1;

    /**
     * Builds this page's dependency component with a PageModule bound to this activity, then
     * injects the activity through it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        AddReviewCommentComponentImpl
                .builder()
                .initialize(appComponent)
                .pageModule(new PageModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_review_comment;
    }

    /**
     * Filters emoji out of the input and shows the source text. When editing, it pre-fills the
     * existing comment with the cursor at its end, so a 12-character comment gets
     * setSelection(12).
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        TextDateUtils.filterEmojiInput(mEtComment);
        mTvSourceText.setText(sourceText);

        if (noteInfo != null) {
            String comment = noteInfo.getNoteDetailInfo().getComment();
            mEtComment.setText(comment);
            mEtComment.setSelection(comment.length());
        }
    }

    @Override
    public void showLoading() {
        if (this.mLoadingView != null) {
            this.mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (this.mLoadingView != null) {
            this.mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    /**
     * Back is reported as a cancel: result 1001 with viewID -1 and an empty commentContent, so the
     * caller always receives the same extras shape as on confirm.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("viewID", -1);
        data.putExtra("commentContent", "");
        setResult(1001, data);
        finish();
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // Whitespace-only input counts as empty and only shows a toast. When the input is not
        // empty, the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(mEtComment.getText().toString().trim())) {
            ToastUtils.showBottomToast(this, "批注内容不能为空", Toast.LENGTH_SHORT);
        } else {
            // Adding: the caller receives noteWindowId and the text directly, with no presenter
            // call.
            if (noteInfo == null) {
                String comment = mEtComment.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("viewID", noteWindowId);
                intent.putExtra("commentContent", comment);
                setResult(1001, intent);
                intent.putExtra(IS_EDIT_KEY, false);
                finish();
            } else {
                //修改评论
                noteInfo.getNoteDetailInfo().setComment(mEtComment.getText().toString());
                // The presenter call that saves the edit depends on fromPage: the list page uses
                // updateNote and the detail page uses createNote. Any other value does nothing and
                // leaves the screen open.
                switch (fromPage) {
                    case FROM_PAGE_LIST:
                        mPresenter.updateNote(noteInfo);
                        break;
                    case FROM_PAGE_DETAIL:
                        mPresenter.createNote(noteInfo);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Receives the presenter's outcome for an edit. On success it returns the same result shape as
     * adding and then posts the changed noteInfo under the "review_alter_note" tag. On failure
     * with an empty message, a default toast text is used instead.
     */
    @Override
    public void showSubmitResult(boolean success, String message) {
        if (success) {
            String comment = mEtComment.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("viewID", noteWindowId);
            intent.putExtra("commentContent", comment);
            setResult(1001, intent);
            intent.putExtra(IS_EDIT_KEY, true);
            AddReviewCommentActivity.this.finish();
            EventBus.getDefault().post(noteInfo, "review_alter_note");
        } else {
            showMessage(TextUtils.isEmpty(message) ? "修改批注失败" : message);
        }
    }
}
