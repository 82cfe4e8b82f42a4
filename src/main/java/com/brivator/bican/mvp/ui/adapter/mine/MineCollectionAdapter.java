/*
 * Binds each CollectionEntity to a MineCollectionHolder on mine_collection_item_layout, with one
 * holder class and one layout for every row regardless of view type.
 */
package com.brivator.bican.mvp.ui.adapter.mine;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.CollectionEntity;
import com.brivator.bican.mvp.ui.holder.mine.MineCollectionHolder;

import java.util.List;

public class MineCollectionAdapter extends DefaultAdapter<CollectionEntity> {

    public MineCollectionAdapter(List<CollectionEntity> mInfos) {
        super(mInfos);
    }

    @Override
    public BaseHolder<CollectionEntity> getHolder(View itemView, int viewType) {
        return new MineCollectionHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout id does not vary with viewType.
        return R.layout.mine_collection_item_layout;
    }
}
