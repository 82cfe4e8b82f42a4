/*
 * Shows research reviews in a RecyclerView, reusing ResearchReviewDelegate's item binding and then
 * adjusting it for a plain list. Each bind hides the bottom divider, zeroes the content view's
 * horizontal margins and makes the item open the detail page for its review.
 */
package com.pelvodor.fumin.mvp.ui.adapter.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvodor.fumin.mvp.entity.ResearchReviewListEntity;
import com.pelvodor.fumin.mvp.ui.adapter.index.ResearchReviewDelegate;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ResearchReviewListAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<ResearchReviewListEntity> {


    public ResearchReviewListAdapter(Context context, List<ResearchReviewListEntity> datas) {
        super(context, R.layout.pelvodor_item_index_research_review, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ResearchReviewListEntity entity, int i) {
        // A new delegate is created on every bind. The steps below run after its convert, so they
        // win over anything it set on the same views.
        new ResearchReviewDelegate().convert(holder, entity, i);

        View bottomDivider = holder.getView(R.id.review_bottom_divider);
        RelativeLayout contentView = (RelativeLayout) holder.getView(R.id.review_content_view);
        bottomDivider.setVisibility(View.GONE);
        // The cast requires the content view's layout params to be RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) contentView.getLayoutParams();
        lp.leftMargin = 0;
        lp.rightMargin = 0;

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openReviewDetail(entity);
            }
        });

    }
}
