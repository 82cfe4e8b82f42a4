/*
 * Recycler adapter for the discover feed of compositions. Each row shows the author's avatar, name
 * and school, the composition type, the title, an HTML-rendered excerpt and a line of read,
 * praise, collection and comment counts. Tapping the avatar or the name opens the author's
 * profile. Tapping the row opens the composition detail and raises the local read count, so the
 * row updates without a reload.
 */
package com.brivator.bican.mvp.ui.adapter.found;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FoundCompositionAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<FoundCompositonListEntity> {

    public FoundCompositionAdapter(Context c, int layoutId, List<FoundCompositonListEntity> list) {
        super(c, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final FoundCompositonListEntity entity, int position) {
        // The avatar uses the level-0 role icon from RoleIconHelper both while loading and on
        // error.
        CircleImageView imgUserIcon = viewHolder.getView(R.id.iv_user_icon);
        TextView compositionType = viewHolder.getView(R.id.tv_composition_type);
        TextView userName = viewHolder.getView(R.id.tv_user_name);
        TextView tvComposeFrom = viewHolder.getView(R.id.tv_composition_from);
        TextView tvTitle = viewHolder.getView(R.id.tv_title);
        TextView tvContent = viewHolder.getView(R.id.tv_simple_content);
        // Final so the row click handler can rewrite the counts after a tap.
        final TextView tvData = viewHolder.getView(R.id.tv_composition_data);
        //加载图像
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(entity.getAvatar())
                .imageView(imgUserIcon)
                .placeholder(AppConstants.RoleIconHelper.getIconForLevel(0, false))//设置错误的图
                .errorPic(AppConstants.RoleIconHelper.getIconForLevel(0, false)) //设置占位图
                .build());

        //加载昵称
        userName.setText(entity.getNickname());
        //作文来自
        tvComposeFrom.setText(entity.getSchoolName());
        //标题
        tvTitle.setText(entity.getTitle());
        compositionType.setText(entity.getTypeName());
        // The content is parsed as HTML, so its tags are rendered as styling rather than shown as
        // text.
        tvContent.setText(Html.fromHtml(entity.getContent()));

        //作文数据 阅读、点赞、收藏、评论
        String data = mContext.getResources().getString(R.string.composition_data,entity.getReadNumber(),
                entity.getPraiseNumber(),entity.getCollectionNumber(),entity.getCommentNumber());
        tvData.setText(data);

        //跳转个人信息页
        imgUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is turned into a string for the router; the name below is wired to
                // the same route.
                AppRouter.openViewUserInfo(entity.getUserId() + "");
            }
        });

        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openViewUserInfo(entity.getUserId() + "");
            }
        });

        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and the flag 1 are passed to the detail route as they are.
                AppRouter.openCompositionDetail(entity.getId(), 1);
                // The read count is raised on the entity itself, not just in the view, so a later
                // bind of this row still shows it. Example: 10 reads becomes 11, and the line is
                // formatted again with the same four placeholders.
                entity.setReadNumber(entity.getReadNumber() + 1);
                String data = mContext.getResources().getString(R.string.composition_data, entity.getReadNumber(),
                        entity.getPraiseNumber(), entity.getCollectionNumber(), entity.getCommentNumber());
                tvData.setText(data);
            }
        });
    }
}
