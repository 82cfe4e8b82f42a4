/*
 * Binds each NoticeEntity to a NoticeHolder built on notice_item_layout, with one holder class and
 * one layout for every view type.
 */
package com.brivator.bican.mvp.ui.adapter.message;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.message.NoticeEntity;
import com.brivator.bican.mvp.ui.holder.message.NoticeHolder;

import java.util.List;

public class NoticeAdapter extends DefaultAdapter<NoticeEntity> {

    public NoticeAdapter(List<NoticeEntity> mInfos) {
        super(mInfos);
    }

    /**
     * 创建 ViewHolder
     * @param itemView
     * @param viewType
     * @return
     */
    @Override
    public BaseHolder<NoticeEntity> getHolder(View itemView, int viewType) {
        // viewType is ignored, so all rows share this holder.
        return new NoticeHolder(itemView);
    }

    /**
     * 填充Item布局
     * @param viewType
     * @return
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.notice_item_layout;
    }
}
