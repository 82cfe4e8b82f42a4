// Stand-in for the MVPArms fork's blur helper (com.jess.arms.utils): a blurred copy of a bitmap,
// made by scaling it down and back up.
package com.jess.arms.utils;

import android.graphics.Bitmap;

public final class FastBlur {
    private static final int FACTOR = 8;

    private FastBlur() {
    }

    public static Bitmap blur(Bitmap source, int width, int height) {
        int w = Math.max(1, width / FACTOR);
        int h = Math.max(1, height / FACTOR);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
