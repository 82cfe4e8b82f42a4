/*
 * Feeds a list of ReviewEntity rows to a RecyclerView through the DefaultAdapter base. The base
 * inflates the layout returned by getLayoutId and passes that view to getHolder, and
 * MyReviewedListHolder then binds each row.
 */
package com.brivator.bican.mvp.ui.adapter.review;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;
import com.brivator.bican.mvp.ui.holder.review.MyReviewedListHolder;

import java.util.List;

/**
 * 我点评的文章列表适配器
 */

public class MyReviewedListAdapter extends DefaultAdapter<ReviewEntity> {

    public MyReviewedListAdapter(List<ReviewEntity> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses this single layout.
        return R.layout.layout_my_reviewed_list_item;
    }

    @Override
    public BaseHolder<ReviewEntity> getHolder(View view, int viewType) {
        return new MyReviewedListHolder(view);
    }
}
