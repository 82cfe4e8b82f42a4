/*
 * Binds each ArticleSummaryEntity to a DraftHolder on draft_item_layout, with one holder class and
 * one layout for every row regardless of view type.
 */
package com.brivator.bican.mvp.ui.adapter.mine;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.ArticleSummaryEntity;
import com.brivator.bican.mvp.ui.holder.mine.DraftHolder;

import java.util.List;

public class DraftAdapter extends DefaultAdapter<ArticleSummaryEntity> {

    public DraftAdapter(List<ArticleSummaryEntity> mInfos) {
        super(mInfos);
    }

    @Override
    public BaseHolder<ArticleSummaryEntity> getHolder(View itemView, int viewType) {
        return new DraftHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout id does not vary with viewType.
        return R.layout.draft_item_layout;
    }
}
