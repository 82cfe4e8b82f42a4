/*
 * Builds a rounded-rectangle path whenever the size changes and clips each draw of the image to
 * it, using a fixed corner radius of 5 dp.
 */
package framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners.
 */
public class RoundAngleImageView extends ImageView {

    private static final float RADIUS_DP = 5f;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius in pixels; for example, 5 dp at density 3 is 15 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        // The path covers the whole view, padding included, so the corners are rounded at the
        // view's edges rather than at the image's.
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Only what super.onDraw draws is clipped; the background is drawn before onDraw and keeps
        // square corners.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so anything drawn after onDraw, such as
        // the foreground or scroll bars, is not cut.
        canvas.restoreToCount(save);
    }
}
