/*
 * Binds a list of products to large-image cards in a RecyclerView. Each new item view triggers a
 * resource binding that fills the status text array and the side padding. convert then uses these
 * to size the image card, fill in the status, title, description, price, limits and highlight
 * labels, and make the card open the product's detail page. Items come from the datas list passed
 * to the constructor.
 */
package com.pelvodor.fumin.mvp.ui.adapter.product;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindDimen;

import com.donkingliang.labels.LabelsView;
import com.pelvodor.fumin.mvp.entity.ActivityDetailLightSpot;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorProductListEntity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.app.AppRouter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PelvoDorProductListAdapter<T extends PelvoDorProductListEntity> extends com.zhy.adapter.recyclerview.CommonAdapter<T> {


    @BindArray(R.array.pelvodor_product_status_str)
    String[] PRODUCT_STATUS_STRS;

    @BindDimen(R.dimen.margin_11dp)
    int padding;

    private int screenWidth;

    @Override
    public void onViewHolderCreated(ViewHolder holder, View i_view) {
        super.onViewHolderCreated(holder, i_view);
        // Binding runs for every new view holder and loads the same resource values each time, so
        // PRODUCT_STATUS_STRS and padding stay null and zero until the first holder exists.
        ThirdViewUtil.bindTarget(this,i_view);
    }

    public PelvoDorProductListAdapter(Context context, List<T> datas) {
        super(context, R.layout.pelvodor_item_product_big_image_list, datas);
        screenWidth = (int) DeviceUtils.getScreenWidth(context);
    }

    @Override
    protected void convert(final ViewHolder holder, final PelvoDorProductListEntity entity, int i) {

        CardView cardView = (CardView) holder.getView(R.id.fl_image_container);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_product_image);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_product_status);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_product_title);
        TextView tvDescribe = (TextView) holder.getView(R.id.tv_product_describe);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_product_price);
        LabelsView lablesView = (LabelsView) holder.getView(R.id.lables_view);
        TextView tvYearLimit = (TextView) holder.getView(R.id.tv_activity_year_limit);
        TextView tvDaytimeLimit = (TextView) holder.getView(R.id.tv_activity_time_limit);
        TextView tvEndAddressLimit = (TextView) holder.getView(R.id.tv_activity_address_limit);

        // full width minus side margins, 16:9 image
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // For a 1080 px screen with 33 px padding, the width is 1080 - 66 = 1014 and the height is
        // 1014 * 9 / 16 = 570, with integer division dropping the remainder.
        params.width = screenWidth - (padding*2);
        params.height = params.width * 9/16 ;

        BCApplication.getImageLoader().loadImage(mContext, ImageConfigImpl.builder().url(entity.getPicturePath()).imageView(imageView).build());

        // The product status is used directly as an index into the bound array, so it must lie
        // within its bounds or an ArrayIndexOutOfBoundsException is thrown.
        tvStatus.setText(PRODUCT_STATUS_STRS[entity.getProductStatus()]);
        tvStatus.setVisibility(View.VISIBLE);
        // Concatenating with an empty string turns each value into text, so a null field is shown
        // as "null".
        tvTitle.setText(""+entity.getProductTitle());
        tvDescribe.setText(""+entity.getProductDescribe());
        // A null or empty price shows a fixed placeholder text instead.
        tvPrice.setText(TextUtils.isEmpty(entity.getPrice())?"暂无价格":entity.getPrice());

        tvYearLimit.setText(""+entity.getSuitOfMember());

        tvDaytimeLimit.setText(""+entity.getStudiesTime());

        tvEndAddressLimit.setText(""+entity.getDeparture());

        List<ActivityDetailLightSpot> spots = entity.getLightspotList();
        // The labels view is hidden for a null or empty highlight list, so a recycled card that
        // showed labels before is hidden again.
        if (spots!=null && !spots.isEmpty()){
            lablesView.setVisibility(View.VISIBLE);
            lablesView.setLabels(spots, new LabelsView.LabelTextProvider<ActivityDetailLightSpot>() {
                @Override
                public CharSequence getLabelText(TextView textView, int i, ActivityDetailLightSpot spot) {
                    return ""+spot.getContent();
                }
            });
        }else {
            lablesView.setVisibility(View.GONE);
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openActivityDetail(""+entity.getProductId());
            }
        });

    }

}
