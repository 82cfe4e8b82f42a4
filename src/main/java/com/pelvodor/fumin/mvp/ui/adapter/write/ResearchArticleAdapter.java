/*
 * Binds each ResearchArticleListEntity into a research article row that shows the author's avatar,
 * nickname and school, along with the title, summary, and read and like counts. Every bind also
 * clears the row's side margins, hides the bottom divider and makes the row open the composition
 * detail screen for that article.
 */
package com.pelvodor.fumin.mvp.ui.adapter.write;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 研究学院文章列表
 */

public class ResearchArticleAdapter extends CommonAdapter<ResearchArticleListEntity> {

    public ResearchArticleAdapter(Context context, List<ResearchArticleListEntity> mDatas) {
        super(context, R.layout.pelvodor_item_index_research_article, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, ResearchArticleListEntity item, int position) {
        ImageView userImageIcon = holder.getView(R.id.iv_article_icon);
        TextView tvArticleNameSchool = holder.getView(R.id.tv_article_name_school);
        TextView tvArticleTitle = holder.getView(R.id.tv_article_title);
        TextView tvArticleSumary = holder.getView(R.id.tv_article_sumary);
        TextView tvArticleCout = holder.getView(R.id.tv_article_cout);
        View articleBottomDivider = holder.getView(R.id.article_bottom_divider);
        RelativeLayout isBottomDivider = holder.getView(R.id.relative_layout_content);
        // The cast requires relative_layout_content to be the item root placed directly in the
        // RecyclerView. Setting both margins on every bind means a recycled row never keeps
        // margins from earlier.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) isBottomDivider.getLayoutParams();
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        // The same drawable serves as the placeholder while loading and as the fallback when the
        // avatar fails to load.
        BCApplication.getImageLoader().loadImage(userImageIcon.getContext(), ImageConfigImpl
                .builder()
                .url(item.getAvatar())
                .imageView(userImageIcon)
                .placeholder(R.drawable.xuesheng25)
                .errorPic(R.drawable.xuesheng25)
                .build());
        // Example: nickname "A" and school "B" give "A | B". A null part shows as "null".
        tvArticleNameSchool.setText(item.getNickname()+" | "+item.getSchoolName()+"");
        tvArticleTitle.setText(item.getTitle());
        tvArticleSumary.setText(item.getSummary());
        // Example: readNumber 12 and collectionNumber 3 give "12阅读·3赞".
        tvArticleCout.setText(item.getReadNumber()+"阅读·"+item.getCollectionNumber()+"赞");
        articleBottomDivider.setVisibility(View.GONE);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 as the second argument, while MineArticleAdapter opens the same screen
                // with 2.
                AppRouter.openCompositionDetail(item.getArticleId(),1);
            }
        });
    }
}
