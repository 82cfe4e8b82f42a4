/*
 * Shared binding for one chat bubble in a list with several row types; the left and right
 * delegates subclass it and choose rows by sender id. It holds the list the host adapter shows,
 * because deciding whether to show a time header needs the previous message. For each row it
 * computes a time type and shows the header on the first row or when the type differs from the row
 * above. It then loads the avatar with role-based fallback icons and shows the text, the picture
 * or both, depending on which fields are non-empty. The listener fields are kept for subclasses,
 * and the right-side delegate calls the long-click one.
 */
package com.brivator.bican.mvp.ui.adapter.privatemessage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageDetailListEntity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.tools.DateUtils;
import framework.tools.TextDateUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PrivateMessageAdapter implements ItemViewDelegate<BaseListEntity> {

    /**
     * This must be the same list, in the same order, that the host adapter binds, because position
     * - 1 is looked up in it.
     */
    private List<BaseListEntity> messages;
    protected ItemLongClickListener itemLongClickListener;
    protected ItemClickListener itemClickListener;

    private static final int MAX_ITEMS = 10;

    public PrivateMessageAdapter(List<BaseListEntity> messages) {
        this.messages = messages;
    }


    @Override
    public void convert(ViewHolder holder, BaseListEntity baseListEntity, int position) {
        // Every row bound here is cast to PrivateMessageDetailListEntity, which the subclasses
        // guarantee in isForViewType.
        final PrivateMessageDetailListEntity message = (PrivateMessageDetailListEntity) baseListEntity;
        Context ctx = holder.getConvertView().getContext();

        TextView tvMessageTime = holder.getView(R.id.tv_message_time);
        ImageView ivUserImg = holder.getView(R.id.iv_user_img);
        TextView tvMessageContentText = holder.getView(R.id.tv_message_content_text);
        ImageView ivMessageContentImg = holder.getView(R.id.tv_message_content_img);

        int timeType = DateUtils.getTimeType(message.getSendDate());
        message.setTimeType(timeType);
        // A time header shows on the first row and wherever the type changes from the previous
        // row. The previous row's type is worked out from its own send date.
        if (position == 0) {
            tvMessageTime.setVisibility(View.VISIBLE);
        } else {
            // The previous row's type comes from its send date, not from a stored value, so the
            // check still works when that row has not been bound yet, as when scrolling upward.
            PrivateMessageDetailListEntity prv = (PrivateMessageDetailListEntity) messages.get(position - 1);
            int pTimeType = DateUtils.getTimeType(prv.getSendDate());
            if (pTimeType == timeType) {//同类消息
                tvMessageTime.setVisibility(View.GONE);
            } else {//不同类的
                tvMessageTime.setVisibility(View.VISIBLE);
            }
        }
        // The time text is set even when the header is hidden, so each bind overwrites whatever a
        // recycled view held.
        tvMessageTime.setText(TextDateUtils.getRelativeTimeWithJustNow(message.getSendDate()));
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(ctx,
                ImageConfigImpl.builder().url(message.getAvatar())//图片地址
                        .imageView(ivUserImg)//图片控件
                        .placeholder(((AppConstants.RoleIconHelper) null).getIconForLevel(1, message.isTeacher()))
                        .errorPic(((AppConstants.RoleIconHelper) null).getIconForLevel(1, message.isTeacher()))
                        .build());

        // Text and picture are toggled independently: a message with both shows both, and a
        // message with neither shows only the time and the avatar.
        if (TextUtils.isEmpty(message.getContent())) {
            tvMessageContentText.setVisibility(View.GONE);
        } else {
            tvMessageContentText.setVisibility(View.VISIBLE);
            tvMessageContentText.setText(message.getContent());
        }

        if (TextUtils.isEmpty(message.getPicture())) {
            ivMessageContentImg.setVisibility(View.GONE);
        } else {
            ivMessageContentImg.setVisibility(View.VISIBLE);

            com.brivator.bican.app.BCApplication.getImageLoader().loadImage(ctx,
                    ImageConfigImpl.builder().url(message.getPicture())//图片地址
                            .imageView(ivMessageContentImg)//图片控件
                            .build());
        }

        // The viewer opens on a list holding just this message's picture, at index 0. The cast of
        // ctx to Activity requires the list to sit inside an Activity.
        ivMessageContentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> images = new ArrayList<String>();
                images.add(message.getPicture());
                AppRouter.openPhotoPicker((Activity) ctx, images, 0);
            }
        });
    }

    public ItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * isLeft tells the listener which side raised the event; the right delegate passes false.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(View view, boolean isLeft, int position);
    }

    public interface ItemClickListener {
        void onItemClick(View view, boolean isLeft, int position);
    }
}
