package framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A clickable row of a settings-like list: its label is the layout's android:text, and any icon or
 * arrow comes from the layout.
 */
public class SelectButtonView extends LinearLayout {

    public SelectButtonView(Context context) {
        this(context, null);
    }

    public SelectButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(HORIZONTAL);
        }
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        if (a.getText(0) != null) {
            TextView label = new TextView(context);
            label.setText(a.getText(0));
            addView(label);
        }
        a.recycle();
    }
}
