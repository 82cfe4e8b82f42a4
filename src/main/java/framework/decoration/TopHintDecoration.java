/*
 * Reserves a strip above the item at adapter position 0 and draws a centred hint text in it, with
 * an optional filled band behind. getItemOffsets pushes the first item down by the strip height,
 * and onDraw paints into the gap above that item's top. Both do this only while showHint is set.
 * The setters for text, text colour and band colour return this for chaining.
 */
package framework.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

/**
 * 在列表第一项上方绘制提示文字
 */

public class TopHintDecoration extends RecyclerView.ItemDecoration {

    private static final int TOP_HEIGHT_DP = 30;


    private int heightPx;
    private TextPaint textPaint;

    private Paint backgroundPaint;
    private int backgroundColor;

    private int textColor = 0xFF888888;
    private boolean showHint = false;
    private String hintText = "-- 没有更多留言 --";

    public TopHintDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The 30dp height is converted to pixels once; at density 3.0 the strip is 90 px tall.
        heightPx = (int) (TOP_HEIGHT_DP * density);

        backgroundColor = Color.WHITE;

        textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(28);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        
        // Calling the setter here creates backgroundPaint, so the band is drawn whenever the hint
        // shows, unless the colour is later set back to white.
        setBackgroundColor(0xFF0000);
    }

    public void setShowHint(boolean showFooter) {
        this.showHint = showFooter;
    }

    public TopHintDecoration setHintText(String footerText) {
        this.hintText = footerText;
        return this;
    }

    public TopHintDecoration setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        return this;
    }

    public TopHintDecoration setTextColor(int textColor) {
        this.textColor = textColor;
        // onDraw draws with textPaint, so the colour must go into the paint and not only into the
        // field.
        textPaint.setColor(textColor);
        return this;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int width = parent.getWidth();

        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            // The child's top is the lower edge of the strip, because getItemOffsets pushed this
            // view down by heightPx.
            int top = childView.getTop();

            if (parent.getChildAdapterPosition(childView) == 0) {
                if (showHint) {
                    if (backgroundColor != Color.WHITE && backgroundPaint != null) {
                        int left = parent.getPaddingLeft();
                        int right = parent.getWidth() - parent.getPaddingRight();
                        // The band fills the width inside the parent's horizontal padding, from
                        // heightPx above the item's top down to that top.
                        c.drawRect(left, top - heightPx, right, top, backgroundPaint);
                    }

                    // The baseline sits in the middle of the strip; with top 90 and heightPx 90, y
                    // is 45.
                    c.drawText(hintText, width / 2, top - heightPx / 2, textPaint);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemCount = state.getItemCount();
        int adapterPosition = parent.getChildAdapterPosition(view);

        // Only position 0 gets a top offset, so the strip scrolls away together with the first
        // item.
        if (adapterPosition == 0) {
            if (showHint) {
                outRect.top = heightPx;
            }
        }
    }
}
