/*
 * Renders research-article rows in the mixed index list: author avatar, a "name | school" line,
 * title, summary and read and like counts. It keeps a list passed in by the host and reads the
 * entry after the current position to decide on the bottom divider, so consecutive articles are
 * separated and the last one before another section or the end is not. Tapping a row opens the
 * article detail.
 */
package com.pelvodor.fumin.mvp.ui.adapter.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchArticleListEntity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ResearchArticleDelegate implements ItemViewDelegate<BaseListEntity> {

    /**
     * Must follow the adapter's positions, since convert reads items.get(position + 1).
     */
    private List<BaseListEntity> items;

    public ResearchArticleDelegate(List<BaseListEntity> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pelvodor_item_index_research_article;
    }

    @Override
    public boolean isForViewType(BaseListEntity item, int position) {
        return item instanceof ResearchArticleListEntity;
    }

    @Override
    public void convert(ViewHolder holder, final BaseListEntity item, int position) {
        ImageView icon = holder.getView(R.id.iv_article_icon);
        TextView name = holder.getView(R.id.tv_article_name_school);
        TextView title = holder.getView(R.id.tv_article_title);
        TextView summary = holder.getView(R.id.tv_article_sumary);
        TextView cout = holder.getView(R.id.tv_article_cout);

        View bottom_divider = holder.getView(R.id.article_bottom_divider);

        // The cast holds because isForViewType admits only ResearchArticleListEntity.
        final ResearchArticleListEntity article = (ResearchArticleListEntity) item;

        BCApplication.getImageLoader().loadImage(icon.getContext(), ImageConfigImpl.builder().url(article.getAvatar()).imageView(icon).errorPic(R
                .drawable.xuesheng25)
                .placeholder(R.drawable.xuesheng25).build());

        //用户名 | 学校
        String nickName = article.getNickname();
        String school = article.getSchoolName();
        // Joins with " | " only when both are non-empty, otherwise shows whichever one is set;
        // e.g. nickname "A" with an empty school gives "A". With both empty, school is shown, and
        // a null value shows as empty text.
        if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(school)) {
            name.setText(nickName + " | " + school);
        } else {
            name.setText(TextUtils.isEmpty(nickName) ? school : nickName);
        }

        title.setText(article.getTitle());
        summary.setText(article.getSummary());

        // E.g. 12 reads and 3 likes give "12阅读 · 3赞".
        cout.setText(article.getReadNumber() + "阅读 · " + article.getCollectionNumber() + "赞");

        // On the last position get throws IndexOutOfBoundsException and a null list throws
        // NullPointerException; both land in the catch and hide the divider.
        try {
            BaseListEntity nextItem = items.get(position + 1);
            // E.g. article, article, column title: the first article shows a divider, the second
            // does not. Every path sets visibility, so a recycled row never keeps an old state.
            if (nextItem instanceof ResearchArticleListEntity) {
                bottom_divider.setVisibility(View.VISIBLE);
            } else {
                bottom_divider.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            bottom_divider.setVisibility(View.GONE);
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开文章页面
                AppRouter.openCompositionDetail(article.getArticleId(), 1);
            }
        });
    }
}
