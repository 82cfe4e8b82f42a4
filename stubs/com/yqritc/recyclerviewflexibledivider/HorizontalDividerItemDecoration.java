// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider.
// HorizontalDividerItemDecoration): draws a line of the given colour and height under each row of a
// vertical RecyclerView, inset by the given start/end margins; the margins are filled with the
// background colour when one is set.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final Paint background;
    private final int size;
    private final int marginStart;
    private final int marginEnd;

    private HorizontalDividerItemDecoration(Builder b) {
        paint.setColor(b.color);
        size = b.size;
        marginStart = b.marginStart;
        marginEnd = b.marginEnd;
        if (b.hasBackground) {
            background = new Paint();
            background.setColor(b.backgroundColor);
        } else {
            background = null;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= count - 1) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            if (background != null) {
                c.drawRect(left, top, right, top + size, background);
            }
            c.drawRect(left + marginStart, top, right - marginEnd, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * With no colour set, this stub paints a fixed light grey line, whereas the library draws
         * the theme's list divider drawable.
         */
        private int color = 0xFFE3E3E3;
        private int size = 1;
        private int marginStart;
        private int marginEnd;
        private int backgroundColor;
        private boolean hasBackground;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorResId) {
            color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        public Builder sizeResId(int sizeResId) {
            size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        public Builder marginResId(int startResId, int endResId) {
            marginStart = context.getResources().getDimensionPixelSize(startResId);
            marginEnd = context.getResources().getDimensionPixelSize(endResId);
            return this;
        }

        /** Colour drawn across the whole row behind the divider, so the margins are not see-through. */
        public Builder backgroundColor(int color) {
            backgroundColor = color;
            hasBackground = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
