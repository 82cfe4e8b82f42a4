package com.timehop.stickyheadersrecyclerview.header;

import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

/**
 * Cache of the header views for the sticky headers.
 * Maintains a cache for those views associated with each section id, that marks the
 * beginning of a new section.
 * <p>
 * 缓存StickyHeader的View
 */
public class HeaderViewCache implements HeaderProvider {
    private final StickyRecyclerHeadersAdapter adapter;
    private final LongSparseArray<View> headerCache = new LongSparseArray<>();//key:HeaderID,value:与其绑定的header view
    private final OrientationProvider orientationProvider;

    public HeaderViewCache(StickyRecyclerHeadersAdapter adapter, OrientationProvider orientationProvider) {
        this.adapter = adapter;
        this.orientationProvider = orientationProvider;
    }

    /**
     * Get a view from the cache based on key and bind the data unless the cache already has a
     * cached view associated with the key.
     * 通过key（HeaderID）获取到相应的缓存View
     */
    @Override
    public View getHeader(RecyclerView recyclerView, int position) {
        long key = adapter.getHeaderId(position);//获取该位置的HeaderID
        View headerView = headerCache.get(key);
        if (headerView == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(recyclerView);
            adapter.onBindHeaderViewHolder(holder, position);
            headerView = holder.itemView;

            // getChildMeasureSpec below reads width and height from these params, so they must
            // exist.
            if (headerView.getLayoutParams() == null) {
                headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            int widthSpec;
            int heightSpec;

            // The header fills the cross axis exactly and is unbounded along the scroll axis, so
            // it keeps its natural length.
            if (orientationProvider.getOrientation(recyclerView) == RecyclerView.VERTICAL) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
                heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.UNSPECIFIED);
                heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY);
            }
            // Padding reduces the space available, e.g. width 1080 with 16+16 padding lets
            // MATCH_PARENT measure 1048.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), headerView.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), headerView.getLayoutParams().height);

            headerView.measure(childWidth, childHeight);
            // Laid out at the origin so getWidth and getHeight are valid before it is drawn.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());

            headerCache.put(key, headerView);
        }
        return headerView;
    }

    /**
     * Clears the header view cache.
     */
    @Override
    public void invalidate() {
        headerCache.clear();
    }
}
