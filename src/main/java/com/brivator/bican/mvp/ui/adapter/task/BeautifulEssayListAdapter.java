/*
 * Binds each BeautifulEssayListEntity into a fixed row layout through CommonAdapter. Each row
 * shows the title, send date and introduction. A tap opens the essay detail screen and passes
 * along the task id the adapter was built with.
 */
package com.brivator.bican.mvp.ui.adapter.task;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 美文列表
 */

public class BeautifulEssayListAdapter extends CommonAdapter<BeautifulEssayListEntity>{
    /**
     * Held only so that each row's click can forward it to the detail screen. It is shared by all
     * rows.
     */
    private String taskId;
    public BeautifulEssayListAdapter(Context context, List<BeautifulEssayListEntity> datas, String taskId) {
        super(context, R.layout.item_complete_read_task_item, datas);
        this.taskId = taskId;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final BeautifulEssayListEntity item, int position) {
        TextView tvTitle = viewHolder.getView(R.id.tv_beautifyl_essay_title);
        TextView tvTime = viewHolder.getView(R.id.tv_beautiful_time);
        TextView tvSummary = viewHolder.getView(R.id.tv_beautifyl_essay_summary);
        tvTitle.setText(item.getTitle());
        tvTime.setText(item.getSendDate());
        tvSummary.setText(item.getIntroduction());
        // The listener is replaced on every bind, so a recycled row never opens the essay of an
        // item it showed earlier.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//跳转至文章详情
                // The numeric id becomes a String by concatenation with "". The true flag is
                // passed as given.
                AppRouter.openBeautifulEssayDetail(item.getId() + "", true, taskId);
            }
        });
    }
}
