/*
 * Renders teacher rows in the mixed index list: picture, name, a combined school and designation
 * line, and introduction. It looks at the next entry of the host-supplied list and draws the
 * bottom divider only between two teacher rows. A tap opens the famous-teacher list page; no
 * teacher data is passed with it.
 */
package com.pelvodor.fumin.mvp.ui.adapter.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchTeacherListEntity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ResearchTeacherDelegate implements ItemViewDelegate<BaseListEntity> {

    /**
     * Read by convert at position + 1, so it must follow the adapter's positions.
     */
    private List<BaseListEntity> items;

    public ResearchTeacherDelegate(List<BaseListEntity> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pelvodor_item_index_research_teacher;
    }

    @Override
    public boolean isForViewType(BaseListEntity item, int position) {
        return item instanceof ResearchTeacherListEntity;
    }

    @Override
    public void convert(ViewHolder holder, BaseListEntity item, int position) {
        ImageView icon = holder.getView(R.id.iv_teacher_icon);
        TextView name = holder.getView(R.id.tv_teacher_name);
        TextView school = holder.getView(R.id.tv_teacher_school);
        TextView introduce = holder.getView(R.id.tv_teacher_introduce);

        View bottom_divider = holder.getView(R.id.teacher_bottom_divider);

        // The cast holds because isForViewType admits only ResearchTeacherListEntity.
        final ResearchTeacherListEntity teacher = (ResearchTeacherListEntity) item;

        // The teacher fallback drawable serves as both placeholder and error image.
        BCApplication.getImageLoader().loadImage(icon.getContext(), ImageConfigImpl.builder().url(teacher.getTeacherPicture())
                .imageView(icon).errorPic
                        (R.drawable.laoshi60)
                .placeholder(R.drawable.laoshi60).build());

        // Prefixing "" shows a null name as the text "null".
        name.setText("" + teacher.getTeacherName());

        String schoolName = teacher.getSchoolName();
        String desinge = teacher.getDesignation();

        // With both parts non-empty the line is "school | designation"; otherwise they are
        // concatenated with null mapped to "", so a missing part drops out, e.g. school "S" with a
        // null designation gives "S".
        if (!TextUtils.isEmpty(schoolName) && !TextUtils.isEmpty(desinge)) {
            school.setText(schoolName + " | " + desinge);
        } else {
            school.setText((schoolName == null ? "" : schoolName) + (desinge == null ? "" : desinge));
        }

        // A null introduction becomes empty text.
        introduce.setText(teacher.getIntroduction() == null ? "" : teacher.getIntroduction());

        // A lookup past the end or on a null list throws and the catch hides the divider; each
        // path sets visibility so a recycled row is reset.
        try {
            BaseListEntity nextItem = items.get(position + 1);
            if (nextItem instanceof ResearchTeacherListEntity) {
                bottom_divider.setVisibility(View.VISIBLE);
            } else {
                bottom_divider.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            bottom_divider.setVisibility(View.GONE);
        }

        // Every teacher row opens the same list page regardless of which teacher was tapped.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开名师列表
                AppRouter.openPelvodorFamousTeacherList();
            }
        });
    }
}
