/*
 * Shows article summaries in two row kinds, chosen by each entity's getType. Type 0 builds
 * AnthologyHolder and type 1 builds AnthologyChildHolder, both on anthogy_item_layout. Any other
 * type makes both getHolder and getLayoutId throw IllegalArgumentException.
 */
package com.brivator.bican.mvp.ui.adapter.mine;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;
import com.brivator.bican.mvp.ui.holder.mine.AnthologyChildHolder;
import com.brivator.bican.mvp.ui.holder.mine.AnthologyHolder;

import java.util.List;

public class AnthologyAdapter extends DefaultAdapter<ArticleSummaryEntity> {

    public AnthologyAdapter(List<ArticleSummaryEntity> mInfos) {
        super(mInfos);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public BaseHolder<ArticleSummaryEntity> getHolder(View itemView, int viewType) {
        BaseHolder<ArticleSummaryEntity> holder = null;
        switch (viewType) {
            case 0:
                holder = new AnthologyHolder(itemView);
                break;
            // Case 1 falls through into default, which only breaks, so the child holder stays
            // assigned.
            case 1:
                holder = new AnthologyChildHolder(itemView);
            default:
                break;
        }
        if (holder == null) {
            throw new IllegalArgumentException("");
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Both row kinds share one layout; only the holder differs.
        if (viewType == 0 || viewType == 1) {
            return R.layout.anthogy_item_layout;
        }
        throw new IllegalArgumentException("");
    }
}
