/*
 * Shows image URLs with the item_topic_detail_img layout. Every TopicImgHolder receives the whole
 * list given to the constructor, and not just the URL of its own row.
 */
package com.brivator.bican.mvp.ui.adapter.r;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.ui.holder.write.TopicImgHolder;

import java.util.List;

public class TopicDetailImgAdapter extends DefaultAdapter<String> {

    /**
     * The same list object the adapter was constructed with, handed to each holder it creates.
     */
    private List<String> imageUrls;
    public TopicDetailImgAdapter(List<String> infos) {
        super(infos);
        imageUrls = infos;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_topic_detail_img;
    }

    @Override
    public BaseHolder<String> getHolder(View view, int viewType) {
        return new TopicImgHolder(view, imageUrls);
    }
}
