/*
 * Binds composition notes for a CommonAdapter list, with a mode fixed at construction choosing
 * which extras each row shows. Every row shows the quoted source text and the note content. Edit
 * and delete taps go to the NoteActionListener, and tapping the author name opens that member's
 * profile.
 */
package com.brivator.bican.mvp.ui.adapter.composition;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;

import java.util.List;

public class CompositionNoteAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<CompositionNoteListEntity> {

    /**
     * 0 shows the author, 1 shows the edit and delete controls, 2 shows neither.
     */
    private int mode;

    private NoteActionListener listener;

    public CompositionNoteAdapter(Context context, int layoutId, List<CompositionNoteListEntity> datas, int mode, NoteActionListener listener) {
        super(context, layoutId, datas);
        this.mode = mode;
        this.listener = listener;
    }



    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, CompositionNoteListEntity note, int position) {

        TextView tvOriginText = holder.getView(R.id.tv_original_text);
        TextView tvNoteContent = holder.getView(R.id.tv_note_content);
        TextView tvNoteFromPerson = holder.getView(R.id.tv_from_person);

        TextView tvEditNote = holder.getView(R.id.tv_edit_note);
        TextView tvDeleteNote = holder.getView(R.id.tv_delete_note);
        LinearLayout llMyNoteOperation =  holder.getView(R.id.ll_edit_container);

        switch (mode){
            case 0:
                tvNoteFromPerson.setVisibility(View.VISIBLE);
                llMyNoteOperation .setVisibility(View.GONE);
                // Teachers use the teacher_full_name format with nickname and first name; other
                // authors are shown as "@" plus nickname.
                tvNoteFromPerson.setText(note.isTeacher()? mContext.getResources().getString(R.string.teacher_full_name,note.getNickname(),note.getFirstName()):"@"+note.getNickname());
                break;
            case 1:
                tvNoteFromPerson.setVisibility(View.GONE);
                llMyNoteOperation.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvNoteFromPerson.setVisibility(View.GONE);
                llMyNoteOperation.setVisibility(View.GONE);
                break;
        }
        tvOriginText.setText(note.getSourceTxt());
        tvNoteContent.setText(note.getContent());

        tvEditNote.setOnClickListener(v -> {
            if (listener!= null)listener.onEdit(v,note,position);
        });

        tvDeleteNote.setOnClickListener(v -> {
            // This call has no null check, unlike onEdit, so it needs a non-null listener.
            listener.onDeleteNote(v,note,position);
        });

        tvNoteFromPerson.setOnClickListener(v -> {
            AppRouter.openViewUserInfo(note.getMemberId()+"");
        });
    }

    public interface NoteActionListener {
        void onEdit(View view, CompositionNoteListEntity entity, int position);

        void onDeleteNote(View view, CompositionNoteListEntity entity, int position);
    }
}
