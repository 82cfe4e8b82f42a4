package com.pelvodor.fumin.mvp.ui.adapter.research;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchTeacherListEntity;
import com.jess.arms.http.a.a.h;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.zhy.a.a.a.c;
import com.zhy.a.a.a_2;

import java.util.List;

/**
 * Binds one teacher row from ResearchTeacherListEntity. The layout and item list are passed to the
 * superclass.
 */
public class ResearchTeacherAdapter extends a_2<ResearchTeacherListEntity> {

    public ResearchTeacherAdapter(Context context, List<ResearchTeacherListEntity> data) {
        super(context, R.layout.pelvodor_item_index_research_teacher, data);
    }

    @Override
    protected void a(c holder, final ResearchTeacherListEntity entity, final int position) {
        ImageView ivIcon = (ImageView) holder.a(R.id.iv_teacher_icon);
        TextView tvName = (TextView) holder.a(R.id.tv_teacher_name);
        TextView tvSchool = (TextView) holder.a(R.id.tv_teacher_school);
        TextView tvIntroduce = (TextView) holder.a(R.id.tv_teacher_introduce);
        View vBottomDivider = holder.a(R.id.teacher_bottom_divider);
        BCApplication.b().a(ivIcon.getContext(), h.k().a(entity.getTeacherPicture()).a(ivIcon).b(R.drawable.laoshi60).a(R.drawable.laoshi60).a());
        // The "" prefix turns a null name into the text "null" instead of passing null to setText.
        tvName.setText("" + entity.getTeacherName());
        tvSchool.setText(entity.getSchoolName() + " | " + entity.getDesignation());
        tvIntroduce.setText("简介：" + entity.getIntroduction());
        // 1000 lines works as no limit, so the whole introduction wraps.
        tvIntroduce.setMaxLines(1000);
        // The divider is hidden on every row, the last one included.
        vBottomDivider.setVisibility(View.GONE);
        holder.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Item clicks are consumed without any action.
            }
        });
    }
}
