/*
 * Lists research teachers in a RecyclerView using pelvodor_item_index_research_teacher rows.
 * convert fills each row with portrait, name, school with designation and introduction. It also
 * hides the bottom divider and gives the row a click listener that does nothing.
 */
package com.pelvodor.fumin.mvp.ui.adapter.research;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchTeacherListEntity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class ResearchTeacherAdapter extends CommonAdapter<ResearchTeacherListEntity> {

    public ResearchTeacherAdapter(Context context, List<ResearchTeacherListEntity> data) {
        super(context, R.layout.pelvodor_item_index_research_teacher, data);
    }

    @Override
    protected void convert(ViewHolder holder, final ResearchTeacherListEntity entity, final int position) {
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_teacher_icon);
        TextView tvName = (TextView) holder.getView(R.id.tv_teacher_name);
        TextView tvSchool = (TextView) holder.getView(R.id.tv_teacher_school);
        TextView tvIntroduce = (TextView) holder.getView(R.id.tv_teacher_introduce);
        View vBottomDivider = holder.getView(R.id.teacher_bottom_divider);
        // laoshi60 serves both as the placeholder while loading and as the image when the load
        // fails.
        BCApplication.getImageLoader().loadImage(ivIcon.getContext(), ImageConfigImpl.builder().url(entity.getTeacherPicture()).imageView(ivIcon).errorPic(R.drawable.laoshi60).placeholder(R.drawable.laoshi60).build());
        tvName.setText("" + entity.getTeacherName());
        // School and designation are joined with " | ", so school X and designation Y give "X |
        // Y".
        tvSchool.setText(entity.getSchoolName() + " | " + entity.getDesignation());
        tvIntroduce.setText("简介：" + entity.getIntroduction());
        // A line limit of 1000 lets the whole introduction show, replacing any smaller limit set
        // earlier.
        tvIntroduce.setMaxLines(1000);
        // Hidden on every row, including the last one.
        vBottomDivider.setVisibility(View.GONE);
        // Setting a listener makes the row clickable, so taps land on the row itself.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Item clicks are consumed without any action.
            }
        });
    }
}
