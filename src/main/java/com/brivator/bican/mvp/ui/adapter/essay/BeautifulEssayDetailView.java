/*
 * Binds one essay detail entity onto an already-inflated detail layout: the title, an optional
 * introduction, the full text in a NoteView with expert annotations laid over it as notes, and a
 * review area whose visibility depends on the entity's view type and its first conclusion. The
 * constructor looks up every child view once, so the layout must contain all the referenced ids.
 * bind can then be called with each new entity, and recycle is called when the page is torn down.
 * Text that the user selects for collection in the NoteView is relayed to the listener passed at
 * construction.
 */
package com.brivator.bican.mvp.ui.adapter.essay;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaeger.library.entity.NoteDetailInfo;
import com.jaeger.library.entity.NoteInfo;
import com.jaeger.library.widget.NoteView;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayDetailEntity;
import com.brivator.bican.mvp.model.entity.hotread.EssayAnnotationEntity;
import com.brivator.bican.mvp.model.entity.hotread.EssayConclusionEntity;

import java.util.ArrayList;
import java.util.List;

public class BeautifulEssayDetailView {

    // root view
    private View rootView;

    // context
    private Context context;

    // title
    private TextView titleView;

    // content
    private TextView summaryView; // 简介
    /**
     * Renders the essay body, accepts user notes and shows the annotations as notes.
     */
    private NoteView noteView; // 内容

    // 简介容器
    private RelativeLayout summaryContainer;

    // 评阅容器
    private FrameLayout reviewContainer;
    // “（大师）点评及分数”按钮
    private View reviewButton;
    // 点评及分数内容容器
    private LinearLayout reviewContentContainer;
    private TextView reviewContentView; // 点评全文


    /**
     * The NoteView's collect callback forwards to this listener; it may be null, in which case
     * collect taps are dropped.
     */
    private NoteView.OnCollectClickListener collectListener;

    /**
     * findViewById returns null for any id missing from the root view, and the first bind would
     * then fail on that field.
     */
    public BeautifulEssayDetailView(Context context, View rootView, NoteView.OnCollectClickListener listener) {
        this.context = context;
        this.rootView = rootView;

        titleView = rootView.findViewById(R.id.tv_essay_title);

        summaryView = rootView.findViewById(R.id.tv_summary_content);
        noteView = rootView.findViewById(R.id.tv_essay_content);

        reviewContainer = rootView.findViewById(R.id.fl_review_container);
        reviewButton = rootView.findViewById(R.id.btnReview);
        reviewContentContainer = rootView.findViewById(R.id.ll_review_content_container);
        reviewContentView = rootView.findViewById(R.id.tv_review_content);
        summaryContainer = rootView.findViewById(R.id.ll_summary_container);
        collectListener = listener;

        init();
    }

    //
    //
    // 外部 public 函数
    //
    //

    public void bind(final BeautifulEssayDetailEntity entity) {
        bindContent(entity);
        bindReview(entity);

        // The listener is replaced on every bind, so the closure always holds the current entity;
        // the id is turned into a string for the router.
        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openReviewBeautifulEssay(entity.getId() + "");
            }
        });
    }

    /**
     * Teardown is left to NoteView.killMyself. The null check covers a layout without the content
     * view.
     */
    public void recycle() {
        if (noteView != null) {
            noteView.killMyself();
        }
    }

    //
    //
    // 基础 private 函数
    //
    //

    private void init() {
    }

    //
    //
    // 内部 private 函数
    //
    //

    private void bindContent(BeautifulEssayDetailEntity entity) {
        titleView.setText(entity.getTitle());
        // 作品简介
        if (TextUtils.isEmpty(entity.getIntroduction())) {
            // Reached when the introduction is null or empty, because TextUtils.isEmpty treats
            // both the same way; the whole summary block is hidden rather than left blank.
            summaryContainer.setVisibility(View.GONE);
        } else {
            summaryContainer.setVisibility(View.VISIBLE);
            summaryView.setText(entity.getIntroduction());
        }

        // 全文
        noteView.setContent(entity.getContent());
        noteView.setCanAddNote(true);
        noteView.setNoteMode(2);
        noteView.setSelectMode(3);
        // A new wrapper is installed on each bind. It reads collectListener at click time, so a
        // null listener just drops the event.
        noteView.setOnDoCollectClickListener(new NoteView.OnCollectClickListener() {
            @Override
            public void onCollect(String selectedContent, int noteType) {
                if (collectListener != null) {
                    collectListener.onCollect(selectedContent, noteType);
                }
            }
        });

        // 大师点评
        bindAnnotations(entity.getAnnotationList());
    }

    /**
     * Picks review-area visibility from getViewType. Type 0 hides everything. Type 1 always shows
     * the container, then shows either the review button (when there is no conclusion, or the
     * first one has status 0) or the first conclusion's text. Type 2 shows the first conclusion's
     * text if one exists and otherwise hides everything. Only the first conclusion is ever read.
     * Any other view type matches no case, so the previous visibility stays.
     */
    private void bindReview(BeautifulEssayDetailEntity entity) {
        List<EssayConclusionEntity> conclusionList = entity.getConclusionList();

        switch (entity.getViewType()) {
            case 0:
                reviewContentContainer.setVisibility(View.GONE);
                reviewButton.setVisibility(View.GONE);
                reviewContainer.setVisibility(View.GONE);
                break;
            case 1:
                reviewContainer.setVisibility(View.VISIBLE);
                if (conclusionList == null || conclusionList.isEmpty()) {
                    reviewContentContainer.setVisibility(View.GONE);
                    reviewButton.setVisibility(View.VISIBLE);
                } else {
                    EssayConclusionEntity conclusion = conclusionList.get(0);
                    // Example: view type 1 with a first conclusion of status 0 shows the button
                    // and hides the text; any non-zero status shows the text instead.
                    if (conclusion.getStatus() == 0) {
                        reviewContentContainer.setVisibility(View.GONE);
                        reviewButton.setVisibility(View.VISIBLE);
                    } else {
                        reviewContentContainer.setVisibility(View.VISIBLE);
                        reviewButton.setVisibility(View.GONE);
                        reviewContentView.setText(conclusion.getContent());
                    }
                }
                break;
            case 2:
                // Unlike type 1, type 2 never offers the review button, so an empty or null list
                // hides the whole area.
                if (conclusionList == null || conclusionList.isEmpty()) {
                    reviewContentContainer.setVisibility(View.GONE);
                    reviewButton.setVisibility(View.GONE);
                    reviewContainer.setVisibility(View.GONE);
                } else {
                    reviewContainer.setVisibility(View.VISIBLE);
                    reviewContentContainer.setVisibility(View.VISIBLE);
                    reviewButton.setVisibility(View.GONE);
                    reviewContentView.setText(conclusionList.get(0).getContent());
                }
                break;
        }
    }

    /**
     * Turns each annotation into a NoteInfo. It copies the start and end text offsets, the
     * comment, the quoted source text, the author id, the date and the names, and fixes the role
     * type at 0. The whole list then goes to the NoteView in input order. A null or empty list
     * returns before setNoteInfos, so notes already on the NoteView stay as they were.
     */
    public void bindAnnotations(List<EssayAnnotationEntity> annotations) {
        if (annotations == null || annotations.isEmpty()) {
            return;
        }
        List<NoteInfo> noteInfos = new ArrayList<>();
        for (EssayAnnotationEntity annotation : annotations) {
            NoteInfo noteInfo = new NoteInfo();
            noteInfo.setStartOffSet(annotation.getStartTxt());
            noteInfo.setEndOffSet(annotation.getEndTxt());

            NoteDetailInfo noteDetailInfo = new NoteDetailInfo();
            noteDetailInfo.setComment(annotation.getContent());
            noteDetailInfo.setSelectedContent(annotation.getSourceTxt());
            noteDetailInfo.setUserId(annotation.getMemberId());
            noteDetailInfo.setSendDate(annotation.getSendDate());
            noteDetailInfo.setFirstname(annotation.getFirstname());
            noteDetailInfo.setNickname(annotation.getNickname());
            noteDetailInfo.setRoleType(0);

            noteInfo.setNoteDetailInfo(noteDetailInfo);
            noteInfos.add(noteInfo);
        }
        noteView.setNoteInfos(noteInfos);
    }
}
