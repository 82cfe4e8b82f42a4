/*
 * Binds each ReviewInviteEntity to an InviteReceivedHolder on send_review_invite_item_layout,
 * passing the holder the view type fixed at construction.
 */
package com.brivator.bican.mvp.ui.adapter.mine;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;
import com.brivator.bican.mvp.ui.holder.mine.InviteReceivedHolder;

import java.util.List;

public class SendReviewInviteAdapter extends DefaultAdapter<ReviewInviteEntity> {
    /**
     * Set once in the constructor. getHolder uses it instead of its own viewType parameter, so
     * every row gets the same value.
     */
    private int viewType;

    public SendReviewInviteAdapter(List<ReviewInviteEntity> mInfos, int viewType) {
        super(mInfos);
        this.viewType = viewType;
    }

    @Override
    public BaseHolder<ReviewInviteEntity> getHolder(View itemView, int viewType) {
        return new InviteReceivedHolder(itemView, this.viewType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.send_review_invite_item_layout;
    }
}
