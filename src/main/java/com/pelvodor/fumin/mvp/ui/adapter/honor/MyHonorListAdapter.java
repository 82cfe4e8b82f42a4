/*
 * Lists a user's honor entries with title and time, styling the first row green with its own icon
 * and every other row gray, and hiding the separator under the last row. The two colors are
 * resolved once in the constructor and reused on every bind. Tapping a row opens the linked
 * article's detail page.
 */
package com.pelvodor.fumin.mvp.ui.adapter.honor;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.ResearchHonorListEntity;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyHonorListAdapter extends CommonAdapter<ResearchHonorListEntity> {

    /**
     * Resolved from resources once so convert does not look them up for each row.
     */
    private int greenColor;
    private int grayColor;


    public MyHonorListAdapter(Context context, List<ResearchHonorListEntity> datas) {
        super(context, R.layout.pelvodor_item_my_honor_list, datas);

        // A null theme resolves the color resource value without theme attributes.
        greenColor = ResourcesCompat.getColor(mContext.getResources(), R.color.pelvodor_green,
                null);
        grayColor = ResourcesCompat.getColor(mContext.getResources(), R.color.color_999999,
                null);
    }

    @Override
    protected void convert(ViewHolder holder, final ResearchHonorListEntity entity, int position) {
        ImageView icon = holder.getView(R.id.iv_honor_lable);
        TextView name = holder.getView(R.id.tv_honor_title);
        View line = holder.getView(R.id.iv_honor_line);
        TextView time = holder.getView(R.id.tv_honor_time);

        // Prefixing "" makes null title or time show as the text "null".
        name.setText("" + entity.getHonorTitle());
        time.setText("" + entity.getAddTime());


        // Both branches set the icon and both colors, because a recycled row may still carry the
        // other style from its previous position.
        if (position == 0) {
            //第一条特殊处理
            icon.setImageResource(R.drawable.pelvodor_rongyu1);
            name.setTextColor(greenColor);
            time.setTextColor(greenColor);
        } else {
            icon.setImageResource(R.drawable.pelvodor_rongyu);
            name.setTextColor(grayColor);
            time.setTextColor(grayColor);
        }

        // Compares against the data size at bind time; e.g. with 3 entries only position 2 hides
        // the line, positions 0 and 1 show it.
        if (getDatas().size() - 1 == position) {
            //最后一条不显示下划线
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开文章页面
                AppRouter.openCompositionDetail(entity.getArticleId(), 1);
            }
        });
    }
}
