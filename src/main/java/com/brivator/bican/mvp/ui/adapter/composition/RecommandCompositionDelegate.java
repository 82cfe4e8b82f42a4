/*
 * Renders a recommended-compositions row for CompositionRecommandList items in a multi-type list.
 * convert clears the container and adds one title TextView per FoundCompositonListEntity. Each
 * title gets a RecommandTitleClickListener that opens that composition's detail screen.
 */
package com.brivator.bican.mvp.ui.adapter.composition;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.FoundCompositonListEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionRecommandList;

import java.util.List;

public class RecommandCompositionDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<BaseListEntity> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.recommand_composition_list;
    }

    /**
     * 是否是该类型布局的判断
     */
    @Override
    public boolean isForViewType(BaseListEntity item, int position) {
        return item instanceof CompositionRecommandList;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, BaseListEntity data, final int position) {
       LinearLayout llCompositionListContainer = holder.getView(R.id.ll_composition_list_container) ;
       // Clearing is needed because holders are recycled; without it titles from earlier binds
       // would pile up.
       llCompositionListContainer.removeAllViews();
       Context context = llCompositionListContainer.getContext();
       CompositionRecommandList  recommandCompositionList= (CompositionRecommandList) data;
       List<FoundCompositonListEntity> recommandCompositonListEntityList = recommandCompositionList.getRecommandCompositonListEntityList();
       // A null list leaves the container empty; three entities give three stacked titles.
       if (recommandCompositonListEntityList!= null){
           for (FoundCompositonListEntity  item:recommandCompositonListEntityList){
               llCompositionListContainer.addView(createTitleView(item,context));
           }
       }

    }

    /**
     * Builds the title view in code as a single line with an end ellipsis, 14sp and color_72A6FF
     * text, wrapped in 《》. It carries a click listener bound to that entity.
     */
    private View createTitleView(FoundCompositonListEntity entity,Context context) {
        TextView tvTitle = new TextView(context);
        tvTitle.setTextColor(context.getResources().getColor(R.color.color_72A6FF));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tvTitle.setMaxLines(1);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setText("《"+entity.getTitle()+"》");
        tvTitle.setOnClickListener(RecommandTitleClickListener.create(entity));
        return tvTitle;
    }


}
