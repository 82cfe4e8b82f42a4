/*
 * Shows the reviewers already chosen as compact rows with a shortened name, an avatar and a remove
 * icon. filterClickable can replace the backing list with only its clickable entries. Each bind
 * subscribes a throttled click stream on the remove icon, passing this adapter, the holder and the
 * position to RemoveSelectedReviewConsumer, which posts the item on the EventBus.
 */
package com.brivator.bican.mvp.ui.adapter.invite;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.ui.holder.invite.SelectedReviewHolder;

import framework.tools.TextDateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectedReviewAdapter extends DefaultAdapter<InvitedReport> {

    public SelectedReviewAdapter(List<InvitedReport> mInfos) {
        super(mInfos);
    }

    /**
     * Builds a new list and assigns it to mInfos, so the list given to the constructor no longer
     * backs the adapter. An empty input, or one with no clickable entries, leaves the adapter
     * empty. The full refresh then redraws every row.
     */
    public void filterClickable(List<InvitedReport> list) {
        List<InvitedReport> results = new ArrayList<>();
        for (InvitedReport entity : list) {
            if (entity.isClickable()) {
                results.add(entity);
            }
        }
        mInfos = results;
        notifyDataSetChanged();
    }

    /**
     * 创建 ViewHolder
     *
     * @param itemView
     * @param viewType
     * @return
     */
    @Override
    public BaseHolder<InvitedReport> getHolder(View itemView, int viewType) {
        return new SelectedReviewHolder(itemView);
    }

    /**
     * 填充Item布局
     *
     * @param viewType
     * @return
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_invited_reviewer;
    }

    /**
     * 相当于BaseAdapter#getView
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        final SelectedReviewHolder h = (SelectedReviewHolder) holder;
        InvitedReport mIntitedReviewInfo = mInfos.get(position);
        if (!TextDateUtils.isBlank(mIntitedReviewInfo.getNickName())) {
            // Names longer than five characters show their first four plus "...", so "Abcdefg"
            // becomes "Abcd...". A name of exactly five characters shows whole. A blank name sets
            // no text, leaving whatever the view already holds.
            if (mIntitedReviewInfo.getNickName().length() > 5) {
                String mNickname = mIntitedReviewInfo.getNickName().substring(0, 4) + "...";
                h.tvReviewerName.setText(mNickname);
            } else {
                h.tvReviewerName.setText(mIntitedReviewInfo.getNickName());
            }
        }

        if (!TextDateUtils.isBlank(mIntitedReviewInfo.getAvatar())) {
            h.repositoryManager.loadImage(h.context, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().placeholder(R.mipmap.head_default_man).imageView(h.imgReviewerIcon).url(mIntitedReviewInfo.getAvatar()).build());
        } else {
            h.imgReviewerIcon.setImageResource(R.mipmap.head_default_man);

        }


        // Only clickable entries show the remove icon; GONE also gives up the icon's space in the
        // layout.
        h.imgRemoveReviewer.setVisibility(mIntitedReviewInfo.isClickable()? View.VISIBLE : View.GONE);

        // throttleFirst passes the first click and drops any others within the next 300 ms, so a
        // double tap posts one event.
        RxView.clicks(h.imgRemoveReviewer).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(RemoveSelectedReviewConsumer.create(SelectedReviewAdapter.this, h, position));
    }
}
