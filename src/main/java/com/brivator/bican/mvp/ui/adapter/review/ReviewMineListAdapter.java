/*
 * Feeds ReviewEntity rows to a RecyclerView through DefaultAdapter. The base inflates the layout
 * from getLayoutId, and getHolder wraps that view in a ReviewMineListHolder, which does all the
 * per-row binding.
 */
package com.brivator.bican.mvp.ui.adapter.review;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.review.ReviewEntity;
import com.brivator.bican.mvp.ui.holder.review.ReviewMineListHolder;

import java.util.List;

/**
 * T老师点评的其它老师、学生对文章的回复
 */

public class ReviewMineListAdapter extends DefaultAdapter<ReviewEntity>{
    public ReviewMineListAdapter(List<ReviewEntity> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is never checked, so all rows share this layout.
        return R.layout.layout_review_mine_list_item;
    }

    @Override
    public BaseHolder<ReviewEntity> getHolder(View view, int viewType) {
        return new ReviewMineListHolder(view);
    }
}
