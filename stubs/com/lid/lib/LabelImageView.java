// Stand-in for LabelView (com.lid.lib.LabelImageView): an ImageView with a diagonal corner ribbon
// carrying a short text on a coloured band, drawn over the image when the label is visible.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LabelImageView extends ImageView {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String labelText = "";
    private boolean labelVisual = true;

    public LabelImageView(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to ImageView, so no label setting comes from XML, unlike LabelView, which
     * reads its label text, colours, sizes, corner and visibility from layout attributes.
     */
    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        bandPaint.setColor(0xFF03A9F4);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLabelText(String text) {
        labelText = text == null ? "" : text;
        invalidate();
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
    }

    public void setLabelVisual(boolean visual) {
        labelVisual = visual;
        invalidate();
    }

    public boolean isLabelVisual() {
        return labelVisual;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!labelVisual || getWidth() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float distance = 20 * density;
        float height = 20 * density;
        // Band across the top-left corner, from (0, distance) to (distance, 0), height wide.
        path.reset();
        path.moveTo(0, distance);
        path.lineTo(distance, 0);
        path.lineTo(distance + height, 0);
        path.lineTo(0, distance + height);
        path.close();
        canvas.drawPath(path, bandPaint);
        canvas.save();
        float center = (distance + height / 2) / 2;
        canvas.rotate(-45, center, center);
        float baseline = center - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(labelText, center, baseline, textPaint);
        canvas.restore();
    }
}
