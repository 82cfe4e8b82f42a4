/*
 * Binds each ResearchArticleListEntity into one row of the user's own article list, using the
 * single row layout passed to CommonAdapter. convert picks the label style and title format from
 * parentId, fills in the send date and review count, and makes the whole row open the composition
 * detail screen for that article.
 */
package com.pelvodor.fumin.mvp.ui.adapter.write;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我的文章
 */

public class MineArticleAdapter extends CommonAdapter<ResearchArticleListEntity> {

    public MineArticleAdapter(Context context, List<ResearchArticleListEntity> mDatas) {
        super(context, R.layout.item_pelvodor_mine_article_list, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, ResearchArticleListEntity item, int position) {
        TextView tvPelvodorArticleLable = holder.getView(R.id.tv_pelvodor_article_lable);
        TextView tvPelvodorArticleTitle = holder.getView(R.id.tv_pelvodor_article_titile);
        TextView tvArticleTime = holder.getView(R.id.tv_article_time);
        TextView tvArticleReviewCount = holder.getView(R.id.tv_article_review_count);

        // A positive parentId gets the gray label and a title prefixed by frequency and a
        // full-width colon, e.g. frequency 3 and title "A" give "3：A"; zero or a negative value
        // uses the normal label and the bare title.
        if (item.getParentId()>0){
            tvPelvodorArticleLable.setBackgroundResource(R.drawable.pelvodor_normal_btn_gray_shape);
            tvPelvodorArticleTitle.setText(item.getFrequency()+"："+item.getTitle());
        }else {
            tvPelvodorArticleLable.setBackgroundResource(R.drawable.pelvodor_normal_btn_shape);
            tvPelvodorArticleTitle.setText(""+item.getTitle());
        }

        // Concatenating with "" turns a null date into the text "null" rather than passing null to
        // setText.
        tvArticleTime.setText(""+item.getSendDate());
        tvArticleReviewCount.setText(item.getAppraiseNumber()+"人评阅");

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 2 as the second argument, while ResearchArticleAdapter opens the same
                // screen with 1.
                AppRouter.openCompositionDetail(item.getArticleId(),2);
            }
        });
    }
}
