/*
 * Binds one composition entry into a recycled row. It loads the author avatar and fills the name,
 * school, title, HTML-rendered content and a stats line, and it hides the type label. Tapping the
 * avatar or the name opens the author's profile by user id. Tapping anywhere else on the row first
 * adds one to the entry's read count in memory and redraws the stats line, then opens the
 * composition detail. Both the bind and the click build the stats text from the same four counts,
 * so the line on screen always matches the changed entity.
 */
package com.brivator.bican.mvp.ui.adapter.found2;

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
import com.zhy.adapter.recyclerview.CommonAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FoundCompositionAdapter extends CommonAdapter<FoundCompositonListEntity> {

    public FoundCompositionAdapter(Context context, int layoutId, List<FoundCompositonListEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FoundCompositonListEntity found, int position) {
        CircleImageView ivUserIcon = holder.getView(R.id.iv_user_icon);
        TextView tvCompositionType = holder.getView(R.id.tv_composition_type);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvCompositionFrom = holder.getView(R.id.tv_composition_from);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvSimpleContent = holder.getView(R.id.tv_simple_content);
        TextView tvCompositionData = holder.getView(R.id.tv_composition_data);
        // The placeholder and the error image both come from getIconForLevel(0, false), so a slow
        // avatar load and a failed one show the same default icon.
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(mContext,
                ImageConfigImpl.builder().url(found.getAvatar())//图片地址
                        .imageView(ivUserIcon)//图片控件
                        .errorPic(((AppConstants.RoleIconHelper) null).getIconForLevel(0, false))
                        .placeholder(((AppConstants.RoleIconHelper) null).getIconForLevel(0, false))
                        .build());

        tvUserName.setText(found.getNickname());
        tvCompositionFrom.setText(found.getSchoolName());
        tvTitle.setText(found.getTitle());
        // The type label is hidden on every row, whatever the entry holds.
        tvCompositionType.setVisibility(View.GONE);
        // The content is parsed as HTML, so tags in it render as styling rather than showing as
        // literal text.
        tvSimpleContent.setText(Html.fromHtml(found.getContent()));

        // The composition_data resource is formatted with the read, praise, collection and comment
        // counts in that order, so its placeholders must follow the same order.
        tvCompositionData.setText(mContext.getResources().getString(
                R.string.composition_data,
                found.getReadNumber(),
                found.getPraiseNumber(),
                found.getCollectionNumber(),
                found.getCommentNumber()));

        ivUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding an empty string turns the numeric user id into text for the router.
                AppRouter.openViewUserInfo(found.getUserId() + "");
            }
        });

        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.openViewUserInfo(found.getUserId() + "");
            }
        });

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the in-memory entity changes, so the row shows the new count at once, and
                // later rebinds of the same object keep it. For example, 41 reads become 42 before
                // the detail screen opens.
                found.setReadNumber(found.getReadNumber() + 1);

                String text = mContext.getResources().getString(
                        R.string.composition_data,
                        found.getReadNumber(),
                        found.getPraiseNumber(),
                        found.getCollectionNumber(),
                        found.getCommentNumber());
                tvCompositionData.setText(text);

                AppRouter.openCompositionDetail(found.getId(), 1);
            }
        });
    }
}
