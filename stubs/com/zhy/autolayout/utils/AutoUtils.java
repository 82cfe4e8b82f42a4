// Stand-in for AutoLayout (com.zhy.autolayout.utils.AutoUtils): scales sizes given in design pixels
// (a 750 x 1334 design, or the design_width / design_height meta-data of the application) to the
// screen, and applies that scaling to a view tree built from such sizes.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {
    private static int designWidth = 750;
    private static int designHeight = 1334;
    private static boolean configured;

    /** Scales the layout sizes, margins, paddings and text sizes of view and all its children. */
    public static void auto(View view) {
        configure(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = getPercentWidthSize(lp.width);
            if (lp.height > 0) lp.height = getPercentHeightSize(lp.height);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins(getPercentWidthSize(m.leftMargin), getPercentHeightSize(m.topMargin),
                        getPercentWidthSize(m.rightMargin), getPercentHeightSize(m.bottomMargin));
            }
        }
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentWidthSizeBigger((int) tv.getTextSize()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                auto(group.getChildAt(i));
            }
        }
    }

    public static int getPercentWidthSize(int val) {
        return (int) ((long) val * metrics().widthPixels / designWidth);
    }

    public static int getPercentHeightSize(int val) {
        return (int) ((long) val * metrics().heightPixels / designHeight);
    }

    /** Scales by whichever of the width and height ratios is larger. */
    public static int getPercentWidthSizeBigger(int val) {
        return Math.max(getPercentWidthSize(val), getPercentHeightSize(val));
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    private static void configure(Context context) {
        if (configured) {
            return;
        }
        configured = true;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidth = meta.getInt("design_width", designWidth);
                designHeight = meta.getInt("design_height", designHeight);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Keep the default design size.
        }
    }
}
