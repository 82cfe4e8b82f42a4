/*
 * Renders the user's order list in a RecyclerView. Each row shows the product, price, a status
 * label on the image, an optional payer tip and up to two action buttons chosen by order status.
 * convert runs for each bound row, sets every view and installs click handlers that capture that
 * row's entity and position. Cancel, delete and refund-pending go to the OrderActionListener,
 * while pay, refund and opening the detail go through AppRouter. The two tip strings are filled
 * when a holder is created, before any row is converted into it.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;

import com.pelvodor.fumin.mvp.entity.order.OrderListEntity;
import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.lid.lib.LabelImageView;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.BCApplication;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import framework.tools.ClickUtils;

import java.util.List;

public class PelvoDorOrderListAdapter extends CommonAdapter<OrderListEntity> {

    /**
     * These fields are package-private because PelvoDorOrderListAdapter_ViewBinding assigns them
     * directly. Each is a format string that takes the member mobile.
     */
    @BindString(R.string.pelvodor_order_payer_other_to_self)
    String OTHER_TO_SELF_TIP;
    @BindString(R.string.pelvodor_order_payer_self_to_other)
    String SELF_TO_OTHER_TIP;

    /**
     * 0 shows the status label on every row and 1 to 3 hide it; any other value leaves whatever
     * state a recycled row already had.
     */
    private int labelMode;
    /**
     * May be null; every call site checks it before use.
     */
    private OrderActionListener listener;

    public interface OrderActionListener {
        void onCancelOrder(OrderListEntity entity, int position);

        void onDeleteOrder(OrderListEntity entity, int position);

        /**
         * Called with no order data when the left button of a status 6 order is tapped.
         */
        void onRefundPending();
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Binds this adapter as the target on each new row, which fills OTHER_TO_SELF_TIP and
        // SELF_TO_OTHER_TIP from resources; convert needs them set before it formats them.
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public PelvoDorOrderListAdapter(Context context, List<OrderListEntity> data, int labelMode, final OrderActionListener listener) {
        this(context, data);
        this.labelMode = labelMode;
        this.listener = listener;

    }

    /**
     * Private, so callers must use the public constructor, which also supplies labelMode and the
     * listener.
     */
    private PelvoDorOrderListAdapter(Context context, List<OrderListEntity> data) {
        super(context, R.layout.pelvodor_item_order_list, data);
    }

    @Override
    protected void convert(ViewHolder holder, final OrderListEntity entity, final int position) {
        LabelImageView ivOrderActivityImage = (LabelImageView) holder.getView(R.id.iv_order_activity_image);
        TextView tvOrderActivityTitle = (TextView) holder.getView(R.id.tv_order_activity_title);
        TextView tvOrderActivitySimpleInfo = (TextView) holder.getView(R.id.tv_order_activity_simple_info);
        TextView tvOrderActivityTime = (TextView) holder.getView(R.id.tv_order_activity_time);
        TextView tvOrderActivityPrice = (TextView) holder.getView(R.id.tv_order_activity_price);
        final TextView tvLeftBtn = (TextView) holder.getView(R.id.tv_left_btn);
        final TextView tvRightBtn = (TextView) holder.getView(R.id.tv_right_btn);

        TextView tvPayerTip = (TextView) holder.getView(R.id.tv_payer_tip);

        // Pay status 1 formats OTHER_TO_SELF_TIP and 2 formats SELF_TO_OTHER_TIP with the member
        // mobile. 0 and any other value hide the tip, so a recycled row keeps no old tip.
        switch (entity.getOrderPayStatus()) {
            case 0:
                tvPayerTip.setVisibility(View.GONE);
                break;
            case 1:
                tvPayerTip.setVisibility(View.VISIBLE);
                tvPayerTip.setText(String.format(OTHER_TO_SELF_TIP, entity.getMemberMobile()));
                break;
            case 2:
                tvPayerTip.setVisibility(View.VISIBLE);
                tvPayerTip.setText(String.format(SELF_TO_OTHER_TIP, entity.getMemberMobile()));
                break;
            default:
                tvPayerTip.setVisibility(View.GONE);
        }

        switch (labelMode) {
            case 0:
                ivOrderActivityImage.setLabelVisual(true);
                break;
            case 1:
            case 2:
            case 3:
                ivOrderActivityImage.setLabelVisual(false);
                break;
        }
        // The empty-string prefix turns a null status string into the text null.
        ivOrderActivityImage.setLabelText("" + entity.getOrderStatusStr());
        // Status decides the label color and buttons: 0 shows 取消 and 去支付, 1 only 退款 on the right,
        // 2 to 4 only 删除 on the left, 6 only 退款中 on the left, and any other status hides both.
        // Each case sets both buttons' visibility, so no state carries over from a recycled row.
        switch (entity.getOrderStatus()) {
            case 0:
                ivOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.pelvodor_green, null));
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvRightBtn.setVisibility(View.VISIBLE);
                tvLeftBtn.setText("取消");
                tvRightBtn.setText("去支付");
                break;
            case 1:
                ivOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_fb7328, null));
                tvLeftBtn.setVisibility(View.GONE);
                tvRightBtn.setVisibility(View.VISIBLE);
                tvRightBtn.setText("退款");
                break;
            case 2:
                ivOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_cccccc, null));
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvRightBtn.setVisibility(View.GONE);
                tvLeftBtn.setText("删除");

                break;
            case 3:
                ivOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.pelvodor_green, null));
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvRightBtn.setVisibility(View.GONE);
                tvLeftBtn.setText("删除");
                break;
            case 4:
                ivOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_c90000, null));
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvRightBtn.setVisibility(View.GONE);
                tvLeftBtn.setText("删除");
                break;
            case 6:
                ivOrderActivityImage.setLabelBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_cccccc, null));
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvRightBtn.setVisibility(View.GONE);
                tvLeftBtn.setText("退款中");
                break;
            default:
                tvLeftBtn.setVisibility(View.GONE);
                tvRightBtn.setVisibility(View.GONE);
                break;
        }
        // Runs after the status switch so that pay status 1 overrides it: such orders show no
        // buttons whatever their status.
        switch (entity.getOrderPayStatus()) {
            case 1:
                tvLeftBtn.setVisibility(View.GONE);
                tvRightBtn.setVisibility(View.GONE);
                break;
        }

        // The picture is loaded into the label image again on every bind.
        BCApplication.getImageLoader().loadImage(mContext, ImageConfigImpl.builder().url(entity.getPicturePath()).imageView(ivOrderActivityImage).build());
        // An empty-string prefix prints a null title as null rather than passing null to setText.
        tvOrderActivityTitle.setText("" + entity.getProductTitle());
        tvOrderActivitySimpleInfo.setText(entity.getProductCourse() + "  " + entity.getCourseDuration());
        // Only the team start time is shown here, with no end time.
        tvOrderActivityTime.setText("时间：" + entity.getTeamStartTime());
        tvOrderActivityPrice.setText("￥ " + entity.getPrice());
        // A new listener is set on each bind, so it captures this row's entity and position rather
        // than those of an item the view showed earlier.
        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens unless ClickUtils.isValidClick() returns true.
                if (ClickUtils.isValidClick()) {
                    // The action is chosen from the status again at click time; status 1 and
                    // unknown statuses do nothing, matching a hidden left button.
                    switch (entity.getOrderStatus()) {
                        case 0:
                            // 取消
                            if (listener != null) {
                                listener.onCancelOrder(entity, position);
                            }
                            break;
                        case 2:
                        case 3:
                        case 4:
                            // 删除
                            if (listener != null) {
                                listener.onDeleteOrder(entity, position);
                            }
                            break;
                        // The 退款中 button only notifies the listener, without passing the order or
                        // the position.
                        case 6:
                            if (listener != null) {
                                listener.onRefundPending();
                            }
                            break;
                    }
                }
            }
        });

        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isValidClick()) {
                    // Status 0 opens payment with the order id and price as strings, and status 1
                    // opens the refund screen; other statuses do nothing.
                    switch (entity.getOrderStatus()) {
                        case 0:
                            // 去支付
                            AppRouter.openPelvodorPayment(entity.getOrderId() + "", entity.getPrice() + "");
                            break;
                        case 1:
                            // 退款
                            AppRouter.openOrderRefund("" + entity.getOrderId());
                            break;
                    }
                }
            }
        });

        // Tapping elsewhere on the row opens the order detail by id, without the isValidClick
        // check the buttons use.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.openOrderDetail("" + entity.getOrderId());
            }
        });
    }

}
