/*
 * Draws a rounded track across the padded area and, over it, a rounded bar whose width is the
 * padded width times progress / max. setProgress keeps any value that is not negative, while
 * getProgress, which onDraw uses, caps it at max.
 */
package framework.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar with round ends: a grey track and a filled part for progress / max.
 */
public class RxRoundProgressBar extends View {

    private static final int TRACK_COLOR = 0xFFE3E3E3;
    private static final int PROGRESS_COLOR = 0xFFFFC000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public RxRoundProgressBar(Context context) {
        super(context);
    }

    public RxRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        // Negative values become 0; with max 0 only the track is drawn.
        this.max = Math.max(0, max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * Kept within 0..max.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    public int getProgress() {
        return Math.min(progress, max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the padded height, so each end of the track is a full semicircle.
        float radius = (bottom - top) / 2f;
        paint.setColor(TRACK_COLOR);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (max > 0 && getProgress() > 0) {
            paint.setColor(PROGRESS_COLOR);
            // Example: padded width 200 px, progress 30 and max 100 make the bar end 60 px from
            // the left edge.
            rect.set(left, top, left + (right - left) * getProgress() / max, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
