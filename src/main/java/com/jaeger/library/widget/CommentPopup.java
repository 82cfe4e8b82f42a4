/*
 * Shows a bottom-anchored popup window that lists notes in a vertical RecyclerView, each row
 * giving the author's label and the comment text. The constructor inflates the layout, builds the
 * adapter over its own empty list, then sizes and configures the window. After that, addNote,
 * addNotes and setNotes change that list and refresh the rows. The stored NoteDetailInfo only
 * feeds getSelectedText and getCommentText, which return fixed messages when it is null or its
 * text is empty. Every dismissal is reported to the optional CommentWindowListener.
 */
package com.jaeger.library.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaeger.library.R;
import com.jaeger.library.entity.NoteDetailInfo;
import com.jaeger.library.entity.NoteInfo;
import com.jaeger.library.listener.CommentWindowListener;
import com.jaeger.library.text.TextLayoutUtils;
import framework.widget.FolderTextView;

import java.util.ArrayList;
import java.util.List;

public class CommentPopup {
    private Context context;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private View contentView;
    private int[] anchorLocation;
    private View anchorView;
    private NoteDetailInfo noteDetail;
    private com.zhy.adapter.recyclerview.CommonAdapter<NoteInfo> adapter;
    private CommentWindowListener listener;

    /**
     * The anchorLocation array is only stored, and show places the window using anchorView alone.
     * setupRecyclerView must run after recyclerView is looked up, because it attaches the adapter
     * to that view.
     */
    public CommentPopup(Context context, NoteDetailInfo noteDetail, int[] anchorLocation, View anchorView) {
        this.context = context;
        this.anchorLocation = anchorLocation;
        this.anchorView = anchorView;
        this.noteDetail = noteDetail;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_note_comment_window, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_note_list);
        setupRecyclerView();
        // Width is the screen width minus the margin on each side, e.g. a 1080 px screen with a 42
        // px margin gives 1080 - 84 = 996 px. Height is a fixed dimension.
        int width = TextLayoutUtils.getScreenWidth(this.context)
                - this.context.getResources().getDimensionPixelOffset(R.dimen.margin_14dp) * 2;
        int height = this.context.getResources().getDimensionPixelOffset(R.dimen.dialog_height);

        popupWindow = new PopupWindow(contentView, width, height);
        // Being focusable lets the window take key events such as back; with outside touch and the
        // background drawable below, a tap outside closes it.
        popupWindow.setFocusable(true);

        //添加菜单点击外部、菜单项，可以退出菜单,一定要加这个属性
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With clipping off, the window may be placed partly beyond the screen edges.
        popupWindow.setClippingEnabled(false);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.comment_dialog_anim);
        // Runs on every dismissal, whether from dismiss(), an outside tap or back, so the listener
        // learns the popup closed however it happened.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDone();
                }
            }
        });
    }

    /**
     * 打开popup
     *
     * @param mCursorHandleHeight
     */

    public void show(int mCursorHandleHeight) {
        // Places the window relative to the anchor's window: centered horizontally, with its
        // bottom edge 57 dp above the window bottom.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, TextLayoutUtils.dpToPx(context, 57));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setNoteDetail(NoteDetailInfo detail) {
        this.noteDetail = detail;
    }

    public void setListener(CommentWindowListener listener) {
        this.listener = listener;
    }

    public String getSelectedText() {
        // Returns a fixed message rather than null when there is no detail or its selected content
        // is empty, so callers can display the result directly.
        if (noteDetail != null && !TextUtils.isEmpty(noteDetail.getSelectedContent())) {
            return noteDetail.getSelectedContent();
        } else {
            return "选择内容缺失，出错了";
        }
    }

    public String getCommentText() {
        // Follows the same fallback rule as getSelectedText, with its own fixed message.
        if (noteDetail != null && !TextUtils.isEmpty(noteDetail.getComment())) {
            return noteDetail.getComment();
        } else {
            return "没有发现相关评论内容";
        }

    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<NoteInfo> notes = new ArrayList<NoteInfo>();
        // The adapter owns this list; the add and set methods below change it through getDatas and
        // then refresh every row.
        adapter = new com.zhy.adapter.recyclerview.CommonAdapter<NoteInfo>(context, R.layout.comment_dialog_item, notes) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, NoteInfo note, int position) {
                TextView tvDiff = (TextView) holder.getView(R.id.tv_note_user);
                FolderTextView tvContent = (FolderTextView) holder.getView(R.id.tv_note_content);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvDiff.getLayoutParams();
                // The first row gets no top margin so the list starts flush; later rows are spaced
                // by a fixed dimension.
                if (position == 0) {
                    layoutParams.topMargin = 0;
                } else {
                    layoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.padding_22_5dp);
                }
                NoteDetailInfo detail = note.getNoteDetailInfo();
                // A teacher's label adds the first name with a teacher suffix in parentheses, e.g.
                // nickname N and first name F give "N (F老师) 批注:", while others get "N批注:". Each
                // note must carry a non-null detail, since it is dereferenced without a check.
                if (detail.isTeacher()) {
                    tvDiff.setText(detail.getNickname() + " " + "(" + detail.getFirstname() + "老师)" + " 批注:");
                } else {
                    tvDiff.setText(detail.getNickname() + "批注:");
                }
                tvContent.setText(detail.getComment());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void addNote(NoteInfo note) {
        adapter.getDatas().add(note);
        adapter.notifyDataSetChanged();
    }

    public void addNotes(List<NoteInfo> notes) {
        adapter.getDatas().addAll(notes);
        adapter.notifyDataSetChanged();
    }

    public void setNotes(List<NoteInfo> notes) {
        // Replaces the contents rather than the list object, so the adapter keeps its own list.
        // The argument must not be null.
        adapter.getDatas().clear();
        adapter.getDatas().addAll(notes);
        adapter.notifyDataSetChanged();
    }
}
