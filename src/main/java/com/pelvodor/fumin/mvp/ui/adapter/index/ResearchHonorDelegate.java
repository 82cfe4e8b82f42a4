/*
 * Renders honor rows in the mixed index list with the teacher row layout: member picture, user
 * name, school and honor description. It keeps a host-supplied list and checks the next entry so
 * the bottom divider appears only between two consecutive honor rows. Tapping opens the article
 * linked to the honor.
 */
package com.pelvodor.fumin.mvp.ui.adapter.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ResearchHonorDelegate implements ItemViewDelegate<BaseListEntity> {

    /**
     * Must follow the adapter's positions, since convert reads the entry at position + 1.
     */
    private List<BaseListEntity> items;

    public ResearchHonorDelegate(List<BaseListEntity> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pelvodor_item_index_research_teacher;
    }

    @Override
    public boolean isForViewType(BaseListEntity item, int position) {
        return item instanceof ResearchHonorListEntity;
    }

    @Override
    public void convert(ViewHolder holder, final BaseListEntity item, int position) {
        ImageView icon = holder.getView(R.id.iv_teacher_icon);
        TextView name = holder.getView(R.id.tv_teacher_name);
        TextView school = holder.getView(R.id.tv_teacher_school);
        TextView introduce = holder.getView(R.id.tv_teacher_introduce);

        View bottom_divider = holder.getView(R.id.teacher_bottom_divider);

        // The cast holds because isForViewType admits only ResearchHonorListEntity.
        final ResearchHonorListEntity honor = (ResearchHonorListEntity) item;

        // One fallback drawable serves as both placeholder and error image.
        BCApplication.getImageLoader().loadImage(icon.getContext(), ImageConfigImpl.builder().url(honor.getMemberPicture()).imageView(icon).placeholder
                (R.drawable.xuesheng60)
                .errorPic(R.drawable.xuesheng60).build());

        // Prefixing "" shows null fields as the text "null", unlike ResearchHonorListAdapter,
        // which passes them through unchanged.
        name.setText("" + honor.getUserName());
        school.setText("" + honor.getSchoolName());
        introduce.setText("" + honor.getHonorDescribe());

        // An index past the end or a null list throws and the catch hides the divider; every path
        // sets visibility so recycled rows are reset.
        try {
            BaseListEntity nextItem = items.get(position + 1);
            if (nextItem instanceof ResearchHonorListEntity) {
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
                AppRouter.openCompositionDetail(honor.getArticleId(), 1);
            }
        });
    }
}
