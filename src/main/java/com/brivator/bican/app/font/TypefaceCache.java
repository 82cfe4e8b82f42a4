/*
 * Keeps each asset typeface loaded once per process, in a static Hashtable keyed by asset path.
 */
package com.brivator.bican.app.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {
    private static Hashtable<String, Typeface> cache =
            new Hashtable<String, Typeface>();

    public static Typeface loadTypeface(String fontName, Context context) {
        Typeface typeface = cache.get(fontName);

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(
                        context.getAssets(),
                        fontName
                );
            } catch (Exception e) {
                // Failures are not cached, so a missing asset is tried again on every call.
                return null;
            }

            cache.put(fontName, typeface);
        }

        return typeface;
    }
}
