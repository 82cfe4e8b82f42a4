/*
 * Binds one conversation in the private message user list: avatar with role-based fallback icons,
 * display name, a summary of the last message, its send date and an unread badge. The type given
 * to the constructor picks the badge style. Type 0 gives a larger badge showing the unread count,
 * and any other value gives a small badge with no count set. Tapping the row opens the
 * conversation with that member. The delete button passes the row position and the member id to
 * the presenter's markRead.
 */
package com.brivator.bican.mvp.ui.adapter.privatemessage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.privatemessage.PrivateMessageUserListEntity;
import com.brivator.bican.mvp.presenter.privatemessage.user.PrivateMessageUserListPresenter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PrivateMessageUserAdapter extends CommonAdapter<PrivateMessageUserListEntity> {


    /**
     * May be null, in which case the delete button does nothing.
     */
    private PrivateMessageUserListPresenter actionListener;

    /**
     * 0 shows the unread count inside the badge; any other value shows a small plain badge.
     */
    private int type;

    /**
     * Field initializers run after the super constructor, so mContext is already set here. The 8dp
     * and 14dp sizes are converted once per adapter, for example to 24px and 42px at 3x density.
     */
    private int smallBadgeSize = (int) com.jess.arms.utils.DeviceUtils.dpToPixel(mContext, 8.0F);
    private int largeBadgeSize = (int) com.jess.arms.utils.DeviceUtils.dpToPixel(mContext, 14.0F);

    public PrivateMessageUserAdapter(Context context, List<PrivateMessageUserListEntity> data, PrivateMessageUserListPresenter actionListener, int type) {
        super(context, R.layout.item_private_message_user_list, data);
        this.actionListener = actionListener;
        this.type = type;
    }

    /**
     * Returns the adapter's backing list from getDatas, so callers can read or change its rows.
     */
    public List<PrivateMessageUserListEntity> getData() {
        return getDatas();
    }

    @Override
    protected void convert(ViewHolder holder, PrivateMessageUserListEntity privateMessageUserListEntity, int position) {
        final PrivateMessageUserListEntity item = privateMessageUserListEntity;

        CircleImageView ivUserIcon = holder.getView(R.id.tv_message_user_icon);
        TextView tvMessageUserName = holder.getView(R.id.tv_message_user_name);
        TextView tvMessageSummary = holder.getView(R.id.tv_message_summary);
        TextView tvMessageTime = holder.getView(R.id.tv_message_time);
        TextView tvMessageCount = holder.getView(R.id.tv_message_count);
        TextView btnDelete = holder.getView(R.id.btnDelete);
        RelativeLayout rlContainer = holder.getView(R.id.rl_container);

        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(mContext,
                ImageConfigImpl.builder().url(item.getAvatar())//图片地址
                        .imageView(ivUserIcon)//图片控件
                        .errorPic(((AppConstants.RoleIconHelper) null).getIconForLevel(2, item.isTeacher()))
                        .placeholder(((AppConstants.RoleIconHelper) null).getIconForLevel(2, item.isTeacher()))
                        .build());

        // An empty or null nickname falls back to the first name joined directly to the last name
        // with no space, so "A" and "B" show as "AB".
        if (TextUtils.isEmpty(item.getNickname())) {
            tvMessageUserName.setText(item.getFirstName() + item.getLastName());
        } else {
            tvMessageUserName.setText(item.getNickname() + "");
        }

        // A non-empty picture field takes priority over the text, so a message with both shows
        // only the "[图片]" label.
        if (!TextUtils.isEmpty(item.getPicture())) {
            tvMessageSummary.setText("[图片]");
        } else {
            tvMessageSummary.setText(item.getContent() + "");
        }

        // The send date is shown as given, with no date formatting.
        tvMessageTime.setText(item.getSendDate() + "");

        // Only rows with isRead equal to 0 show a badge; any other value hides it.
        if (item.getIsRead() == 0) {//未读
            tvMessageCount.setVisibility(View.VISIBLE);
            if (type == 0) {//显示未读消息数
                tvMessageCount.setText(item.getUnReadCount() + "");
                // The parent must be a LinearLayout, since the badge's layout params are cast and
                // changed in place to a 14dp square.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvMessageCount.getLayoutParams();
                layoutParams.width = largeBadgeSize;
                layoutParams.height = largeBadgeSize;
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvMessageCount.getLayoutParams();
                layoutParams.width = smallBadgeSize;
                layoutParams.height = smallBadgeSize;
            }
        } else {
            tvMessageCount.setVisibility(View.GONE);
        }


        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unread count goes to the conversation screen along with the member id.
                AppRouter.openPrivateMessage(item.getMemberId(), item.getUnReadCount());
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    // position is the adapter position at bind time, as captured by this listener.
                    actionListener.markRead(position, item.getMemberId());
                }
            }
        });
    }

}
