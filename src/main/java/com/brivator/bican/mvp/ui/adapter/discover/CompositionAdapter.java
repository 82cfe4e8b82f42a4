package com.brivator.bican.mvp.ui.adapter.discover;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.e;
import com.jess.arms.http.a.a.h;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.zhy.a.a.a_2;
import com.zhy.a.a.a.c;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Composition feed rows; the layout comes from the caller and must define every id looked up in
 * the bind.
 */
public class CompositionAdapter extends a_2<FoundCompositonListEntity> {

    public CompositionAdapter(Context context, int layoutResId, List<FoundCompositonListEntity> datas) {
        super(context,layoutResId, datas);
    }

    @Override
    protected void a(c holder, final FoundCompositonListEntity entity, int position) {
        CircleImageView avatar = null;
        TextView typeTv = null, nameTv = null, fromTv = null, titleTv = null, simpleTv = null , copmpositionDataTv;

        avatar = holder.a(R.id.iv_user_icon);
        typeTv = holder.a(R.id.tv_composition_type);
        nameTv = holder.a(R.id.tv_user_name);
        fromTv = holder.a(R.id.tv_composition_from);
        titleTv = holder.a(R.id.tv_title);
        simpleTv = holder.a(R.id.tv_simple_content);
        copmpositionDataTv = holder.a(R.id.tv_composition_data);

        // Avatar and name both open the author's profile, with the user id passed as a string.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.openViewUserInfo("" + entity.getUserId());
            }
        });
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.openViewUserInfo("" + entity.getUserId());
            }
        });
        e.b().a(b_3, h.k()
                .a(entity.getAvatar())
                .a(avatar)
                .b(((AppConstants.RoleIconHelper) null).getIconForLevel(0, false))
                .a(((AppConstants.RoleIconHelper) null).getIconForLevel(0, false))
                .a());
        nameTv.setText(entity.getNickname());
        fromTv.setText(entity.getSchoolName());
        titleTv.setText(entity.getTitle());
        //如果是自由作文就显示二级分类,否则显示一级
        if (entity.isFreeComposition()) {
            typeTv.setText(entity.getBigTypeName() + "-" + entity.getTypeName());
        } else {
            typeTv.setText(entity.getBigTypeName());
        }

        // Content is parsed as HTML, so tags in it render as formatting instead of showing as
        // text.
        simpleTv.setText(Html.fromHtml(entity.getContent()));
        // composition_data gets four values in this order: reads, praises, collections, comments.
        String compositionData = b_3.getResources().getString(R.string.composition_data,
                entity.getReadNumber(),
                entity.getPraiseNumber(),
                entity.getCollectionNumber(),
                entity.getCommentNumber());
        copmpositionDataTv.setText(compositionData);

        holder.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到作文详情
                AppRouter.openCompositionDetail(entity.getId(), 1);
                // The read count is raised locally and the stats line redrawn without reloading,
                // e.g. 10 reads show 11; the entity is changed too, so a later rebind keeps 11.
                entity.setReadNumber(entity.getReadNumber() + 1);
                String compositionData = b_3.getResources().getString(R.string.composition_data,
                        entity.getReadNumber(),
                        entity.getPraiseNumber(),
                        entity.getCollectionNumber(),
                        entity.getCommentNumber());
                copmpositionDataTv.setText(compositionData);
            }
        });
    }
}
