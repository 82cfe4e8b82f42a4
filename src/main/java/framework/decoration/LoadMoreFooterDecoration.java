/*
 * Reserves extra space below the adapter's last item and draws a centred text line in it,
 * optionally over a filled band. getItemOffsets adds the bottom offset and onDraw paints into that
 * same area. Both check for the last adapter position and the showFooter flag. Offsets are only
 * read during layout, so a change to the flag alters the space only after the next layout pass.
 * The setters that return this can be chained to change the text, the text colour and the band
 * colour.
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
 * 在列表最后一项下方绘制提示文字
 */

public class LoadMoreFooterDecoration extends RecyclerView.ItemDecoration {

    private static final int FOOTER_HEIGHT_DP = 50;

    private int footerHeightPx;
    private TextPaint textPaint;

    private Paint backgroundPaint;
    private int backgroundColor;

    private boolean showFooter = false;
    private int textColor = 0xFF888888;
    private String footerText = "--- 没有更多了 ---";

    public LoadMoreFooterDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The 50dp height is converted to pixels once using the screen density; e.g. density 2.0
        // gives 100 px.
        footerHeightPx = (int) (FOOTER_HEIGHT_DP * density);

        // White means no band: onDraw skips the background rect unless a non-white colour was set
        // through setBackgroundColor, which is also what creates backgroundPaint.
        backgroundColor = Color.WHITE;

        textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(28);
        textPaint.setColor(textColor);
        // Centre alignment makes the x passed to drawText the middle of the text, so onDraw can
        // pass half the parent width.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public LoadMoreFooterDecoration setFooterText(String footerText) {
        this.footerText = footerText;
        return this;
    }

    public LoadMoreFooterDecoration setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        return this;
    }

    public LoadMoreFooterDecoration setTextColor(int textColor) {
        this.textColor = textColor;
        // The paint is updated as well as the field because onDraw reads the colour from
        // textPaint.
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
            int bottom = childView.getBottom();

            // Only the view currently bound to the final adapter position is decorated, so nothing
            // is drawn while that item is off screen.
            if (parent.getChildAdapterPosition(childView) == itemCount - 1) {
                if (showFooter) {
                    if (backgroundColor != Color.WHITE && backgroundPaint != null) {
                        int left = parent.getPaddingLeft();
                        int right = parent.getWidth() - parent.getPaddingRight();
                        // The band spans the parent's width inside its horizontal padding,
                        // starting at the item's bottom edge.
                        c.drawRect(left, bottom, right, bottom + footerHeightPx, backgroundPaint);
                    }

                    // The y value is the text baseline, placed at the vertical middle of the
                    // footer; e.g. with bottom 400 and a 100 px footer it is 450.
                    c.drawText(footerText, width / 2, bottom + footerHeightPx / 2, textPaint);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemCount = state.getItemCount();
        int adapterPosition = parent.getChildAdapterPosition(view);

        if (adapterPosition == itemCount - 1) {
            if (showFooter) {
                // The offset equals the height of the band that onDraw fills beneath this same
                // item.
                outRect.bottom = footerHeightPx;
            }
        }
    }
}
