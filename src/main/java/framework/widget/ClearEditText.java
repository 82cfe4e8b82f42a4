/*
 * An AppCompatEditText that shows a clear icon at its right end only while it has focus and holds
 * text. The icon is the right compound drawable from the layout, or a system icon when none is
 * set. A TextWatcher and onFocusChanged both call updateClearIcon, which keeps the other three
 * compound drawables unchanged. onTouchEvent treats a finger lifted within the icon's width of the
 * right padding as a tap on the icon and empties the field.
 */
package framework.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An input with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the input.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearIcon;
    /**
     * Starts false, so the icon stays hidden when updateClearIcon runs in the constructor before
     * any focus change.
     */
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable, e.g. one set with drawableRight in XML.
        Drawable end = getCompoundDrawables()[2];
        clearIcon = end != null ? end
                : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            // The icon is a square 1.2 times the text size: 40 px text gives a 48 px icon.
            int size = (int) (getTextSize() * 1.2f);
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        focused = hasFocus;
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearIcon == null) {
            return;
        }
        boolean show = focused && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        // setCompoundDrawables uses the bounds set in the constructor rather than the drawable's
        // intrinsic size.
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Example: width 600, right padding 20 and a 48 px icon mean a lift at x of 532 or
            // more clears the field.
            int iconStart = getWidth() - getPaddingRight() - clearIcon.getBounds().width();
            if (event.getX() >= iconStart) {
                // setText fires onTextChanged, which hides the icon; returning true consumes the
                // event, so the cursor does not move.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
