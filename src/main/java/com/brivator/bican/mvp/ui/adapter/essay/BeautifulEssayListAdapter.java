/*
 * Recycler adapter for the essay list. Each row shows the title, the introduction (or the summary
 * when there is none), a formatted line of read, collection and comment counts, and an optional
 * new tag. Tapping a row first notifies the optional listener, then routes to the essay detail
 * with the sort order and collect flag given at construction.
 */
package com.brivator.bican.mvp.ui.adapter.essay;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayListEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.tools.NewTagHelper;

import java.util.List;

/**
 * 美文列表Adapter
 *
 */
public class BeautifulEssayListAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<BeautifulEssayListEntity> {

    /**
     * The constructor overwrites this default; the value is passed unchanged to the detail route
     * on every row tap.
     */
    private String sortOrder = "0"; // 排序方式
    private boolean collectMode = false; // 是否为收藏列表

    private OnEssayClickListener listener; // 美文列表点击监听事件

    public BeautifulEssayListAdapter(Context context, int layoutId, List<BeautifulEssayListEntity> datas,
                                     String sortOrder, boolean collectMode) {
        super(context, layoutId, datas);
        this.sortOrder = sortOrder;
        this.collectMode = collectMode;
    }

    @Override
    protected void convert(ViewHolder holder, final BeautifulEssayListEntity entity, int position) {
        // 标题
        TextView tvEssayTitle = holder.getView(R.id.tv_beautifyl_essay_title);
        // 摘要
        TextView tvEssaySummary = holder.getView(R.id.tv_beautifyl_essay_summary);
        // 数据  阅读、收藏、评论
        TextView tvEssayData = holder.getView(R.id.tv_beautifyl_essay_count);
        // new 标识
        TextView tvNewTag = holder.getView(R.id.tv_new_tag);

        ((TextView) tvEssayTitle).setText(entity.getTitle());
        // A null or empty introduction falls back to the summary, so each bind sets one of the two
        // and no stale text survives from a recycled row.
        if (!TextUtils.isEmpty(entity.getIntroduction())) {
            ((TextView) tvEssaySummary).setText(entity.getIntroduction());
        } else {
            ((TextView) tvEssaySummary).setText(entity.getSummary());
        }

        // The three counts fill the placeholders of beautiful_essay_data in the order read,
        // collection, comment.
        String data = mContext.getString(R.string.beautiful_essay_data, entity.getReadNumber(),
                entity.getCollectionNumber(), entity.getCommentNumber());
        tvEssayData.setText(data);
        // Both branches set visibility; rows are recycled, and a tag shown for an earlier entry
        // would otherwise stay visible.
        if (entity.isNew()) {
            tvNewTag.setVisibility(View.VISIBLE);
            NewTagHelper.decorate(tvNewTag);
        } else {
            tvNewTag.setVisibility(View.GONE);
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional. The route opens whether or not one is set.
                if (listener != null) {
                    listener.onClick3();
                }
                AppRouter.openBeautifulEssayDetail(entity.getId() + "", collectMode, sortOrder);
            }
        });
    }

    public void setListener(OnEssayClickListener listener) {
        this.listener = listener;
    }

    //
    //
    // 美文点击监听接口 定义
    //
    //

    public interface OnEssayClickListener {
        /**
         * Called just before the detail page is opened; it carries no row data.
         */
        public void onClick3();
    }
}
