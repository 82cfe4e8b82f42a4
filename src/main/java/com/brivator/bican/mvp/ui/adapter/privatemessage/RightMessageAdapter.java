/*
 * Item delegate for chat rows drawn with the right-hand layout. It claims a message when the
 * logged-in user's id equals the message's member id and reuses the base bubble binding. It also
 * reports long presses on the content container to the long-click listener, with isLeft set to
 * false.
 */
package com.brivator.bican.mvp.ui.adapter.privatemessage;

import android.view.View;
import android.widget.FrameLayout;

import com.brivator.bican.R;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageDetailListEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RightMessageAdapter extends PrivateMessageAdapter {

    public RightMessageAdapter(List<BaseListEntity> messages) {
        super(messages);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_private_message_right_item;
    }

    @Override
    public boolean isForViewType(BaseListEntity productObject, int position) {
        int userId = UserSession.getUserId();
        // This side matches on getMemberId, while the left delegate matches on
        // getOpertionMemberId.
        return productObject instanceof PrivateMessageDetailListEntity
                && userId == ((PrivateMessageDetailListEntity) productObject).getMemberId();
    }

    @Override
    public void convert(ViewHolder holder, BaseListEntity cartProductEntity, int position) {
        super.convert(holder, cartProductEntity, position);
        final FrameLayout flContentContainer = holder.getView(R.id.fl_content_container);
        flContentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemLongClickListener != null) {
                    // The container view is passed as the anchor, and position is the bind-time
                    // position captured here.
                    itemLongClickListener.onItemLongClick(flContentContainer, false, position);
                }
                // Returning false leaves the long press unconsumed, so Android can still deliver a
                // normal click to the container when the finger lifts.
                return false;
            }
        });
    }
}
