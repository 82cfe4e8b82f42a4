/*
 * Lists collected hot topics with their title and send date. A tap opens the topic detail through
 * AppRouter, passing the read id as text. A long press shows a delete confirmation; on confirm,
 * the presenter's updateItemStatus receives that id and the row position captured when convert
 * ran.
 */
package com.brivator.bican.mvp.ui.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicCollectListEntity;
import com.brivator.bican.mvp.presenter.collect.HotTopicCollectPresenter;

import framework.dialog.CommonDialogs;

import java.util.List;

public class HotTopicCollectAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<HotTopicCollectListEntity> {
    /**
     * Set only by the constructor that takes a presenter. The layout-id constructor leaves it
     * null.
     */
    private HotTopicCollectPresenter deleteListener;

    /**
     * The caller chooses the layout here, so the views looked up in convert must exist in it.
     */
    public HotTopicCollectAdapter(Context context, int layoutId, List<HotTopicCollectListEntity> datas) {
        super(context, layoutId, datas);
    }

    public HotTopicCollectAdapter(Context context, List<HotTopicCollectListEntity> datas, HotTopicCollectPresenter deleteListener) {
        super(context, R.layout.item_hot_topic_collect, datas);
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final HotTopicCollectListEntity item, final int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_hot_topic_title);
        TextView tvTime = (TextView) holder.getView(R.id.tv_hot_topic_time);
        tvTitle.setText(item.getTitle());
        tvTime.setText(item.getSendDate());

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "" + id turns the numeric read id into text for the router.
                AppRouter.openHotTopicDetail("" + item.getReadId());
            }
        });


        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonDialogs.showTipDialogDefault(mContext, mContext.getString(R.string.confirm_delete_tip), "", new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View confirmView) {
                        deleteListener.updateItemStatus("" + item.getReadId(), position);
                    }
                });
                // Returning true consumes the long press, so releasing the finger does not also
                // fire the tap handler.
                return true;
            }
        });
    }
}
