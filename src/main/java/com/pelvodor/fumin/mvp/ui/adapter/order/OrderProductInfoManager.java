/*
 * Fills the product card of an order screen from an installment entity. The card shows picture,
 * title, course with duration, time, sale price and a status label drawn on the image. The private
 * constructor finds order_list_content and binds the five views under it. The public constructor
 * chains to it, stores the entity and decides whether the image label is shown. showProductInfo
 * must follow construction, since it reads both the stored entity and the bound views.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorActivityGenerateOrderActivity;
import com.jess.arms.base.App;
import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.lid.lib.LabelImageView;
import com.brivator.bican.R;

/**
 * 订单详情中的 产品相关信息
 * 产品图 课程名 上课时间
 */

public class OrderProductInfoManager {

    @BindView(R.id.iv_order_activity_image)
    LabelImageView mIvOrderActivityImage;
    @BindView(R.id.tv_order_activity_title)
    TextView mTvOrderActivityTitle;
    @BindView(R.id.tv_order_activity_simple_info)
    TextView mTvOrderActivitySimpleInfo;
    @BindView(R.id.tv_order_activity_time)
    TextView mTvOrderActivityTime;
    @BindView(R.id.tv_order_activity_price)
    TextView mTvOrderActivityPrice;

    private Context context;
    /**
     * Set only by the public constructor and read without a null check by showProductInfo.
     */
    private ActivityInstallmentListEntity installmentInfo;

    private OrderProductInfoManager(Activity activity) {
        // The views are looked up under order_list_content, so the activity's layout must already
        // contain it.
        View view = activity.findViewById(R.id.order_list_content);
        this.context = view.getContext();
        ThirdViewUtil.bindTarget(this, view);
    }

    public OrderProductInfoManager(Activity activity, ActivityInstallmentListEntity infoEntity) {
        this(activity);
        this.installmentInfo = infoEntity;
        // The generate-order screen hides the status label; every other activity shows it.
        if (activity instanceof PelvoDorActivityGenerateOrderActivity) {
            mIvOrderActivityImage.setLabelVisual(false);
        } else {
            mIvOrderActivityImage.setLabelVisual(true);
        }
    }

    public void showProductInfo() {
        String imageUrl = installmentInfo.getProductPicture();
        // Only a URL and the target view are passed, so no placeholder or error image is set here,
        // unlike the teacher list.
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(context, ImageConfigImpl.builder().url(imageUrl).imageView(mIvOrderActivityImage).build());
        mTvOrderActivityTitle.setText(installmentInfo.getProductTitle());
        // Course and duration are joined by two spaces, so course A and duration 2h give "A  2h".
        mTvOrderActivitySimpleInfo.setText(installmentInfo.getProductCourse() + "  " + installmentInfo.getCourseDuration());
        // A range needs both start and end to be non-empty; with start 09:00 and end 11:00 the
        // text is "时间： 09:00-11:00".
        if (!TextUtils.isEmpty(installmentInfo.getCourseStartTime()) && !TextUtils.isEmpty(installmentInfo.getCourseEndTime())) {
            mTvOrderActivityTime.setText("时间： " + installmentInfo.getCourseStartTime() + "-" + installmentInfo.getCourseEndTime());
        } else {
            // If either end is missing or empty, the single course time string is shown instead.
            mTvOrderActivityTime.setText("时间： " + installmentInfo.getCourseTime());
        }
        mTvOrderActivityPrice.setText("￥ " + installmentInfo.getCourseSalePrice());
        // Concatenating with an empty string turns a null status string into the text null rather
        // than passing null.
        mIvOrderActivityImage.setLabelText("" + installmentInfo.getOrderStatusStr());
        // Status codes pick the label color: 0 and 3 green, 1 color_fb7328, 2 and 6 color_cccccc,
        // 4 color_c90000. Code 5 or any other value leaves the label's current background.
        switch (installmentInfo.getOrderStatus()) {
            case 0:
                mIvOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.pelvodor_green, null));
                break;
            case 1:
                mIvOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_fb7328, null));
                break;
            case 2:
                mIvOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_cccccc, null));
                break;
            case 3:
                mIvOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.pelvodor_green, null));
                break;
            case 4:
                mIvOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_c90000, null));
                break;
            case 6:
                mIvOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_cccccc, null));
                break;
        }

    }
}
