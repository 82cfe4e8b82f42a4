/*
 * Renders course-review rows in the mixed index list: background image, title, description and
 * send date. It uses the host-supplied list to look one entry ahead and shows the bottom divider
 * only when the next entry is also a review. Tapping passes the whole review entity to
 * AppRouter.openReviewDetail.
 */
package com.pelvodor.fumin.mvp.ui.adapter.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchReviewListEntity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ResearchReviewDelegate implements ItemViewDelegate<BaseListEntity> {

    /**
     * Read by convert at position + 1, so it must follow the adapter's positions.
     */
    private List<BaseListEntity> items;

    public ResearchReviewDelegate(List<BaseListEntity> items) {
        this.items = items;
    }

    /**
     * Leaves items null; convert's lookup then throws and the catch hides the divider on every
     * row.
     */
    public ResearchReviewDelegate() {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pelvodor_item_index_research_review;
    }

    @Override
    public boolean isForViewType(BaseListEntity item, int position) {
        return item instanceof ResearchReviewListEntity;
    }

    @Override
    public void convert(ViewHolder holder, BaseListEntity item, int position) {
        ImageView image = holder.getView(R.id.iv_review_image);
        TextView title = holder.getView(R.id.tv_review_title);
        TextView summary = holder.getView(R.id.tv_review_sumary);
        TextView time = holder.getView(R.id.tv_review_time);

        View bottom_divider = holder.getView(R.id.review_bottom_divider);

        // The cast holds because isForViewType admits only ResearchReviewListEntity.
        final ResearchReviewListEntity review = (ResearchReviewListEntity) item;

        // No placeholder or error drawable is set for this image.
        BCApplication.getImageLoader().loadImage(image.getContext(), ImageConfigImpl.builder().url(review.getBackgroundImage()).imageView
                (image).build());

        // Prefixing "" shows null fields as the text "null".
        title.setText("" + review.getReviewTitle());
        summary.setText("" + review.getReviewDescribe());
        time.setText("" + review.getSendDate());

        // E.g. with reviews at positions 4 and 5 in a list of size 6, position 4 shows a divider
        // and position 5 hits the catch and hides it.
        try {
            BaseListEntity nextItem = items.get(position + 1);
            if (nextItem instanceof ResearchReviewListEntity) {
                bottom_divider.setVisibility(View.VISIBLE);
            } else {
                bottom_divider.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            bottom_divider.setVisibility(View.GONE);
        }

        // The handler captures the whole review entity and hands it to the detail page, not just
        // an id.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开回顾详情页面
                AppRouter.openReviewDetail(review);
            }
        });
    }
}
