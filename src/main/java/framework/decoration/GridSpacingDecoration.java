/*
 * Sets per-item offsets so grid cells in a RecyclerView get equal horizontal gaps and a fixed
 * vertical gap. Each column's share of spacing is split between its left and right sides so every
 * cell keeps the same width. With includeEdge the outer left, right and top edges also get
 * spacing; without it only the gaps between cells do.
 */
package framework.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 九宫格的空间填补
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int verticalSpacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes every item takes one column and positions fill rows left to right; e.g.
        // spanCount 3, position 4 gives column 1.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spacing 30 and spanCount 3: column 0 gets 30/10, column 1 gets 20/20
            // and column 2 gets 10/30, so a right side plus the next left side always make 30 and
            // each cell loses 40 in width.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            // Here column 0 gets left 0 and the last column gets right 0; with spacing 30 and 3
            // columns the left/right pairs are 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /	 spanCount) * spacing)
            // Only rows after the first get a top gap, so the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = verticalSpacing; // item top
            }
        }
    }
}
