/*
 * Renders a section header row in the index list for IndexColumnTitleEntity items, taking the
 * title from a string array by column type and drawing type 0 in the mark color and all other
 * types in black. The "more" view routes by column type: type 0 calls back into the host through
 * IndexBannerListener, while types 1 to 4 open their list pages through AppRouter.
 * HotActivityDelegate reports its "see more" taps through this same interface.
 */
package com.pelvodor.fumin.mvp.ui.adapter.index;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.IndexColumnTitleEntity;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ColumnTitleDelegate implements ItemViewDelegate<BaseListEntity> {

    /**
     * Host callback for a "more" tap on the type 0 column; the stored listener may be null, in
     * which case such taps do nothing.
     */
    public interface IndexBannerListener {
        void onMoreClick();
    }

    private IndexBannerListener listener;

    public ColumnTitleDelegate(IndexBannerListener listener){
        this.listener=listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pelvodor_item_index_column_title;
    }

    @Override
    public boolean isForViewType(BaseListEntity item, int position) {
        return item instanceof IndexColumnTitleEntity;
    }

    @Override
    public void convert(ViewHolder holder, BaseListEntity item, int position) {
        View vLable = holder.getView(R.id.v_column_lable);
        TextView tv_column_title = holder.getView(R.id.v_column_txt);
        TextView vMore = holder.getView(R.id.v_column_more);

        Context context = holder.getConvertView().getContext();

        // Colors and the title array are read from the row's context on each bind.
        int markColor = context.getResources().getColor(R.color.color_c90000);
        int blackColor = context.getResources().getColor(R.color.main_black);

        String[] columnName = context.getResources().getStringArray(R.array.pelvodor_index_column_name);

        // The cast holds because isForViewType routes only IndexColumnTitleEntity items to this
        // delegate.
        final IndexColumnTitleEntity titleEntity = (IndexColumnTitleEntity) item;

        // Only type 0 gets the mark color; e.g. type 3 falls to default and is drawn in black.
        switch (titleEntity.getColumnType()) {
            case 0:
                vLable.setBackgroundColor(markColor);
                tv_column_title.setTextColor(markColor);
                break;
            default:
                vLable.setBackgroundColor(blackColor);
                tv_column_title.setTextColor(blackColor);
                break;
        }
        // The column type indexes the pelvodor_index_column_name array directly, so it must lie
        // within that array's bounds or this line throws.
        tv_column_title.setText(columnName[titleEntity.getColumnType()]);

        // The handler reads the column type from the captured entity when tapped, so it matches
        // the data of this bind.
        vMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //切换到相应的模块
                //0=热门活动 1=名师专家 2=课程回顾 3=精彩文章,4=荣誉榜

                switch(titleEntity.getColumnType()){
                    case 0:
                        //由首页来进行活动的切换
                        if(listener!=null){
                            listener.onMoreClick();
                        }
                        break;
                    case 1:
                        AppRouter.openPelvodorFamousTeacherList();
                        break;
                    case 2:
                        AppRouter.openProductReviewPage();
                        break;
                    case 3:
                        AppRouter.openAllArticleList();
                        break;
                    case 4:
                        AppRouter.openHonorList();
                        break;
                }
            }
        });
    }
}
