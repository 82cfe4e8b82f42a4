package com.brivator.bican.mvp.ui.adapter.found2;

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
import com.zhy.a.a.a_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds one composition entry. The type label is always hidden in this list.
 */
public class FoundCompositionAdapter extends a_2<FoundCompositonListEntity> {

    public FoundCompositionAdapter(Context context, int layoutId, List<FoundCompositonListEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c holder, FoundCompositonListEntity found, int position) {
        CircleImageView ivUserIcon = holder.a(R.id.iv_user_icon);
        TextView tvCompositionType = holder.a(R.id.tv_composition_type);
        TextView tvUserName = holder.a(R.id.tv_user_name);
        TextView tvCompositionFrom = holder.a(R.id.tv_composition_from);
        TextView tvTitle = holder.a(R.id.tv_title);
        TextView tvSimpleContent = holder.a(R.id.tv_simple_content);
        TextView tvCompositionData = holder.a(R.id.tv_composition_data);
        e.b().a(b_3,
                h.k().a(found.getAvatar())//图片地址
                        .a(ivUserIcon)//图片控件
                        .a(((AppConstants.RoleIconHelper) null).getIconForLevel(0, false))
                        .b(((AppConstants.RoleIconHelper) null).getIconForLevel(0, false))
                        .a());

        tvUserName.setText(found.getNickname());
        tvCompositionFrom.setText(found.getSchoolName());
        tvTitle.setText(found.getTitle());
        tvCompositionType.setVisibility(View.GONE);
        tvSimpleContent.setText(Html.fromHtml(found.getContent()));

        // Arguments must stay in the order read, praise, collection, comment to match the
        // placeholders in composition_data. The click handler below repeats the same order.
        tvCompositionData.setText(b_3.getResources().getString(
                R.string.composition_data,
                found.getReadNumber(),
                found.getPraiseNumber(),
                found.getCollectionNumber(),
                found.getCommentNumber()));

        // The avatar and the nickname both open the author's profile. The id is passed as a
        // string.
        ivUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.openViewUserInfo(found.getUserId() + "");
            }
        });

        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.openViewUserInfo(found.getUserId() + "");
            }
        });

        holder.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The read count is bumped on the entity itself and the stats line is redrawn
                // before opening the detail. A later rebind of this row keeps the new count.
                found.setReadNumber(found.getReadNumber() + 1);

                String text = b_3.getResources().getString(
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
