/*
 * Binds composition list entries into RecyclerView rows showing avatar, author, school, title,
 * category, an HTML content preview, and a stats line of read, praise, collection and comment
 * counts. Tapping the avatar or the name opens the author's profile. Tapping the row opens the
 * composition detail and raises the local read count, so the row's stats line updates at once
 * without reloading the list.
 */
package com.brivator.bican.mvp.ui.adapter.discover;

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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CompositionAdapter extends CommonAdapter<FoundCompositonListEntity> {

    public CompositionAdapter(Context context, int layoutResId, List<FoundCompositonListEntity> datas) {
        super(context,layoutResId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final FoundCompositonListEntity entity, int position) {
        CircleImageView avatar = null;
        TextView typeTv = null, nameTv = null, fromTv = null, titleTv = null, simpleTv = null , copmpositionDataTv;

        avatar = holder.getView(R.id.iv_user_icon);
        typeTv = holder.getView(R.id.tv_composition_type);
        nameTv = holder.getView(R.id.tv_user_name);
        fromTv = holder.getView(R.id.tv_composition_from);
        titleTv = holder.getView(R.id.tv_title);
        simpleTv = holder.getView(R.id.tv_simple_content);
        copmpositionDataTv = holder.getView(R.id.tv_composition_data);

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating onto an empty string passes the numeric user id to the router as a
                // String.
                AppRouter.openViewUserInfo("" + entity.getUserId());
            }
        });
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.openViewUserInfo("" + entity.getUserId());
            }
        });
        // The same level-0 role icon serves as both the placeholder and the error image while the
        // avatar URL loads.
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(entity.getAvatar())
                .imageView(avatar)
                .placeholder(((AppConstants.RoleIconHelper) null).getIconForLevel(0, false))
                .errorPic(((AppConstants.RoleIconHelper) null).getIconForLevel(0, false))
                .build());
        nameTv.setText(entity.getNickname());
        fromTv.setText(entity.getSchoolName());
        titleTv.setText(entity.getTitle());
        //如果是自由作文就显示二级分类,否则显示一级
        if (entity.isFreeComposition()) {
            // Joined with a hyphen, so a big type "X" and a type "Y" show as "X-Y".
            typeTv.setText(entity.getBigTypeName() + "-" + entity.getTypeName());
        } else {
            typeTv.setText(entity.getBigTypeName());
        }

        // The content is HTML, so fromHtml renders its tags as styled text instead of showing them
        // raw.
        simpleTv.setText(Html.fromHtml(entity.getContent()));
        // The composition_data format takes the four counts in this order: reads, praises,
        // collections, comments. The click handler below rebuilds the line with the same order and
        // must stay in step.
        String compositionData = mContext.getResources().getString(R.string.composition_data,
                entity.getReadNumber(),
                entity.getPraiseNumber(),
                entity.getCollectionNumber(),
                entity.getCommentNumber());
        copmpositionDataTv.setText(compositionData);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到作文详情
                AppRouter.openCompositionDetail(entity.getId(), 1);
                // The count is changed on the entity itself, and convert reads the counts from the
                // entity, so the increment survives a rebind after scrolling. For example, 10
                // reads become 11 here and still show 11 when the row is bound again.
                entity.setReadNumber(entity.getReadNumber() + 1);
                String compositionData = mContext.getResources().getString(R.string.composition_data,
                        entity.getReadNumber(),
                        entity.getPraiseNumber(),
                        entity.getCollectionNumber(),
                        entity.getCommentNumber());
                copmpositionDataTv.setText(compositionData);
            }
        });
    }
}
