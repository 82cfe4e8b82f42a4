/*
 * Shows article columns as big-image cards in a RecyclerView, reusing a product card layout whose
 * status, price, limit and label views are hidden for every row. The constructor caches the screen
 * width once, and onViewHolderCreated binds this adapter on each new holder so that padding is
 * filled from PelvoDorProductColumnListAdapter_ViewBinding. convert then sizes the image container
 * from those two values, loads the picture, sets the title and summary, and wires a click that
 * opens the column detail.
 */
package com.pelvodor.fumin.mvp.ui.adapter.write;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;

import com.donkingliang.labels.LabelsView;
import com.pelvodor.fumin.mvp.entity.write.PelvoDorArticleColumnListEntity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.tools.ClickUtils;

import java.util.List;

/**
 * 专栏列表
 */

public class PelvoDorProductColumnListAdapter extends CommonAdapter<PelvoDorArticleColumnListEntity> {

    /**
     * Holds the pixel size of margin_11dp, assigned by the binding class rather than here, so it
     * reads 0 until binding has run.
     */
    @BindDimen(R.dimen.margin_11dp)
    int padding;

    /**
     * Computed only in the constructor and then reused for every row.
     */
    private int screenWidth;

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Runs for each newly created holder with this adapter as the target, which is how padding
        // gets its value for convert.
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public PelvoDorProductColumnListAdapter(Context context, List<PelvoDorArticleColumnListEntity> mDatas) {
        super(context, R.layout.pelvodor_item_product_big_image_list, mDatas);
        screenWidth = (int) DeviceUtils.getScreenWidth(context);
    }

    @Override
    protected void convert(ViewHolder holder, PelvoDorArticleColumnListEntity item, int position) {
        CardView flImageContainer = holder.getView(R.id.fl_image_container);
        ImageView imageView = holder.getView(R.id.iv_product_image);
        TextView tvProductStatus = holder.getView(R.id.tv_product_status);
        TextView tvProductTitle = holder.getView(R.id.tv_product_title);
        TextView tvProductDescribe = holder.getView(R.id.tv_product_describe);
        TextView tvProductPrice = holder.getView(R.id.tv_product_price);
        LinearLayout llLimitContainer = holder.getView(R.id.ll_limit_container);
        LabelsView lablesView = holder.getView(R.id.lables_view);

        // 16:9 image area, full width minus the side paddings
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flImageContainer.getLayoutParams();
        // Example: a screen width of 1080 and padding of 33 give a width of 1080 - 66 = 1014 and a
        // height of 1014 * 9 / 16 = 570, because integer division drops the .375. The cast
        // requires the card to sit inside a LinearLayout.
        layoutParams.width = screenWidth - padding * 2;
        layoutParams.height = layoutParams.width * 9 / 16;
        BCApplication.getImageLoader().loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getPicturePath())

                .imageView(imageView)
                .build());
        // Appending "" shows a null title or summary as the text "null".
        tvProductTitle.setText(item.getTitle()+"");
        tvProductDescribe.setText(item.getSummary()+"");
        // These views belong to the shared product layout and are hidden on every bind, so
        // recycled rows never show them.
        tvProductStatus.setVisibility(View.GONE);
        tvProductPrice.setVisibility(View.GONE);
        llLimitContainer.setVisibility(View.GONE);
        lablesView.setVisibility(View.GONE);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when isFastClick returns true, and the whole entity is
                // passed rather than an id.
                if (ClickUtils.isFastClick()) {
                    AppRouter.openArticleColumnDetail(item);
                }
            }
        });

    }


}
