package com.brivator.bican.mvp.ui.adapter.essay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.e;
import com.jess.arms.http.a.a.h;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicListEntity;
import com.zhy.a.a.a.c;

import framework.tools.NewTagHelper;

import java.util.List;

/**
 * 热门话题Adapter
 */
public class HotTopicListAdapter extends com.zhy.a.a.a_2<HotTopicListEntity> {

    public HotTopicListAdapter(Context context, int layoutId, List<HotTopicListEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c holder, final HotTopicListEntity o, int position) {
        // 标题
        TextView tvTitle = holder.a(R.id.tv_hot_topic_title);
        // 发表时间
        TextView tvTime = holder.a(R.id.tv_hot_topic_time);
        // 图片
        ImageView ivImg = holder.a(R.id.iv_hot_topic_img);
        // new 标识
        TextView tvNewTag = holder.a(R.id.tv_new_tag);

        tvTitle.setText(o.getTitle());
        tvTime.setText(o.getSendDate());

        e.b().a(b_3, h.k()
                .a(o.getPicture())
                .a(ivImg)
                .a());

        if (o.isNew()) {
            tvNewTag.setVisibility(View.VISIBLE);
            NewTagHelper.decorate(tvNewTag);
        } else {
            tvNewTag.setVisibility(View.GONE);
        }

    }
}
