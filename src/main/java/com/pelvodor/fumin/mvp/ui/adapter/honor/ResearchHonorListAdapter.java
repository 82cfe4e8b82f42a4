/*
 * Shows honor entries in the teacher row layout: member picture, user name, school and honor
 * description, with the bottom divider always hidden. The picture is loaded through the
 * application's image loader, using one fallback drawable for both the placeholder and the error
 * image. A row tap opens the article linked to the honor.
 */
package com.pelvodor.fumin.mvp.ui.adapter.honor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ResearchHonorListAdapter extends CommonAdapter<ResearchHonorListEntity> {


    public ResearchHonorListAdapter(Context context, List<ResearchHonorListEntity> datas) {
        super(context, R.layout.pelvodor_item_index_research_teacher, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ResearchHonorListEntity entity, int position) {
        ImageView icon = holder.getView(R.id.iv_teacher_icon);
        TextView name = holder.getView(R.id.tv_teacher_name);
        TextView school = holder.getView(R.id.tv_teacher_school);
        TextView introduce = holder.getView(R.id.tv_teacher_introduce);

        TextView bottom_divider = holder.getView(R.id.teacher_bottom_divider);
        // This layout is shared with the index teacher and honor delegates; here the divider is
        // hidden on every row instead of depending on the next entry.
        bottom_divider.setVisibility(View.GONE);

        // The same drawable shows while the picture loads and when loading fails.
        BCApplication.getImageLoader().loadImage(mContext, ImageConfigImpl.builder().url(entity.getMemberPicture()).imageView(icon).placeholder
                (R.drawable.xuesheng60)
                .errorPic(R.drawable.xuesheng60).build());

        // Values go straight to setText without "" concatenation, so a null field shows as empty
        // text rather than "null".
        name.setText(entity.getUserName());
        school.setText(entity.getSchoolName());
        introduce.setText(entity.getHonorDescribe());

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开文章页面
                AppRouter.openCompositionDetail(entity.getArticleId(), 1);
            }
        });
    }
}
