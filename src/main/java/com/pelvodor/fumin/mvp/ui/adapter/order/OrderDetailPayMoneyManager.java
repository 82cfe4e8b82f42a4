/*
 * Shows the payment section of an order screen and holds the switch for SMS order notices. The
 * constructor finds pelvodor_order_pay_money_layout and binds the switch, three price TextViews
 * and the message container. It then shows or hides that container depending on which activity
 * created it. showPayInfo writes order price, freight and total from the stored entity and
 * attaches the switch's click handler, which asks for confirmation when notices are turned off.
 * isMessageNotifyChecked lets the caller read the switch state afterwards.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvodor.fumin.mvp.entity.order.OrderPayInfoEntity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorActivityGenerateOrderActivity;
import com.pelvodor.fumin.mvp.ui.activity.order.PelvoDorOrderDetailActivity;
import com.jess.arms.utils.ThirdViewUtil;
import com.brivator.bican.R;

import framework.dialog.CommonDialogs;
import framework.tools.ColorTextBuilder;

/**
 * 订单详情的 支付信息
 * 订单金额 运费金额 总价格
 */

public class OrderDetailPayMoneyManager {
    @BindView(R.id.switch_message_notify_button)
    Switch mSwitchMessageNotifyButton;
    @BindView(R.id.tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.tv_order_freight)
    TextView mTvOrderFreight;
    @BindView(R.id.tv_order_all_money)
    TextView mTvOrderAllMoney;
    @BindView(R.id.ll_msg_container)
    LinearLayout mMsgContainer;
    private Context context;
    private OrderPayInfoEntity payInfo;

    public OrderDetailPayMoneyManager(Activity activity, OrderPayInfoEntity payEntity) {
        View view = activity.findViewById(R.id.pelvodor_order_pay_money_layout);
        this.context = view.getContext();
        ThirdViewUtil.bindTarget(this, view);
        payInfo = payEntity;
        // The detail screen hides the message container and the generate-order screen shows it;
        // for any other activity the layout's own visibility is left unchanged.
        if (activity instanceof PelvoDorOrderDetailActivity) {
            mMsgContainer.setVisibility(View.GONE);
        } else if (activity instanceof PelvoDorActivityGenerateOrderActivity) {
            mMsgContainer.setVisibility(View.VISIBLE);
        }
    }

    public void showPayInfo() {
        // With a null entity nothing is written and the switch gets no click handler, so turning
        // it off then shows no dialog.
        if (payInfo != null) {
            // Wraps the price in the < > markers given to markers(), with color_999999 as
            // markedColor and main_black as defaultColor; a price of 99 builds the input string
            // ￥<99>元.
            CharSequence orderMoney = ColorTextBuilder.from((CharSequence) ("￥<" + payInfo.getPrice() + ">元")).markers("<>").markedColor(ContextCompat.getColor(context, R.color.color_999999)).defaultColor(ContextCompat.getColor(context, R.color.main_black)).build();
            mTvOrderMoney.setText(orderMoney);
            // Freight is plain text, so a freight of 10 shows as 10元, with no ￥ sign and no
            // coloring.
            mTvOrderFreight.setText(payInfo.getFreight() + "元");
            // Built the same way as the order price, but the marked color is color_c90000.
            CharSequence allMoney = ColorTextBuilder.from((CharSequence) ("￥<" + payInfo.getTotalPrice() + ">元")).markers("<>").markedColor(ContextCompat.getColor(context, R.color.color_c90000)).defaultColor(ContextCompat.getColor(context, R.color.main_black)).build();
            mTvOrderAllMoney.setText(allMoney);
            mSwitchMessageNotifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click has already toggled the switch, so an unchecked state here means
                    // the user just turned notices off; turning them on asks nothing.
                    if (!mSwitchMessageNotifyButton.isChecked()) {
                        CommonDialogs.showTipDialogFull(context, "您将无法收到订单成功的短信通知，是否确定？", "", new CommonDialogs.ConfirmClickListener() {
                            @Override
                            public void onConfirmClicked(View view) {
                                // Confirming keeps the switch off.
                                mSwitchMessageNotifyButton.setChecked(false);
                            }
                        }, new CommonDialogs.ViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                // The other dialog action puts the switch back on, undoing the
                                // user's toggle.
                                mSwitchMessageNotifyButton.setChecked(true);
                            }
                        }, false, R.color.pelvodor_green);
                    }
                }
            });
        }
    }

    /**
     * Reads the live switch, so it is only usable while the fields are bound.
     */
    public boolean isMessageNotifyChecked(){
        return mSwitchMessageNotifyButton.isChecked();
    }
}
