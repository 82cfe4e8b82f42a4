/*
 * Maps touch coordinates to character offsets in a TextView's Layout and adjusts those offsets
 * near line breaks. It also offers helpers for screen width, dp-to-px conversion, view id
 * generation, and trimming blank characters before an offset. getOffsetForPosition and
 * getOffsetForPoint return -1 while the TextView has no layout. getOffsetForPoint also takes an
 * earlier offset, so its result tends to stay on that offset's line, and isLineStart drives both
 * of its line-edge checks.
 */
package com.jaeger.library.text;

import util.log.Logger;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

public class TextLayoutUtils {
    /**
     * Shared counter for ids below API 17; it starts at 1, so 0 is never handed out.
     */
    private final static AtomicInteger nextId = new AtomicInteger(1);

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getOffsetForPosition(TextView textView, int x, int y) {
        try {

            Layout layout = textView.getLayout();

            if (layout != null) {
                // The touched line.
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);
                // When the chosen character's left edge lies past x, stepping left picks the
                // character under the touch. With edges at 0, 10 and 20 and x=16, the closest
                // offset is the one at 20, so the result becomes the one at 10.
                if ((int) layout.getPrimaryHorizontal(offset) > x) {
                    offset = layout.getOffsetToLeftOf(offset);
                }
                return offset;
            }

        } catch (IndexOutOfBoundsException ignore) {
            // 布局计算越界时按未找到处理
        }

        // Reached when the layout is null or when the layout lookup threw
        // IndexOutOfBoundsException.
        return -1;
    }

    /**
     * 返回该点所在位置
     */
    public static int getOffsetForPoint(TextView textView, int x, int y, int rawOffset) {
        Layout layout = textView.getLayout();

        if (layout == null) {
            return -1;
        }

        int line = layout.getLineForVertical(y);

        if (isLineStart(layout, rawOffset)) {
            // When rawOffset begins a line, x is compared with the midpoint between the previous
            // character's position and the touched line's right edge. With primaryHorizontal 200
            // and lineRight 300, the midpoint is 250, so x=260 moves rawOffset back by one.
            int primaryHorizontal = (int) layout.getPrimaryHorizontal(rawOffset - 1);
            int lineRight = (int) layout.getLineRight(line);
            if (x > lineRight - (lineRight - primaryHorizontal) / 2) {
                --rawOffset;
            }
        }

        int lineByRawOffset = layout.getLineForOffset(rawOffset);

        int lineTop = layout.getLineTop(lineByRawOffset);
        int lineBottom = layout.getLineBottom(lineByRawOffset);

        int halfHeight = (lineBottom - lineTop) / 2;

        // 触点靠近原偏移所在行的上下半行时，仍取原偏移所在行
        if ((line == lineByRawOffset + 1 && y - lineBottom < halfHeight)
                || (line == lineByRawOffset - 1 && lineTop - y < halfHeight)) {
            line = lineByRawOffset;
        }

        int offset = layout.getOffsetForHorizontal(line, x);

        // This is the mirror check at a line's end. If the next offset starts a line and x is past
        // the midpoint to lineRight, the offset advances; with primaryHorizontal 280, lineRight
        // 300 and x 295, it goes to offset+1.
        if (offset < textView.getText().length() - 1 && isLineStart(layout, offset + 1)) {
            int primaryHorizontal = (int) layout.getPrimaryHorizontal(offset);
            int lineRight = (int) layout.getLineRight(line);
            if (x > lineRight - (lineRight - primaryHorizontal) / 2) {
                offset++;
            }
        }

        return offset;

    }

    public static boolean isLineStart(Layout layout, int offset) {
        // True only for the first offset of a line after the first; offset 0 is always false,
        // which also keeps offset-1 from going negative.
        return offset > 0 && layout.getLineForOffset(offset) == layout.getLineForOffset(offset - 1) + 1;
    }

    /**
     * 根据手机的分辨率从 dp转 成px
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds non-negative results to the nearest integer: density
        // 1.5 and 5dp give 7.5+0.5, which becomes 8.
        return (int) (scale * dp + 0.5f);
    }

    public static int generateId() {
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            result = View.generateViewId();
        } else {
            // compareAndSet fails if another thread moved the counter after the read, so the loop
            // retries and each caller gets a distinct value until the wrap.
            for (; ; ) {
                result = nextId.get();
                int newValue = result + 1;
                // Keeps ids at or below 0x00FFFFFF.
                if (newValue > 0x00FFFFFF)
                    newValue = 1; // Roll over to 1, not 0.
                if (nextId.compareAndSet(result, newValue)) {
                    break;
                }
            }
        }
        return result;
    }

    public static int getNonBlankOffset(TextView textView, int startOffset) {
        int curOffset = startOffset;
        CharSequence text = textView.getText();

        try {
            // Begins at the character before startOffset and walks left, returning one past the
            // last non-blank character. For "ab  " with startOffset 4, it checks indexes 3 and 2
            // (both spaces), stops at 'b' at index 1, and returns 2.
            curOffset = findNonBlankIndex(text, startOffset - 1);
        } catch (IndexOutOfBoundsException e) {
            // 越界时保留原偏移
        }
        // If the walk passes index 0 (an all-blank prefix, or startOffset 0), charAt throws and
        // startOffset is returned unchanged.
        return curOffset;
    }

    private static int findNonBlankIndex(CharSequence text, int startOffset) throws IndexOutOfBoundsException {
        char curChar = text.charAt(startOffset);
        Logger.log("isNull-->"+text.charAt(startOffset));
        int curOffset;
        // Blank means NUL, a Unicode space separator, or Java whitespace such as a tab or newline.
        if (curChar == '\0' || Character.isSpaceChar(curChar) || Character.isWhitespace(curChar)) {
            Logger.log("isNull");
            // Recurses one character to the left for each blank, so call depth grows with the
            // length of the blank run.
            curOffset = findNonBlankIndex(text, startOffset - 1);
        } else {
            curOffset = startOffset +1;
        }
        return curOffset;
    }
}
