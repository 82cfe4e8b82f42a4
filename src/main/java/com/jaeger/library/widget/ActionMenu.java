/*
 * A PopupWindow whose content is a horizontal bar of text items, rebuilt on each show. show fills
 * in the selection items, onNoteWindowClick fills in the two note items, and both place the popup
 * through showAt near a text offset. Each item click first calls its action on the
 * ViewEventListener and then done.onDone. The ActionListener methods let cursor handles re-show
 * the menu in the last selection mode, and let callers hide the menu or ask whether it is open.
 */
package com.jaeger.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaeger.library.entity.SelectionInfo;
import com.jaeger.library.listener.TextListener;
import com.jaeger.library.listener.ViewEventListener;

/**
 * The menu shown above a selection (copy, select all, note, collect) or above a note window
 * (its two note actions). Each item hands the choice to the ViewEventListener and then reports
 * done, which closes the menu.
 */
public class ActionMenu extends PopupWindow implements ActionListener {
    private final Context context;
    private final TextView textView;
    private final ViewEventListener events;
    private final com.jaeger.library.listener.ActionListener done;
    private final LinearLayout bar;
    /**
     * Last mode passed to show. onCursorReleased reuses it, so the collect item survives a handle
     * drag in highlight mode.
     */
    private int selectMode;

    public ActionMenu(Context context, TextView textView, TextListener textListener, ViewEventListener events,
                      com.jaeger.library.listener.ActionListener done) {
        super(context);
        this.context = context;
        this.textView = textView;
        this.events = events;
        this.done = done;
        // A single bar is reused across shows. It is cleared before each rebuild.
        bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.DKGRAY);
        setContentView(bar);
        // Wrap content sizes the popup to however many items the bar holds.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows the selection menu; MODE_HIGHLIGHT (3) adds collect. */
    public void show(int selectMode, final SelectionInfo selection) {
        this.selectMode = selectMode;
        // Without this clear, every repeated show would append a duplicate set of items.
        bar.removeAllViews();
        addItem("复制", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                events.onShow(v);
            }
        });
        addItem("全选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                events.onHide(v);
            }
        });
        addItem("批注", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                events.onClick2(v);
            }
        });
        // Only highlight mode gets collect. That item calls onMove with 0 and the selection start.
        if (selectMode == NoteView.MODE_HIGHLIGHT) {
            addItem("收藏", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    events.onMove(v, 0, selection.mStart);
                }
            });
        }
        // Anchors the menu at the selection start.
        showAt(selection.mStart);
    }

    /**
     * The wrapper runs the item's action first and then done.onDone. The padding values are in
     * pixels.
     */
    private void addItem(String label, final View.OnClickListener action) {
        TextView item = new TextView(context);
        item.setText(label);
        item.setTextColor(Color.WHITE);
        item.setPadding(24, 16, 24, 16);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onClick(v);
                done.onDone();
            }
        });
        bar.addView(item);
    }

    /**
     * Works in window coordinates. x is the view's left edge plus the horizontal position of
     * offset, and y is the top of that offset's line plus the top padding, minus 120 pixels.
     * Example: a view at (40, 600) with line top 50 and padding 10 gives y = 600 + 50 + 10 - 120 =
     * 540.
     */
    private void showAt(int offset) {
        int[] loc = new int[2];
        textView.getLocationInWindow(loc);
        Layout layout = textView.getLayout();
        int y = loc[1];
        int x = loc[0];
        // Before the text view has a layout, the popup sits at the view's own top-left corner.
        if (layout != null) {
            // The offset is clamped to the text length, so an offset past the end maps to the last
            // position.
            int line = layout.getLineForOffset(Math.min(offset, textView.getText().length()));
            y += layout.getLineTop(line) + textView.getPaddingTop() - 120;
            x += (int) layout.getPrimaryHorizontal(Math.min(offset, textView.getText().length()));
        }
        // An open popup is moved with update, where -1 keeps its current width and height, instead
        // of being shown a second time.
        if (isShowing()) {
            update(x, Math.max(y, 0), -1, -1);
        } else {
            showAtLocation(textView, Gravity.NO_GRAVITY, x, Math.max(y, 0));
        }
    }

    @Override
    public void onCursorReleased(int position, SelectionInfo selection) {
        show(selectMode, selection);
    }

    @Override
    public void hidePopup() {
        dismiss();
    }

    @Override
    public boolean isPopupShowing() {
        return isShowing();
    }

    @Override
    public void onNoteWindowClick(int mode, final int noteWindowId, SelectionInfo selection) {
        bar.removeAllViews();
        addItem("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both note actions pass the note window id through to the listener.
                events.onShowAt(v, noteWindowId);
            }
        });
        addItem("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                events.onHideAt(v, noteWindowId);
            }
        });
        showAt(selection.mEnd);
    }
}
