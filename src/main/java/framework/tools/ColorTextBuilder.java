/*
 * Turns a string with marker pairs into spannable text: each marked run gets the highlight colour,
 * the rest gets the normal colour, and the markers themselves are dropped. The setters, most of
 * them aliases, only store the markers and the two colours in fields, so they must run before
 * build(). build() walks the text from left to right, uses indexOf to find each opening marker and
 * then the closing marker after it, and passes each piece to append. append adds a
 * ForegroundColorSpan only when that piece's colour is set. build() does not change any field, so
 * it can be called more than once.
 */
package framework.tools;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours parts of a text marked with a pair of markers, e.g. "剩余<5>文币" with markers "<>":
 * the marked part gets the highlight colour, the rest the normal colour, and the markers are
 * dropped. A colour left unset leaves that text as it is.
 */
public class ColorTextBuilder {

    /**
     * Never null: the constructor turns a null input into "", and build() then returns an empty
     * builder.
     */
    private final CharSequence text;
    private char open = '<';
    private char close = '>';
    /**
     * Boxed so that null can mean unset; append adds no span for a null colour.
     */
    private Integer highlightColor;
    private Integer normalColor;

    private ColorTextBuilder(CharSequence text) {
        this.text = text == null ? "" : text;
    }

    public static ColorTextBuilder of(CharSequence text) {
        return new ColorTextBuilder(text);
    }

    public static ColorTextBuilder from(CharSequence text) {
        return new ColorTextBuilder(text);
    }

    public static ColorTextBuilder create(CharSequence text) {
        return new ColorTextBuilder(text);
    }

    /**
     * The opening and the closing marker, as a two-character string such as "<>".
     */
    public ColorTextBuilder markers(String markers) {
        // The same character may serve as both markers, e.g. "**", because the closing marker is
        // searched from the position after the opening one.
        if (markers == null || markers.length() != 2) {
            throw new IllegalArgumentException("markers must be two characters: " + markers);
        }
        open = markers.charAt(0);
        close = markers.charAt(1);
        return this;
    }

    public ColorTextBuilder marks(String markers) {
        return markers(markers);
    }

    public ColorTextBuilder tags(String markers) {
        return markers(markers);
    }

    public ColorTextBuilder setMarkers(String markers) {
        return markers(markers);
    }

    public ColorTextBuilder delimiters(String markers) {
        return markers(markers);
    }

    public ColorTextBuilder setDelimiter(String markers) {
        return markers(markers);
    }

    public ColorTextBuilder setDelimiters(String markers) {
        return markers(markers);
    }

    public ColorTextBuilder highlightColor(int color) {
        highlightColor = color;
        return this;
    }

    public ColorTextBuilder setHighlightColor(int color) {
        return highlightColor(color);
    }

    public ColorTextBuilder markColor(int color) {
        return highlightColor(color);
    }

    public ColorTextBuilder markedColor(int color) {
        return highlightColor(color);
    }

    public ColorTextBuilder setMarkedColor(int color) {
        return highlightColor(color);
    }

    public ColorTextBuilder tagColor(int color) {
        return highlightColor(color);
    }

    public ColorTextBuilder normalColor(int color) {
        normalColor = color;
        return this;
    }

    public ColorTextBuilder setNormalColor(int color) {
        return normalColor(color);
    }

    public ColorTextBuilder defaultColor(int color) {
        return normalColor(color);
    }

    public ColorTextBuilder setDefaultColor(int color) {
        return normalColor(color);
    }

    public ColorTextBuilder textColor(int color) {
        return normalColor(color);
    }

    /**
     * The coloured text. An opening marker with no closing one is kept as plain text.
     */
    public CharSequence build() {
        SpannableStringBuilder out = new SpannableStringBuilder();
        int i = 0;
        int length = text.length();
        while (i < length) {
            // Example: "剩余<5>文币" finds start=2 and end=4, so "剩余" is appended as normal text, "5"
            // as highlighted text, and i becomes 5; the next pass finds no opening marker and
            // appends "文币" as normal text.
            int start = indexOf(open, i);
            // Nested markers are not supported: "<a<b>c>" highlights "a<b" (start=0, end=4) and
            // leaves "c>" as normal text.
            int end = start < 0 ? -1 : indexOf(close, start + 1);
            // Once no complete pair remains, the rest of the text goes out as normal text,
            // including any opening marker that has no closing one.
            if (start < 0 || end < 0) {
                append(out, text.subSequence(i, length), normalColor);
                break;
            }
            append(out, text.subSequence(i, start), normalColor);
            append(out, text.subSequence(start + 1, end), highlightColor);
            // Continuing past end means the characters at start and end are never appended.
            i = end + 1;
        }
        return out;
    }

    /**
     * A linear scan starting at from; it returns -1 when from is at or past the end of the text.
     */
    private int indexOf(char c, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }

    private static void append(SpannableStringBuilder out, CharSequence part, Integer color) {
        // Skipping empty parts avoids zero-length spans, for example for "<>" or for text that
        // begins with a marker.
        if (part.length() == 0) {
            return;
        }
        int start = out.length();
        out.append(part);
        if (color != null) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of this part from
            // taking on its colour.
            out.setSpan(new ForegroundColorSpan(color), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
