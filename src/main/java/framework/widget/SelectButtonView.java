package framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * A clickable row of a settings-like list: its icon, label and arrow come from the layout.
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
    }
}
