/*
 * Recycler adapter for the hot-topic list. Each row gets the title, the send date, a picture
 * loaded through the application's image loader, and a new tag shown or hidden per entry. Rows get
 * no click handling here.
 */
package com.brivator.bican.mvp.ui.adapter.essay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicListEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.tools.NewTagHelper;

import java.util.List;

/**
 * 热门话题Adapter
 */
public class HotTopicListAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<HotTopicListEntity> {

    public HotTopicListAdapter(Context context, int layoutId, List<HotTopicListEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Exposes the adapter's backing data through getDatas.
     */
    public List<HotTopicListEntity> getData() {
        return getDatas();
    }

    @Override
    protected void convert(ViewHolder holder, final HotTopicListEntity o, int position) {
        // 标题
        TextView tvTitle = holder.getView(R.id.tv_hot_topic_title);
        // 发表时间
        TextView tvTime = holder.getView(R.id.tv_hot_topic_time);
        // 图片
        ImageView ivImg = holder.getView(R.id.iv_hot_topic_img);
        // new 标识
        TextView tvNewTag = holder.getView(R.id.tv_new_tag);

        tvTitle.setText(o.getTitle());
        tvTime.setText(o.getSendDate());

        // The picture URL goes straight to the loader with no placeholder or error image set.
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(o.getPicture())
                .imageView(ivImg)
                .build());

        // Both branches set visibility, so a recycled row does not keep an earlier tag.
        if (o.isNew()) {
            tvNewTag.setVisibility(View.VISIBLE);
            NewTagHelper.decorate(tvNewTag);
        } else {
            tvNewTag.setVisibility(View.GONE);
        }

    }
}
