/*
 * Applies a custom typeface to a TextView, taking the font asset name either from the CustomFont
 * styled attribute or directly from the caller, and loading it through TypefaceCache.
 */
package com.brivator.bican.app.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brivator.bican.R;

public class TypefaceApplier {
    public static void applyCustomFont(TextView customFontTextView
            , Context context
            , AttributeSet attrs) {
        final TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
        // Index 0 is the first attribute of the CustomFont styleable; when it is unset, fontName
        // is null and setFont changes nothing.
        final String fontName = attributeArray.getString(0);
        setFont(customFontTextView, fontName, context);
        attributeArray.recycle();
    }

    public static void setFont(TextView textView, String fontName, Context context) {
        if (fontName != null) {
            Typeface typeface = TypefaceCache.loadTypeface(fontName, context);
            // A font that fails to load comes back null, so the view keeps its current typeface.
            if (typeface != null)
                textView.setTypeface(typeface);
        }
    }
}
