/*
 * Shows one essay for review: it loads the essay by its routed id, fills the title, summary and
 * annotatable body, and edits a single overall conclusion. The presenter does the remote work and
 * reports back through the view callbacks here, which update the NoteView or finish the screen. A
 * text selection opens a comment screen whose result returns through onActivityResult and goes to
 * the presenter as a new annotation. A shared draft annotation and a snapshot of the saved
 * conclusion tie these steps together; the snapshot also decides whether leaving prompts to save a
 * draft.
 */
package com.brivator.bican.mvp.ui.activity.hotread.beautifulessay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.entity.NoteDetailInfo;
import com.jaeger.library.entity.NoteInfo;
import com.jaeger.library.entity.SelectionInfo;
import com.jaeger.library.widget.NoteView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.brivator.bican.R;
import com.brivator.bican.component.essay.DaggerReviewEssayComponent;
import com.brivator.bican.di.module.mvp.DetailModule;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.essay.BeautifulEssayAnnotationContract;
import com.brivator.bican.mvp.essay.presenter.EssayDetailPresenter;
import com.brivator.bican.mvp.model.entity.annotation.AddAnnotationResult;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;
import com.brivator.bican.mvp.model.entity.hotread.EssayAnnotationEntity;
import com.brivator.bican.mvp.model.entity.hotread.EssayConclusionEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/beautifulessay/review_beautiful_essay")
public class ReviewBeautifulEssayActivity extends BaseActivity<EssayDetailPresenter> implements BeautifulEssayAnnotationContract.View {
    @BindView(R.id.tv_essay_title)
    TextView mTvEssayTitle;

    @BindView(R.id.tv_summary_content)
    TextView mTvSummaryContent;

    @BindView(R.id.tv_essay_content)
    NoteView mTvEssayContent;

    @BindView(R.id.et_comment_content)
    EditText mEtCommentContent;

    @BindView(R.id.back_up)
    ImageView mBack;

    @BindView(R.id.tv_watch_note)
    TextView mTvWatchNote;

    @BindView(R.id.tv_general_comment)
    TextView mTvGeneralComment;

    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    private CustomPopupWindow popupWindow;

    /**
     * Filled from the intent extra of the same name; initAnnotationEntity parses it as an int, so
     * it must be a decimal number string.
     */
    @Autowired(name = "beautifulEssayId")
    String beautifulEssayId;

    /**
     * Snapshot of the conclusion as loaded: bindEssayDetail copies in its content and id. It
     * starts as an empty entity rather than null, so hasContentChanged and buildConclusionEntity
     * work even when the essay has no conclusion yet.
     */
    private EssayConclusionEntity conclusionEntity = new EssayConclusionEntity();
    /**
     * Single draft reused for every new annotation: onStartComment fills the selection,
     * onActivityResult adds the comment text, and showAddResult stores the returned id. It is null
     * until initData calls initAnnotationEntity.
     */
    private EssayAnnotationEntity annotationEntity;
    /**
     * Set by showEssayDetail; buildConclusionEntity reads its id, so saving or publishing before
     * the detail has loaded throws NullPointerException.
     */
    private BeautifulEssayDetailEntity essayDetail;

    @BindString(R.string.ok)
    String OK;

    @BindString(R.string.essay_not_exist)
    String no_essay;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReviewEssayComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_review_beautiful_essay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners are attached and the draft annotation is built before the load starts, so both
        // exist by the time the detail callback or a text selection arrives.
        initListeners();
        initAnnotationEntity();
        mPresenter.loadEssayDetail(beautifulEssayId);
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
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);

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

    @Override
    public void showEssayDetail(BeautifulEssayDetailEntity detailEntity) {
        // Content is set in bindEssayDetail before loadAnnotations lays the notes over it.
        this.essayDetail = detailEntity;
        bindEssayDetail(detailEntity);
        loadAnnotations(detailEntity);
    }

    /**
     * 保存草稿的结果
     * 成功直接退出
     * 失败toast
     */
    @Override
    public void showSubmitResult(boolean success, String message) {
        if (success) {
            killMyself();
        } else {
            showMessage(TextUtils.isEmpty(message) ? "保存草稿失败" : message);
        }
    }

    @Override
    public void showAddResult(AddAnnotationResult addAnnotationResult, int offset) {
        showMessage("添加批注成功");
        // Relies on annotationEntity still holding the selection and comment sent by
        // addAnnotation; storing the returned id before conversion gives the new note an
        // annotation id that findKeyByAnnotationId can match later.
        annotationEntity.setId(addAnnotationResult.getAnnotationId());
        mTvEssayContent.addNote(toNoteInfo(annotationEntity), offset);
    }

    @Override
    public void showAddAnnotationFailed(String message) {
        showMessage(TextUtils.isEmpty(message) ? "添加批注失败" : message);

    }

    @Override
    public void showLikeResult(boolean success, int position, String message) {
        // The note leaves the view only on success; on failure it stays and the server message, or
        // a fixed fallback, is shown.
        if (success) {
            showMessage("删除批注成功");
            mTvEssayContent.removeNote(position);
        } else {
            showMessage(TextUtils.isEmpty(message) ? "删除批注失败" : message);
        }
    }

    @Override
    public void showDeleteResult(boolean isSuccess, String message) {
        if (isSuccess) {
            // String concatenation turns a null id into the text "null" rather than failing.
            EventBus.getDefault().post("" + beautifulEssayId, "complete_beautiful_essay_review");
            killMyself();
        } else {
            showMessage(TextUtils.isEmpty(message) ? "完成评阅失败" : message);
        }
    }

    /**
     * 文章不存在时弹窗提示，确认后退出
     */
    @Override
    public void showEssayNotExist() {
        CommonDialogs.showTipDialogDefault(this, no_essay, "",
                new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View v) {
                        killMyself();
                    }
                }, false);
    }

    private void bindEssayDetail(BeautifulEssayDetailEntity detailEntity) {
        mTvEssayTitle.setText(detailEntity.getTitle());
        mTvSummaryContent.setText(detailEntity.getIntroduction());
        mTvEssayContent.setContent(detailEntity.getContent());
        List<EssayConclusionEntity> conclusionList = detailEntity.getConclusionList();
        // Only the first conclusion is used; with a null or empty list the field and snapshot stay
        // empty, so hasContentChanged compares against an empty string.
        if (conclusionList != null && !conclusionList.isEmpty()) {
            EssayConclusionEntity entity = conclusionList.get(0);
            String content = entity.getContent();
            mEtCommentContent.setText(content);
            conclusionEntity.setContent(content);
            conclusionEntity.setId(entity.getId());
        }
    }

    private void loadAnnotations(BeautifulEssayDetailEntity detailEntity) {
        List<EssayAnnotationEntity> annotationEntityList = detailEntity.getAnnotationList();
        // With a null or empty list nothing here touches the NoteView's notes, mode or user.
        if (annotationEntityList != null && !annotationEntityList.isEmpty()) {
            List<NoteInfo> noteInfoList = new ArrayList<>();
            for (EssayAnnotationEntity annotationEntity : annotationEntityList) {
                noteInfoList.add(toNoteInfo(annotationEntity));
            }
            mTvEssayContent.setNoteInfos(noteInfoList);
            mTvEssayContent.setCanAddNote(true);
            mTvEssayContent.setNoteMode(1);
            mTvEssayContent.setCurrentUserID(UserSession.getUserId());
        }
    }

    private void initListeners() {
        mTvEssayContent.setStartToCommentListener(new NoteView.StartToCommentListener() {

            @Override
            public void onStartComment(int offset, final SelectionInfo selectionInfo) {
                timber.log.Timber.d("goToComment" + selectionInfo.toString());
                annotationEntity.setSourceTxt(selectionInfo.getSelectionContent());
                annotationEntity.setStartTxt(selectionInfo.getStart());
                annotationEntity.setEndTxt(selectionInfo.getEnd());

                AppRouter.openAddReviewComment(selectionInfo.getSelectionContent(), null, ReviewBeautifulEssayActivity.this, offset,
                        1);
            }

            @Override
            public void onPrimaryAction(int index) {
                NoteInfo noteInfo = mTvEssayContent.findUserNote(index);
                // A null from findUserNote ends in a toast instead of opening the editor with the
                // existing note.
                if (noteInfo == null)
                    showMessage("编辑失败");
                else {
                    AppRouter.openAddReviewComment(noteInfo.getNoteDetailInfo().getSelectedContent(), noteInfo,
                            ReviewBeautifulEssayActivity.this, index, 1);
                }

            }

            @Override
            public void onSecondaryAction(int index) {
                NoteInfo noteInfo = mTvEssayContent.findUserNote(index);
                if (noteInfo == null)
                    showMessage("删除失败");
                else {
                    // The annotation id is sent as a string; index names the note's slot in the
                    // view.
                    mPresenter.deleteAnnotation(noteInfo.getAnnotationId() + "", index);
                }
            }
        });
        // throttleFirst keeps only the first tap in each one-second window, so a double tap cannot
        // run an action twice; this button goes through onBackPressed and its draft check.
        RxView.clicks(mBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });

        RxView.clicks(mTvGeneralComment).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 切换总评输入框的焦点，同时收起或弹出软键盘
                if (mEtCommentContent.hasFocus()) {
                    mEtCommentContent.clearFocus();
                    DeviceUtils.hideSoftInput(ReviewBeautifulEssayActivity.this, mEtCommentContent);
                } else {
                    mEtCommentContent.requestFocus();
                    DeviceUtils.showSoftInput(ReviewBeautifulEssayActivity.this, mEtCommentContent);
                }
            }
        });

        RxView.clicks(mTvRightText).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Publishing needs a non-empty overall comment, and only the dialog's confirm
                // button sends the current text.
                if (checkCommentNotEmpty()) {
                    CommonDialogs.showJustOneButtonDialog(ReviewBeautifulEssayActivity.this, "评阅提交后不能撤回哦,您确定完成吗？", "", new CommonDialogs.ConfirmClickListener() {
                        @Override
                        public void onConfirmClicked(View v) {
                            mPresenter.publishConclusion(beautifulEssayId, buildConclusionEntity());
                        }
                    });


                }
            }
        });
        RxView.clicks(mTvWatchNote).throttleFirst(1, TimeUnit.SECONDS)

                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AppRouter.openCompositionNoteListWithStudent(beautifulEssayId, 3, false, 0);
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // The completion event goes out on every back press, before the change check, so it is
        // posted even when the draft popup then keeps the screen open.
        EventBus.getDefault().post("" + beautifulEssayId, "complete_beautiful_essay_review");
        if (hasContentChanged()) {
            showCancelPopup();
        } else {
            super.onBackPressed();
        }

    }

    private void showCancelPopup() {
        // Built once and reused; later calls only show it again.
        if (this.popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.composition_right_popup_window, null);
            this.popupWindow = CustomPopupWindow.builder(this)
                    .contentView(contentView)
                    .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                        private View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel finishes without saving; confirm saves the current text
                                // as a draft, and showSubmitResult closes the screen on success.
                                switch (v.getId()) {
                                    case R.id.tv_cancle:
                                        killMyself();
                                        break;
                                    case R.id.edit_composition:
                                        mPresenter.submitConclusion(buildConclusionEntity());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        };

                        @Override
                        public void initPopupView(View contentView) {
                            TextView tvInvited = (TextView) contentView.findViewById(R.id.tv_invited);
                            TextView delComposition = (TextView) contentView.findViewById(R.id.edit_composition);
                            View deleteComposition = contentView.findViewById(R.id.delete_composition);
                            TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancle);

                            // The popup layout has a third action that this screen hides; the
                            // confirm button is relabelled with the ok string.
                            deleteComposition.setVisibility(View.GONE);
                            tvInvited.setText("是否保存草稿");
                            delComposition.setText(OK);
                            tvCancel.setOnClickListener(clickListener);
                            delComposition.setOnClickListener(clickListener);

                        }
                    })
                    .parentView(mBack)
                    .animationStyle(R.style.dialog_anim)
                    .isOutsideTouch(false)
                    .windowAlpha(0.8f)
                    .isHeightWrap(true)
                    .isWidthWrap(false)
                    .build();
        }
        this.popupWindow.showWindowBottom();
    }

    private boolean hasContentChanged() {
        // Example: saved content null becomes "", so an untouched empty field gives false and back
        // exits directly; saved "abc" with field "abcd" gives true and shows the popup.
        // Whitespace-only edits also count as changes.
        String contentBack = TextUtils.isEmpty(conclusionEntity.getContent()) ? "" : conclusionEntity.getContent();
        return !contentBack.equals(mEtCommentContent.getText().toString());
    }

    private EssayConclusionEntity buildConclusionEntity() {
        // A fresh entity leaves the snapshot untouched; it carries the snapshot's id, so a
        // conclusion loaded with the essay keeps its id.
        EssayConclusionEntity tmp = new EssayConclusionEntity();
        tmp.setContent(mEtCommentContent.getText().toString());
        tmp.setBeautifulId(essayDetail.getId());
        tmp.setId(conclusionEntity.getId());
        return tmp;
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed and dropped before the activity goes away, and the NoteView is
        // shut down while still bound.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (mTvEssayContent != null) {
            mTvEssayContent.killMyself();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1002 with result 1001 is handled, and then data must be non-null since its
        // extras are read directly; a viewID of -1 just calls hide on the NoteView.
        if (requestCode == 1002) {
            if (resultCode == 1001) {
                if (data.getIntExtra("viewID", -1) == -1) {
                    if (mTvEssayContent != null)
                        mTvEssayContent.hide();
                } else {
                    if (mTvEssayContent != null) {
                        String currentContent = data.getStringExtra("commentContent");
                        int viewID = data.getIntExtra("viewID", -1);
                        boolean isEdit = data.getBooleanExtra("is_edit", false);
                        // An edit updates the view locally only; a new comment completes the
                        // shared draft and goes to the presenter, whose showAddResult adds the
                        // note.
                        if (isEdit) {
                            mTvEssayContent.updateComment(currentContent, viewID);
                        } else {
                            annotationEntity.setContent(currentContent);
                            mPresenter.addAnnotation(annotationEntity, viewID);
                        }

                    }
                }
            }
        }
    }

    private NoteInfo toNoteInfo(EssayAnnotationEntity entity) {
        NoteInfo noteInfo = new NoteInfo();
        // Offsets, id and author fields are copied one to one; role type is fixed at 1 for every
        // note built here, loaded or newly added.
        noteInfo.setStartOffSet(entity.getStartTxt());
        noteInfo.setEndOffSet(entity.getEndTxt());
        noteInfo.setAnnotationId(entity.getId());

        NoteDetailInfo detailInfo = new NoteDetailInfo();
        detailInfo.setComment(entity.getContent());
        detailInfo.setSelectedContent(entity.getSourceTxt());
        detailInfo.setUserId(entity.getMemberId());
        detailInfo.setSendDate(entity.getSendDate());
        detailInfo.setFirstname(entity.getFirstname());
        detailInfo.setNickname(entity.getNickname());
        detailInfo.setRoleType(1);

        noteInfo.setNoteDetailInfo(detailInfo);
        return noteInfo;

    }

    private void initAnnotationEntity() {
        annotationEntity = new EssayAnnotationEntity();
        // Throws NumberFormatException if the id is null or not a decimal integer, which stops
        // initData before the essay loads.
        annotationEntity.setBeautifulId(Integer.parseInt(beautifulEssayId));
        UserMessage user = UserSession.getUser();
        // With no user in the session this fails here, before any annotation is built.
        Preconditions.checkNotNull(user);
        annotationEntity.setNickname(user.getNickname());
        annotationEntity.setFirstname(user.getFirstName());
        annotationEntity.setMemberId(user.getUserId());
    }

    private boolean checkCommentNotEmpty() {
        boolean commentPass = true;
        // TextUtils.isEmpty treats only zero length as empty, so a field holding just spaces
        // passes.
        if (TextUtils.isEmpty(mEtCommentContent.getText())) {
            commentPass = false;
            showMessage("请添加总评");
        }
        return commentPass;
    }

    @Subscriber(tag = "review_delete_note")
    public void deleteNote(int annotationId) {
        // Receives annotation ids posted on the event bus under this tag; a key of -1 means the
        // note is not shown here, so nothing is removed.
        int key = mTvEssayContent.findKeyByAnnotationId(annotationId);
        if (key != -1) {
            mTvEssayContent.removeNote(key);
        }
    }

    @Subscriber(tag = "review_alter_note")
    public void alterData(NoteInfo noteInfo) {
        // Matches by annotation id as deleteNote does and replaces only the comment text of a note
        // already shown.
        int key = mTvEssayContent.findKeyByAnnotationId(noteInfo.getAnnotationId());
        if (key != -1) {
            mTvEssayContent.updateComment(noteInfo.getNoteDetailInfo().getComment(), key);
        }
    }
}
