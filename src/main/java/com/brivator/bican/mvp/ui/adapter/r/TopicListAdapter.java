package com.brivator.bican.mvp.ui.adapter.r;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.wirte.TopicWrite;
import com.brivator.bican.mvp.ui.holder.write.TopicListHolder;

import java.util.List;

/**
 * Lists TopicWrite items with the item_topic_list layout. Only the layout and the holder are
 * chosen here, so each row is drawn by TopicListHolder through the DefaultAdapter base.
 */
public class TopicListAdapter extends DefaultAdapter<TopicWrite> {

    public TopicListAdapter(List<TopicWrite> infos) {
        super(infos);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_topic_list;
    }

    @Override
    public BaseHolder<TopicWrite> getHolder(View view, int viewType) {
        return new TopicListHolder(view);
    }
}
