/*
 * Binds each saved search entry into a list row showing its text and sends taps to the
 * OnHistoryClickListener given to the constructor. A tap on the delete icon goes to onDeleteClick,
 * and a tap anywhere else on the row goes to onItemClick; both carry the row position. The
 * CommonAdapter base holds the list, and getData exposes it.
 */
package com.brivator.bican.mvp.ui.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<SearchHistoryListEntity> {


    /**
     * Callbacks the owner implements. The View argument is the tapped view itself, so for
     * onItemClick it is the row view whose tag holds the search text.
     */
    public interface OnHistoryClickListener {

        public void onItemClick(View view, int position);

        public void onDeleteClick(View view, int position);
    }

    /**
     * Null is allowed: both click handlers check it first, so taps are then ignored.
     */
    private OnHistoryClickListener listener;


    public List<SearchHistoryListEntity> getData() {
        return getDatas();
    }

    public SearchHistoryAdapter(Context context, int layoutId, List<SearchHistoryListEntity> datas, OnHistoryClickListener listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }


    @Override
    protected void convert(ViewHolder holder, SearchHistoryListEntity entity, int position) {
        ImageView deleteItem = (ImageView) holder.getView(R.id.iv_delete_item);
        TextView searchContent = (TextView) holder.getView(R.id.tv_search_content);
        searchContent.setText(entity.getSearchContent());
        // Stores the search text on the row view, so a handler that gets only the View can read
        // the text back without looking it up in the list.
        holder.getConvertView().setTag(entity.getSearchContent());
        deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position convert was given for this row, not one looked up at
                    // click time.
                    listener.onDeleteClick(v, position);
                }
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

    }


}
