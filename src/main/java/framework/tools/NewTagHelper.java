/*
 * Restyles an existing TextView in place as a small badge: it fills in "NEW" when the view is
 * empty and sets a red rounded background, white 10sp text and padding scaled to the screen
 * density.
 */
package framework.tools;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Styles a list row's "new" tag: small white text on a rounded red badge.
 */
public class NewTagHelper {

    public static void decorate(TextView tag) {
        if (TextUtils.isEmpty(tag.getText())) {
            tag.setText("NEW");
        }
        float density = tag.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF4A4A"));
        background.setCornerRadius(2 * density);
        tag.setBackground(background);
        tag.setTextColor(Color.WHITE);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Converts dp to pixels with rounding: at density 1.5, 4dp gives (int)6.5 = 6 px and 1dp
        // gives (int)2.0 = 2 px.
        int h = (int) (4 * density + 0.5f);
        int v = (int) (1 * density + 0.5f);
        tag.setPadding(h, v, h, v);
    }
}
