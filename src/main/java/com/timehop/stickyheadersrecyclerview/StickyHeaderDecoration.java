package com.timehop.stickyheadersrecyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.timehop.stickyheadersrecyclerview.caching.HeaderProvider;
import com.timehop.stickyheadersrecyclerview.calculation.DimensionCalculator;
import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

/**
 * Determines the start of a new section and computes where the sticky header is placed,
 * taking clipToPadding and the margins of the header and of the first child into account.
 */
public class StickyHeaderDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    private final HeaderProvider headerProvider;
    private final OrientationProvider orientationProvider;
    private final DimensionCalculator decorHelper;
    /**
     * Scratch rects shared by every method; each user refills them with initMargins before
     * reading, so no value carries over between calls.
     */
    private final Rect headerDecorRect = new Rect(), childDecorRect = new Rect();

    public StickyHeaderDecoration(StickyRecyclerHeadersAdapter adapter,
                                  HeaderProvider headerProvider,
                                  OrientationProvider orientationProvider,
                                  DimensionCalculator itemBoundsProvider) {
        this.adapter = adapter;
        this.headerProvider = headerProvider;
        this.orientationProvider = orientationProvider;
        this.decorHelper = itemBoundsProvider;
    }

    /**
     * Pinned means the header's leading edge sits at or before its own leading margin on the
     * scroll axis and the first position has a section id. For example, a top margin of 8 and a
     * top of 8 count as pinned.
     */
    public boolean isHeaderPinned(View headerView, int orientation, int firstPosition) {
        decorHelper.initMargins(headerDecorRect, headerView);

        boolean over;
        if (orientation == RecyclerView.VERTICAL) {
            over = headerView.getTop() <= headerDecorRect.top;
        } else {
            over = headerView.getLeft() <= headerDecorRect.left;
        }
        return over && adapter.getHeaderId(firstPosition) >= 0;
    }

    /**
     * Determines if an item in the list should have a section header.
     */
    public boolean isStartOfSection(int position, boolean inverted) {
        // Positions outside 0..itemCount-1 never start a section, and getHeaderId is never asked
        // for them.
        if (isOutOfBounds(position))
            return false;

        long childId = adapter.getHeaderId(position);//获取当前item的headerid

        // Don't show a header for an unset ID.
        if (childId < 0) {
            return false;
        }

        // The neighbour shown before this item is position+1 when inverted and position-1
        // otherwise. A missing neighbour counts as -1, which never equals a valid id here.
        long previousChildId = isOutOfBounds(position + (inverted ? 1 : -1)) ? -1 : adapter.getHeaderId(position + (inverted ? 1 : -1));//获取前一个item的headerid
        // Example: ids [3,3,5] start sections at 0 and 2. Inverted, they start at 2 and 1.
        return position == (inverted ? adapter.getItemCount() - 1 : 0) || childId != previousChildId; // Only when this view is a start of a section, e.g. first one, or changes id
    }

    private boolean isOutOfBounds(int position) {
        return position < 0 || position >= adapter.getItemCount();
    }

    /**
     * Computes the bounds of the header above the given first view into outRect.
     * The layout takes account of clipToPadding in the RecyclerView and the margins of
     * the first view; when the next section's header meets it, the header is pushed away.
     */
    public void getItemOffsets(Rect outRect, RecyclerView recyclerView, View header, View child, boolean firstItem) {
        int orientation = orientationProvider.getOrientation(recyclerView);
        computeHeaderOffset(outRect, recyclerView, header, child, orientation);

        // Only the header of the first visible item is pushed, and only when the next section's
        // header would touch it.
        if (firstItem && isHeaderOverlapping(recyclerView, header)) {//当前header是否与下一个分组的header重叠
            View topChild = findTopmostChild(recyclerView, header);//获取到第一个不在header下面的item view
            int topChildPosition = recyclerView.getChildAdapterPosition(topChild);
            View topSibling = headerProvider.getHeader(recyclerView, topChildPosition);//获取到该item view的分组header view

            //Push the current header out of the way of the next one if necessary
            shiftHeaderOffset(recyclerView, orientationProvider.getOrientation(recyclerView), outRect, header, topChild, topSibling);
        }
    }

    /**
     * The header sits just before firstView on the scroll axis, but never before the clip padding
     * plus its own leading margin, which is what makes it stick. Vertical example: child top 300,
     * topMargin 10, height 50, header margins 4/6 and padding 0 give max(234, 4) = 234. It clamps
     * at 4 once the child top drops below 70.
     */
    private void computeHeaderOffset(Rect outRect, RecyclerView rv, View header, View firstView, int orientation) {
        decorHelper.initMargins(headerDecorRect, header);
        int leftMargin = 0;
        int topMargin = 0;

        // Layout params without margins count as a zero margin.
        ViewGroup.LayoutParams layoutParams = firstView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            leftMargin = marginLayoutParams.leftMargin;
            topMargin = marginLayoutParams.topMargin;
        }
        int left, top;
        if (orientation == RecyclerView.VERTICAL) {
            left = firstView.getLeft() - leftMargin + headerDecorRect.left;
            int translationY = Math.max(firstView.getTop() - topMargin - header.getHeight() - headerDecorRect.bottom, getClipPaddingTop(rv) + headerDecorRect.top);
            top = translationY;
        } else {
            top = firstView.getTop() - topMargin + headerDecorRect.top;
            left = Math.max(firstView.getLeft() - leftMargin - header.getWidth() - headerDecorRect.right, getClipPaddingLeft(rv) + headerDecorRect.left);
        }
        outRect.set(left, top, left + header.getWidth(), top + header.getHeight());
    }

    /**
     * Determines if the header should be offset due to the transition of two sections.
     *
     * @param recyclerView The parent view
     * @param header       THe header for the first item in the list
     * @return True if the first child view should be offset to allow room for the current
     * header and slide itself and the next header visually.
     * 判断当前子view与其顶部的第一个view是否重叠
     */
    private boolean isHeaderOverlapping(RecyclerView recyclerView, View header) {
        View topChild = findTopmostChild(recyclerView, header);
        int childPosition = recyclerView.getChildAdapterPosition(topChild);
        if (childPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        boolean full = orientationProvider.isReverseLayout(recyclerView);
        boolean show = childPosition > 0 && isStartOfSection(childPosition, full);
        if (show) {
            View childInContact = headerProvider.getHeader(recyclerView, childPosition);
            // headerDecorRect takes the incoming header's margins and childDecorRect the current
            // one's, the same roles as in shiftHeaderOffset.
            decorHelper.initMargins(headerDecorRect, childInContact);
            decorHelper.initMargins(childDecorRect, header);

            if (orientationProvider.getOrientation(recyclerView) == RecyclerView.VERTICAL) {
                return topChild.getTop() - headerDecorRect.bottom - childInContact.getHeight() - headerDecorRect.top
                        < recyclerView.getPaddingTop() + header.getBottom() + childDecorRect.top + childDecorRect.bottom; // header.getBottom() is the `currentHeaderBottom`
            } else {
                return topChild.getLeft() - headerDecorRect.right - childInContact.getWidth() - headerDecorRect.left
                        < recyclerView.getPaddingLeft() + header.getRight() + childDecorRect.left + childDecorRect.right; // header.getRight() is the `currentHeaderRight`
            }
        }
        return false;
    }

    /**
     * Checks for whether the next section should switch the dominance of the sticky header,
     * and shifts the offset of the header to move alongside the incoming header
     *
     * @param recyclerView The adapter view
     * @param outRect      The rect to be updated with the new header position
     * @param header       The currently adhered to section
     * @param topChild     The view at the top of the list
     * @param topChildParent The header of the top child
     */
    private void shiftHeaderOffset(RecyclerView recyclerView, int orientation, Rect outRect, View header, View topChild, View topChildParent) {
        decorHelper.initMargins(headerDecorRect, topChildParent);
        decorHelper.initMargins(childDecorRect, header);

        if (orientation == RecyclerView.VERTICAL) {
            int stickyTop = getClipPaddingTop(recyclerView) + childDecorRect.top + childDecorRect.bottom;
            int shift = topChild.getTop() - topChildParent.getHeight() - headerDecorRect.bottom - headerDecorRect.top - header.getHeight() - stickyTop;

            if (shift < stickyTop) {
                outRect.top += shift;
            }
        } else {
            int stickyLeft = getClipPaddingLeft(recyclerView) + childDecorRect.left + childDecorRect.right;
            int shift = topChild.getLeft() - topChildParent.getWidth() - headerDecorRect.right - headerDecorRect.left - header.getWidth() - stickyLeft;

            if (shift < stickyLeft) {
                outRect.left += shift;
            }
        }

    }

    /**
     * Find the first child view, in layout order, that is not under the given header.
     * 正向排列时从第一个child view开始查找，反向排列时从最后一个child view开始查找
     *
     * @param parent The RecyclerView.
     * @param header The header View.
     * @return the topmost child, null if none is found.
     */
    private View findTopmostChild(RecyclerView parent, View header) {
        boolean reverseLayout = orientationProvider.isReverseLayout(parent);//该recyclerview是否反向排列
        int childCount = parent.getChildCount();
        int start = reverseLayout ? childCount - 1 : 0;
        int step = reverseLayout ? -1 : 1;
        // With zero children, start is -1 or 0 and this loop does not run.
        for (int i = start; i >= 0 && i <= childCount - 1; i += step) {//正向查找或者反向查找
            View child = parent.getChildAt(i);
            if (!isChildUnderHeader(parent, child, header, orientationProvider.getOrientation(parent))) {//如果该child和header没有重叠
                return child;
            }
        }
        return null;
    }

    /**
     * Determines if a given view is overlapping the header. Used to find the first visible item
     * before the header, and also to determine if a given view should be overlapped by the incoming section.
     * 判断当前的child view与其header view是否重叠
     */
    private boolean isChildUnderHeader(RecyclerView parent, View child, View header, int orientation) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        decorHelper.initMargins(headerDecorRect, header);
        int adapterPosition = parent.getChildAdapterPosition(child);
        if (adapterPosition == RecyclerView.NO_POSITION || headerProvider.getHeader(parent, adapterPosition) != header) {
            return false;
        }
        if (orientation == RecyclerView.VERTICAL) {
            return child.getTop() - layoutParams.topMargin <= header.getBottom() + headerDecorRect.bottom + headerDecorRect.top;
        } else {
            return child.getLeft() - layoutParams.leftMargin <= header.getRight() + headerDecorRect.right + headerDecorRect.left;
        }
    }

    /**
     * With clipToPadding off, items draw into the padding, so the header sticks at 0 instead of
     * after the padding.
     */
    private int getClipPaddingTop(RecyclerView recyclerView) {
        return recyclerView.getLayoutManager().getClipToPadding() ? recyclerView.getPaddingTop() : 0;
    }

    private int getClipPaddingLeft(RecyclerView recyclerView) {
        return recyclerView.getLayoutManager().getClipToPadding() ? recyclerView.getPaddingLeft() : 0;
    }
}
