/*
 * Binds famous teacher list entries into rows showing the avatar, the name with a 老师 suffix,
 * grade, an optional school, review, follow and invite counts, and a star rating parsed from the
 * goodReview string. Tapping a row opens the teacher's detail page by id.
 */
package com.brivator.bican.mvp.ui.adapter.famous;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherListEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FamousTeacherAdapter extends CommonAdapter<FamousTeacherListEntity> {
    public FamousTeacherAdapter(Context context, List<FamousTeacherListEntity> datas) {
        super(context, R.layout.item_famous_teacher_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final FamousTeacherListEntity entity, int position) {
        ImageView teacherIconIv, teacherTipIv;
        TextView teacherNameTv, teacherGradeTv, teacherSchoolTv, reviewCountTv, teacherRatingStrTv, followCountTv, receiveCountTv;
        RatingBar teacherRating;

        teacherIconIv = holder.getView(R.id.iv_teacher_icon);
        teacherTipIv = holder.getView(R.id.iv_teacher_tip);
        teacherNameTv = holder.getView(R.id.tv_teacher_name);
        teacherGradeTv = holder.getView(R.id.tv_teacher_grade);
        teacherSchoolTv = holder.getView(R.id.tv_teacher_school);
        teacherRating = holder.getView(R.id.tv_teacher_rating);
        teacherRatingStrTv = holder.getView(R.id.tv_teacher_rating_str);
        reviewCountTv = holder.getView(R.id.tv_review_count);
        followCountTv = holder.getView(R.id.tv_follow_count);
        receiveCountTv = holder.getView(R.id.tv_receive_count);

        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(mContext, ImageConfigImpl.builder().url(entity.getAvatar()).imageView(teacherIconIv).build());
        teacherNameTv.setText(entity.getFirstName() + "老师");
        teacherGradeTv.setText(entity.getGrade());

        // The school line is hidden when empty and shown again otherwise, because a recycled row
        // may carry the previous item's visibility.
        if (TextUtils.isEmpty(entity.getSchoolName())) {
            teacherSchoolTv.setVisibility(View.GONE);
        } else {
            teacherSchoolTv.setVisibility(View.VISIBLE);
            teacherSchoolTv.setText(entity.getSchoolName());
        }
        reviewCountTv.setText(entity.getReviewCount() + "次评阅");
        followCountTv.setText(entity.getAttentionCount() + "");
        receiveCountTv.setText(entity.getInviteCount() + "");

        String ratingStr = entity.getGoodReview();
        // Requires the RatingBar's progress drawable to be a LayerDrawable with at least three
        // layers. Layer index 2 is tinted main_yello with SRC_ATOP.
        LayerDrawable stars = (LayerDrawable) teacherRating.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(mContext, R.color.main_yello), PorterDuff.Mode.SRC_ATOP);
        // goodReview is text, so "4.5" gives 4.5 stars. A null or non-numeric value throws and
        // falls back to 0 stars. The raw string is still shown in the label below, so the label
        // and the stars can differ.
        try {
            float rating = Float.parseFloat(ratingStr);
            teacherRating.setRating(rating);
        } catch (Exception e) {
            e.printStackTrace();
            teacherRating.setRating(0);
        }
        teacherRatingStrTv.setText(ratingStr);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric id is passed to the router as a String.
                AppRouter.openFamousTeacherDetail("" + entity.getId());
            }
        });
    }
}
