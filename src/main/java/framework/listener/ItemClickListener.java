/*
 * Item click listener with empty handlers, for extending; a long click returns false, so it is
 * reported as not handled.
 */
package framework.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class ItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
