/*
 * Item delegate for chat rows drawn with the left-hand layout. It claims a message when the
 * logged-in user's id equals the message's operation member id. It reuses the shared bubble
 * binding from the base class and adds one thing: tapping the avatar opens the profile of the
 * message's member id.
 */
package com.brivator.bican.mvp.ui.adapter.privatemessage;

import android.view.View;
import android.widget.ImageView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageDetailListEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LeftMessageAdapter extends PrivateMessageAdapter {

    public LeftMessageAdapter(List<BaseListEntity> messages) {
        super(messages);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_private_message_left_item;
    }

    @Override
    public boolean isForViewType(BaseListEntity productObject, int position) {
        int userId = UserSession.getUserId();
        // Only PrivateMessageDetailListEntity rows can match, so the cast in the base convert
        // holds for every row this delegate claims.
        return productObject instanceof PrivateMessageDetailListEntity
                && userId == ((PrivateMessageDetailListEntity) productObject).getOpertionMemberId();
    }

    @Override
    public void convert(ViewHolder holder, BaseListEntity cartProductEntity, int position) {
        // The base binding sets the time header, avatar, text and picture; this class only adds
        // the avatar click on top.
        super.convert(holder, cartProductEntity, position);
        final PrivateMessageDetailListEntity message = (PrivateMessageDetailListEntity) cartProductEntity;
        ImageView ivUserImg = holder.getView(R.id.iv_user_img);
        ivUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.openViewUserInfo(message.getMemberId() + "");
            }
        });
    }

}
