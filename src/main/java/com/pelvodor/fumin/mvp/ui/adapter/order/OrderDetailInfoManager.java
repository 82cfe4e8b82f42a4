/*
 * Fills the order-info section of an order screen from one order entity. The constructor finds the
 * pelvodor_order_info_layout container in the activity, binds the seven TextView fields to views
 * under it and keeps the entity. showOrderInfo then copies order number, theme, course, study
 * time, payment type, status and order date into those views. It must run after the constructor,
 * because the fields stay null until binding.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvodor.fumin.mvp.entity.order.PelvoDorOrderOrderInfo;
import com.jess.arms.utils.ThirdViewUtil;
import com.brivator.bican.R;

/**
 * 订单详情中的 个人订单相关信息
 * 订单号 主题 课程 时间 支付方式 订单状态 报名时间
 */

public class OrderDetailInfoManager {

    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.tv_order_theme)
    TextView mTvOrderTheme;
    @BindView(R.id.tv_order_course)
    TextView mTvOrderCourse;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_order_pay_way)
    TextView mTvOrderPayWay;
    @BindView(R.id.tv_order_statement)
    TextView mTvOrderStatement;
    @BindView(R.id.tv_order_sign_up_time)
    TextView mTvOrderSignUpTime;
    private Context context;
    /**
     * Kept from construction and read by showOrderInfo without a null check, so it must be
     * non-null by the time that method is called.
     */
    private PelvoDorOrderOrderInfo orderInfo;

    /**
     * The views are looked up under pelvodor_order_info_layout, so the activity must already hold
     * that layout. Otherwise findViewById returns null and getContext() throws.
     */
    public OrderDetailInfoManager(Activity activity, PelvoDorOrderOrderInfo mOrderInfo) {
        View view = activity.findViewById(R.id.pelvodor_order_info_layout);
        this.context = view.getContext();
        this.orderInfo = mOrderInfo;
        // Assigns the @BindView fields from views under the container; until this runs every view
        // field is null.
        ThirdViewUtil.bindTarget(this, view);
    }

    /**
     * Each getter's value goes straight to setText, so the text matches the entity as it is at the
     * time of the call.
     */
    public void showOrderInfo(){
        mTvOrderId.setText(orderInfo.getOrderNumber());
        mTvOrderTheme.setText(orderInfo.getTheme());
        mTvOrderCourse.setText(orderInfo.getProductCourse());
        mTvOrderTime.setText(orderInfo.getStudiesTime());
        mTvOrderPayWay.setText(orderInfo.getPaymentTypeStr());
        mTvOrderStatement.setText(orderInfo.getOrderStatusStr());
        mTvOrderSignUpTime.setText(orderInfo.getOrderDate());

    }
}
