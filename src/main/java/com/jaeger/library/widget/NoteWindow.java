/*
 * Small marker view that stands for the notes on one piece of text, showing how many there are and
 * passing taps to an ActionListener. setNoteInfos stores the notes, updates the label, checks
 * whether the user given to the constructor wrote any of them, and records the first note's end
 * offset in its SelectionInfo. A tap first closes any popup the callback has open. Only when none
 * is showing, and the marker is in mode 1 with the user's own note, does it report the click with
 * its id and selection.
 */
package com.jaeger.library.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaeger.library.R;
import com.jaeger.library.entity.NoteDetailInfo;
import com.jaeger.library.entity.NoteInfo;
import com.jaeger.library.entity.SelectionInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NoteWindow extends FrameLayout {
    private Context context;
    private TextView textView;
    private SelectionInfo selectionInfo;
    private TextView anchorTextView;
    private List<NoteInfo> noteInfos;
    private ActionListener callback;
    /**
     * Starts in mode 2, in which a tap only closes an open popup.
     */
    private int showMode = 2;
    private boolean hasOwnNote = true;
    private int noteWindowId;

    public NoteWindow(Context context, TextView anchorTextView, ActionListener callback, int userId) {
        super(context);
        this.anchorTextView = anchorTextView;
        this.callback = callback;
        this.userId = userId;
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_note_window, this, true);
        textView = (TextView) findViewById(R.id.tv_note_window);
        selectionInfo = new SelectionInfo();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback.isPopupShowing()) {
                    callback.hidePopup();
                } else {
                    if (showMode == 1 && hasOwnNote) {
                        callback.onNoteWindowClick(1, noteWindowId, selectionInfo);
                    } else if (showMode == 3) {
                    }
                }
            }
        });
    }

    public List<NoteInfo> getNoteInfos() {
        if (noteInfos == null) {
            noteInfos = new ArrayList<>();
        }
        return noteInfos;
    }

    public void setNoteInfos(List<NoteInfo> noteInfos) {
        this.noteInfos = noteInfos;
        // Zero or one note shows the plain label, while two or more show the number, e.g. 3 notes
        // give "3".
        textView.setText(noteInfos == null || noteInfos.isEmpty() ? "注"
                : noteInfos.size() == 1 ? "注" : "" + noteInfos.size());
        hasOwnNote = hasCurrentUserNote();
        if (noteInfos != null && noteInfos.size() > 0) {
            // The selection's start comes from the first note's end offset, so with several notes
            // only the first one counts.
            selectionInfo.setStart(noteInfos.get(0).getEndOffSet());
        }
    }

    public void refreshCount() {
        // Recomputes the label from the current list, e.g. after notes were added to the list
        // returned by getNoteInfos.
        textView.setText(noteInfos == null || noteInfos.isEmpty() ? "注"
                : noteInfos.size() == 1 ? "注" : "" + noteInfos.size());
    }

    public int getShowMode() {
        return showMode;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    private int userId;

    public boolean hasCurrentUserNote() {
        // Returns true as soon as any note's detail carries the current userId. Notes without a
        // detail are skipped, and a null or empty list gives false.
        if (noteInfos != null && !noteInfos.isEmpty()) {
            for (NoteInfo note : noteInfos) {
                NoteDetailInfo detail = note.getNoteDetailInfo();
                if (detail != null) {
                    if (detail.getUserId() == userId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public int getNoteWindowId() {
        return noteWindowId;
    }

    public void setNoteWindowId(int noteWindowId) {
        this.noteWindowId = noteWindowId;
    }
}
