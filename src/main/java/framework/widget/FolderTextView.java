/*
 * Keeps the caller's text in fullText and, on every measure, lays it out with a StaticLayout at
 * the current width to decide what to show. The whole text is shown when it fits in FOLD_LINES
 * lines. Otherwise it is cut to three lines plus a clickable unfold label, or, when expanded,
 * shown whole plus a clickable fold label. The chosen form is written back through setText while
 * settingInner is set, so these rewrites don't replace fullText or reset expanded. Tapping a label
 * flips expanded and requests layout, which runs the choice again.
 */
package framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView that folds text longer than FOLD_LINES lines, ending it with "...展开"; tapping that
 * shows the whole text followed by "收起", which folds it again.
 */
public class FolderTextView extends TextView {

    private static final int FOLD_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String UNFOLD_TEXT = "展开";
    private static final String FOLD_TEXT = "收起";

    /**
     * The text last given to setText; what is shown may be its folded form.
     */
    private CharSequence fullText;
    private boolean expanded;
    /**
     * True only while onMeasure writes the folded or expanded form, telling setText to keep
     * fullText and expanded as they are.
     */
    private boolean settingInner;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The link movement method is what delivers taps to the ClickableSpan labels.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingInner) {
            // A new text starts folded.
            fullText = text == null ? "" : text;
            expanded = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Nothing is folded before the view has a usable width; with a text width of zero or less,
        // the plain measure stands.
        if (fullText == null || width <= 0) return;
        // Laid out with the view's own paint, spacing and font padding so its line count matches
        // what the TextView will draw.
        StaticLayout layout = new StaticLayout(fullText, getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(),
                getIncludeFontPadding());
        CharSequence shown;
        if (layout.getLineCount() <= FOLD_LINES) {
            shown = fullText;
        } else if (expanded) {
            shown = new SpannableStringBuilder(fullText).append(" ").append(toggle(FOLD_TEXT));
        } else {
            shown = folded(layout, width);
        }
        // Rewriting only when the characters differ stops measure from looping: setText requests
        // layout again, and on that next pass the shown text is equal.
        if (!TextUtils.equals(shown, getText())) {
            settingInner = true;
            setText(shown);
            settingInner = false;
            // Measured again so the height follows the new text, for example three lines instead
            // of ten.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The first FOLD_LINES lines, cut short on the last one so "...展开" still fits on it.
     */
    private CharSequence folded(StaticLayout layout, int width) {
        TextPaint paint = getPaint();
        // Line index FOLD_LINES - 1 is the third line (index 2); only characters from that line
        // are trimmed.
        int start = layout.getLineStart(FOLD_LINES - 1);
        int end = layout.getLineEnd(FOLD_LINES - 1);
        float tailWidth = paint.measureText(ELLIPSIS + UNFOLD_TEXT);
        while (end > start && (fullText.charAt(end - 1) == '\n'
                || paint.measureText(fullText, start, end) + tailWidth > width)) {
            end--;
        }
        return new SpannableStringBuilder(fullText.subSequence(0, end)).append(ELLIPSIS)
                .append(toggle(UNFOLD_TEXT));
    }

    private CharSequence toggle(String label) {
        SpannableStringBuilder builder = new SpannableStringBuilder(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The labels are rebuilt on each measure, so flipping the field here is what
                // carries over; the next measure picks the other form.
                expanded = !expanded;
                requestLayout();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4A90E2"));
                ds.setUnderlineText(false);
            }
        }, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
