/*
 * Marks the range start..end of a TextView's text with a background color and a clickable span,
 * and opens a CommentPopup listing the attached notes when that range is tapped. The constructor
 * applies both spans to the caller's SpannableString and sets the text again; removeHighlight
 * takes them off. The notes come from a list kept here, created empty on first use and passed to
 * the popup on each tap.
 */
package com.jaeger.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.entity.NoteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 高亮效果控制器
 */
public class HighlightController {
    private static final int HIGHLIGHT_COLOR = Color.rgb(255, 247, 153);
    private static final int TEXT_COLOR = Color.rgb(89, 87, 89);
    private int highlightColor = HIGHLIGHT_COLOR;
    private int textColor = TEXT_COLOR;
    private TextView textView;
    private int start, end;
    private Context context;
    private SpannableString spannable;
    private HighlightSpan span;
    private BackgroundColorSpan backgroundSpan;
    private List<NoteInfo> noteInfos;

    public HighlightController(TextView textView, int start, int end, SpannableString spannable) {
        this.textView = textView;
        this.start = start;
        this.end = end;
        this.context = textView.getContext();
        initContext(this.context);
        this.spannable = spannable;
        span = new HighlightSpan(textColor, context);
        backgroundSpan = new BackgroundColorSpan(highlightColor);
        // With INCLUSIVE_EXCLUSIVE, text inserted at start joins the span while text inserted at
        // end does not.
        spannable.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(backgroundSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for taps on a ClickableSpan to reach onClick.
        this.textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.textView.setText(spannable);
    }

    private void initContext(Context context){

    }

    public void show() {
        if (span.commentWindow != null && span.commentWindow.isShowing())
            span.commentWindow.dismiss();
    }

    public List<NoteInfo> getNoteInfos() {
        if (noteInfos == null) {
            noteInfos = new ArrayList<>();
        }
        return noteInfos;
    }

    public void setNoteInfos(List<NoteInfo> noteInfos) {
        this.noteInfos = noteInfos;
    }

    /**
     * 移除高亮效果
     */
    public void removeHighlight() {
        // Setting the text again makes the view redraw without the spans.
        spannable.removeSpan(backgroundSpan);
        spannable.removeSpan(span);
        textView.setText(spannable);
    }

    public void clearHighlight() {
        removeHighlight();
    }

    class HighlightSpan extends ClickableSpan {
        private int color;
        private Context context;
        public CommentPopup commentWindow;

        public HighlightSpan(int color, Context context) {
            this.color = color;
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            // The popup is built on the first tap and then reused; it is given no detail and the
            // TextView as its anchor.
            if (commentWindow == null) {
                commentWindow = new CommentPopup(context, null, new int[]{}, textView);
            }
            // Refilled from the note list on every tap, so later changes to the list show up.
            commentWindow.setNotes(getNoteInfos());

            commentWindow.show(0);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps highlighted text in the fixed text color and without the default link
            // underline.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
