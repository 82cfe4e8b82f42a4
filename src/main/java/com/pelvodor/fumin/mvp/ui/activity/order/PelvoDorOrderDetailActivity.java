/*
 * Shows one order's detail page. initData asks the presenter to load the order for orderId, and
 * the four section callbacks each pass their data to a manager class that draws it. showPayInfo
 * also keeps the pay info, which picks the bottom buttons and the payer tip and gates both button
 * handlers. The left button cancels an unpaid order after a confirm dialog or reports a pending
 * refund; the right one opens payment or a refund request. The page closes after a successful
 * cancel, or when a refund-success event names this order.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.order.DaggerOrderDetailActivityComponent;
import com.pelvodor.fumin.di.module.order.OrderDetailActivityModule2;
import com.pelvodor.fumin.mvp.contract.order.OrderDetailContract;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorOrderOrderInfo;
import com.pelvodor.fumin.mvp.entity.order.OrderPayInfoEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.pelvodor.fumin.mvp.presenter.order2.OrderDetailPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.order.OrderDetailInfoManager;
import com.pelvodor.fumin.mvp.ui.adapter.order.OrderDetailPayMoneyManager;
import com.pelvodor.fumin.mvp.ui.adapter.order.OrderProductInfoManager;
import com.pelvodor.fumin.mvp.ui.adapter.order.OrderProductUserInfoManager;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;

import framework.dialog.CommonDialogs;
import framework.tools.ClickUtils;
import framework.toast.ToastUtils;

import org.simple.eventbus.Subscriber;

@Route(path = "/pelvodor/order_detail_page")
public class PelvoDorOrderDetailActivity extends com.jess.arms.base.BaseActivity<OrderDetailPresenter>
        implements OrderDetailContract.View2 {

    @BindView(R.id.ll_bottom_btn_container)
    LinearLayout mLlBottomBtnContainer;
    @BindView(R.id.tv_left_btn)
    TextView     mTvLeftBtn;
    @BindView(R.id.tv_right_btn)
    TextView     mTvRightBtn;
    @BindView(R.id.tv_order_payer)
    TextView     tv_order_payer;

    @BindString(R.string.pelvodor_order_payer_other_to_self)
    String OTHER_TO_SELF_TIP;
    @BindString(R.string.pelvodor_order_payer_self_to_other)
    String SELF_TO_OTHER_TIP;

    @Autowired(name="orderId")
    String orderId;

    /**
     * Null until showPayInfo runs; both bottom-button handlers ignore clicks while it is null.
     */
    private OrderPayInfoEntity payInfo;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOrderDetailActivityComponent.builder().appComponent(appComponent).orderDetailActivityModule2(new OrderDetailActivityModule2(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pelvodor_order_detail);
        mPresenter.loadOrderDetail(orderId);
    }

    @Override
    public void showLoading() {
        if(mLoadingView!=null){
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingView!=null){
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this,message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The four section callbacks each build a fresh manager for their section and draw it at once;
     * only the pay info below is kept afterwards.
     */
    @Override
    public void showInstallmentList(ActivityInstallmentListEntity data) {
        OrderProductInfoManager manager = new OrderProductInfoManager(this,data);
        manager.showProductInfo();
    }

    @Override
    public void showOrderInfo(PelvoDorOrderOrderInfo info) {
        OrderDetailInfoManager manager = new OrderDetailInfoManager(this,info);
        manager.showOrderInfo();
    }

    @Override
    public void showProductUserInfo(PelvoDorActivityProductUserInfoEntity data) {
        OrderProductUserInfoManager manager = new OrderProductUserInfoManager(this, data);
        manager.fillUserInfo();
    }

    @Override
    public void showPayInfo(OrderPayInfoEntity payInfo) {
        OrderDetailPayMoneyManager manager = new OrderDetailPayMoneyManager(this,payInfo);
        manager.showPayInfo();

        // Kept after drawing so the button handlers can act on its order status and total.
        this.payInfo = payInfo;

        updateBottomButtons(payInfo.getOrderStatus(),payInfo.getOrderPayStatus());

        updatePayerTip(payInfo.getOrderPayStatus(),payInfo.getMemberMobile());
    }

    private void updateBottomButtons(int orderStatus, int payStatus){
        //订单状态(0,待支付;1,已支付;6,退款中)
        switch (orderStatus){
            case 0:
                mLlBottomBtnContainer.setVisibility(View.VISIBLE);
                mTvLeftBtn.setText("取消");
                mTvRightBtn.setText("去支付");
                break;
            case 1:
                mLlBottomBtnContainer.setVisibility(View.VISIBLE);
                mTvLeftBtn.setVisibility(View.GONE);
                mTvRightBtn.setText("退款");
                break;
            case 2:
                mLlBottomBtnContainer.setVisibility(View.GONE);
                break;
            case 3:
                mLlBottomBtnContainer.setVisibility(View.GONE);
                break;
            case 4:
                mLlBottomBtnContainer.setVisibility(View.GONE);
                break;
            case 6:
                mLlBottomBtnContainer.setVisibility(View.VISIBLE);
                mTvRightBtn.setVisibility(View.GONE);
                mTvLeftBtn.setText("退款中...");
                break;
            default:
                mLlBottomBtnContainer.setVisibility(View.GONE);
                break;
        }

        //支付状态(1,他人代付;2,自己支付)
        switch (payStatus){
            case 1:
                mLlBottomBtnContainer.setVisibility(View.GONE);
                break;
        }

    }

    @OnClick(R.id.tv_left_btn)
    public void leftBtnClick(View view){
        if(!ClickUtils.isValidClick() || payInfo == null){
            return;
        }

        //订单状态(0,待支付;1,已支付;6,退款中)
        switch (payInfo.getOrderStatus()){
            case 0:
                CommonDialogs.showTipDialog(this, "是否取消该订单", "", new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View view) {
                        // Cancels only after the dialog's confirm; showResult handles the cancel
                        // outcome.
                        mPresenter.cancelOrder(orderId+"");
                    }
                });
                break;
            case 6:
                showMessage("退款处理中，请您耐心等待");
                break;
        }
    }

    @OnClick(R.id.tv_right_btn)
    public void rightBtnClick(View view){
        if(!ClickUtils.isValidClick() || payInfo == null){
            return;
        }

        //订单状态(0,待支付;1,已支付;6,退款中)
        switch (payInfo.getOrderStatus()){
            case 0:
                // Opens payment with the order id and the total as text: a total of 99.5 becomes
                // "99.5" and 100.0 becomes "100.0".
                AppRouter.openPelvodorPayment(orderId +"",payInfo.getTotalPrice()+"");
                break;
            case 1:
                //退款
                AppRouter.openPelvodorApplyRefund(orderId +"");
                break;
        }
    }

    /**
     * 订单取消结果
     */
    @Override
    public void showResult(boolean success, String msg) {
        // A successful cancel closes the page. A failure keeps it open and shows the message, or
        // the default cancel-failed text when the message is null or empty.
        if(success){
            showMessage("取消订单成功");
            finish();
        }else{
            showMessage(TextUtils.isEmpty(msg)?"取消订单失败":msg);
        }
    }

    private void updatePayerTip(int orderPayStatus, String mobile) {
        // Pay status 0 hides the tip; 1 and 2 fill the matching bound format string with the
        // mobile and show it; any other value leaves the tip as it was.
        switch (orderPayStatus){
            case 0:
                tv_order_payer.setVisibility(View.GONE);
                break;
            case 1:
                tv_order_payer.setText(String.format(OTHER_TO_SELF_TIP,mobile));
                tv_order_payer.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_order_payer.setText(String.format(SELF_TO_OTHER_TIP,mobile));
                tv_order_payer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscriber(tag = "pelvodor_order_apply_refund_success")
    public void killSelfAfterApplyRefund(String eventId){
        // Only a refund-success event carrying this page's order id closes it, so detail pages for
        // other orders stay open.
        if(orderId.equals(eventId)){
            finish();
        }
    }
}
