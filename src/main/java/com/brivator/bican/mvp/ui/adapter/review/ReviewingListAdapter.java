/*
 * Shows ReviewEntity rows through DefaultAdapter. The base inflates the layout from getLayoutId,
 * and getHolder builds a ReviewingListHolder for the view, passing along the status the adapter
 * was created with.
 */
package com.brivator.bican.mvp.ui.adapter.review;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;
import com.brivator.bican.mvp.ui.holder.review.ReviewingListHolder;

import java.util.List;

/**
 * 正在点评的列表
 */

public class ReviewingListAdapter extends DefaultAdapter<ReviewEntity> {
    /**
     * Set once in the constructor and never changed, so every holder this adapter creates gets the
     * same status value.
     */
    private int status;

    public ReviewingListAdapter(List<ReviewEntity> data, int status) {
        super(data);
        this.status = status;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_reviewing_list_item;
    }

    @Override
    public BaseHolder<ReviewEntity> getHolder(View view, int viewType) {
        return new ReviewingListHolder(view, status);
    }
}
