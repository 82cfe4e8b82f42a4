package com.brivator.bican.mvp.ui.adapter.found;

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
import com.zhy.a.a.a.c;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FoundCompositionAdapter extends com.zhy.a.a.a_2<FoundCompositonListEntity> {

    public FoundCompositionAdapter(Context c, int layoutId, List<FoundCompositonListEntity> list) {
        super(c, layoutId, list);
    }

    @Override
    protected void a(c viewHolder, final FoundCompositonListEntity entity, int position) {
        CircleImageView imgUserIcon = viewHolder.a(R.id.iv_user_icon);
        TextView compositionType = viewHolder.a(R.id.tv_composition_type);
        TextView userName = viewHolder.a(R.id.tv_user_name);
        TextView tvComposeFrom = viewHolder.a(R.id.tv_composition_from);
        TextView tvTitle = viewHolder.a(R.id.tv_title);
        TextView tvContent = viewHolder.a(R.id.tv_simple_content);
        final TextView tvData = viewHolder.a(R.id.tv_composition_data);
        //加载图像
        e.b().a(b_3, h.k()
                .a(entity.getAvatar())
                .a(imgUserIcon)
                .b(AppConstants.RoleIconHelper.getIconForLevel(0, false))//设置错误的图
                .a(AppConstants.RoleIconHelper.getIconForLevel(0, false)) //设置占位图
                .a());

        //加载昵称
        userName.setText(entity.getNickname());
        //作文来自
        tvComposeFrom.setText(entity.getSchoolName());
        //标题
        tvTitle.setText(entity.getTitle());
        compositionType.setText(entity.getTypeName());
        tvContent.setText(Html.fromHtml(entity.getContent()));

        //作文数据 阅读、点赞、收藏、评论
        String data = b_3.getResources().getString(R.string.composition_data,entity.getReadNumber(),
                entity.getPraiseNumber(),entity.getCollectionNumber(),entity.getCommentNumber());
        tvData.setText(data);

        //跳转个人信息页
        imgUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openViewUserInfo(entity.getUserId() + "");
            }
        });

        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openViewUserInfo(entity.getUserId() + "");
            }
        });

        viewHolder.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openCompositionDetail(entity.getId(), 1);
                entity.setReadNumber(entity.getReadNumber() + 1);
                String data = b_3.getResources().getString(R.string.composition_data, entity.getReadNumber(),
                        entity.getPraiseNumber(), entity.getCollectionNumber(), entity.getCommentNumber());
                tvData.setText(data);
            }
        });
    }
}
