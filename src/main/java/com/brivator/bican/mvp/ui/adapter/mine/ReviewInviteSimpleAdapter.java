/*
 * Binds each ReviewInviteEntity to an InviteSentHolder on send_review_invite_item_layout. This
 * layout is shared with the other review-invite adapters; only the holder class differs.
 */
package com.brivator.bican.mvp.ui.adapter.mine;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.mine.ReviewInviteEntity;
import com.brivator.bican.mvp.ui.holder.mine.InviteSentHolder;

import java.util.List;

public class ReviewInviteSimpleAdapter extends DefaultAdapter<ReviewInviteEntity> {

    public ReviewInviteSimpleAdapter(List<ReviewInviteEntity> mInfos) {
        super(mInfos);
    }

    @Override
    public BaseHolder<ReviewInviteEntity> getHolder(View itemView, int viewType) {
        // viewType is ignored, so every row uses this holder.
        return new InviteSentHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.send_review_invite_item_layout;
    }
}
