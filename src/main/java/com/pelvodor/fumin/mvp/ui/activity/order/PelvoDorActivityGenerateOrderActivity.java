/*
 * Lets the user review and submit an order for one registration. The user and product sections are
 * drawn at start from the routed extras. The presenter loads the pre-registration info for
 * registrationId, and showPreRegistration stores the result and draws the billing section.
 * submitOrder goes ahead only when that info has pay info and the protocol box is ticked, then
 * asks for confirmation before the presenter creates the recharge order. The created order reaches
 * showRechargeOrder, which opens payment with its number and the stored total.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.order.DaggerOrderActivityComponent;
import com.pelvodor.fumin.di.module.order.OrderActivityModule2;
import com.pelvodor.fumin.mvp.contract.order.OrderContract;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorRechargeOrder;
import com.pelvodor.fumin.mvp.entity.order.OrderPayInfoEntity;
import com.pelvodor.fumin.mvp.entity.order.OrderPreRegistrationInfo;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.pelvodor.fumin.mvp.presenter.order2.OrderPresenter;
import com.pelvodor.fumin.mvp.ui.adapter.order.OrderDetailPayMoneyManager;
import com.pelvodor.fumin.mvp.ui.adapter.order.OrderProductInfoManager;
import com.pelvodor.fumin.mvp.ui.adapter.order.OrderProductUserInfoManager;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;

import framework.dialog.CommonDialogs;
import framework.tools.ClickUtils;
import framework.toast.ToastUtils;

@Route(path = "/pelvodor/pelvodor_generate_order")
public class PelvoDorActivityGenerateOrderActivity extends com.jess.arms.base.BaseActivity<OrderPresenter>
        implements OrderContract.View2 {

    @BindView(R.id.cb_order_protocol)
    CheckBox  mCbOrderProtocol;
    @BindView(R.id.tv_protocol_text)
    TextView  mTvProtocolText;
    @BindView(R.id.tv_order_money)
    TextView  mTvOrderMoney;
    @BindView(R.id.tv_order_freight)
    TextView  mTvOrderFreight;
    @BindView(R.id.tv_order_all_money)
    TextView  mTvOrderAllMoney;

    /**
     * Key for both the pre-registration load and order creation; it is passed to the presenter
     * unchanged each time.
     */
    @Autowired(name="registrationId")
    String registrationId;

    @Autowired(name="productUserInfo")
    PelvoDorActivityProductUserInfoEntity productUserInfo;
    @Autowired(name="installmentInfo")
    ActivityInstallmentListEntity installmentInfo;

    private OrderPreRegistrationInfo preRegistrationInfo;//报名信息（商品和计费信息）
    private OrderDetailPayMoneyManager payMoneyManager;//计费信息部分逻辑处理封装

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOrderActivityComponent.builder().appComponent(appComponent).orderActivityModule2(new OrderActivityModule2(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_generate_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pelvodor_submit_order);

        // Started before the extras-based sections are drawn; submitOrder reloads with this same
        // id if no usable info has been stored by the time the user taps submit.
        mPresenter.loadPreRegistrationInfo(registrationId);

        // User and product sections are drawn right away from the routed extras, without waiting
        // for the load.
        initUserInfo();
        initProductInfo();
    }

    @Override
    public void showLoading() {
        // The loading view comes from the base activity and may be null, so both show and hide
        // check it first.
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

    @OnClick(R.id.bt_submit_order)
    public void submitOrder(View view){
        if(!ClickUtils.isValidClick()){
            return;
        }
        // Nothing loaded yet, or loaded without pay info: the empty message shows the default
        // load-failure tip, and the load is retried instead of submitting.
        if(preRegistrationInfo == null || preRegistrationInfo.getPayInfo() == null){
            showOrderTip("");
            mPresenter.loadPreRegistrationInfo(registrationId);
            return;
        }

        boolean isCheckSignProtocol = mCbOrderProtocol.isChecked();
        if(isCheckSignProtocol){
            // With the protocol box ticked, a dialog asks whether to submit, and only its confirm
            // button creates the order.
            CommonDialogs.showTipDialog(this, "您确定提交订单吗？", "", new CommonDialogs.ConfirmClickListener() {
                @Override
                public void onConfirmClicked(View view) {
                    // payMoneyManager is non-null here: the pay-info check above means the last
                    // stored info had pay info, and showPreRegistration builds the manager on that
                    // path if it was still missing.
                    mPresenter.createRechargeOrder(registrationId,payMoneyManager.isMessageNotifyChecked());
                }
            });
        }else{
            // With the box unticked, a toast asks the user to agree to the registration notice and
            // nothing is sent.
            showMessage("请同意报名须知");
        }
    }

    @OnClick(R.id.tv_protocol_text)
    public void signUpProtocol(View view){
        if(!ClickUtils.isValidClick()){
            return;
        }
        AppRouter.openProtocol(3);
    }

    @Override
    public void showRechargeOrder(PelvoDorRechargeOrder order) {
        // Takes the total from the stored pay info, which submitOrder requires before creation can
        // start. A total of 128.0 is passed on as the string "128.0".
        double total = preRegistrationInfo.getPayInfo().getTotalPrice();
        AppRouter.openPelvodorPayment(order.getOrderNumber(),""+total);
    }

    @Override
    public void showOrderMessage(String message) {
        // A null or empty message falls back to the default submit-failure text.
        showMessage(TextUtils.isEmpty(message)?"提交订单失败" : message);
    }

    @Override
    public void showPreRegistration(OrderPreRegistrationInfo info) {
        // Stored even without pay info, so submitOrder's check on getPayInfo, not on this field
        // alone, decides whether loading must be retried.
        this.preRegistrationInfo = info;

        OrderPayInfoEntity payInfo = preRegistrationInfo.getPayInfo();
        // Without pay info nothing is redrawn, and submitOrder treats the stored info as not
        // loaded.
        if(payInfo!=null){
            // Built once, from the first pay info that arrives; later loads only call showPayInfo
            // again on that same manager.
            if(payMoneyManager == null){
                payMoneyManager = new OrderDetailPayMoneyManager(this,payInfo);
            }

            payMoneyManager.showPayInfo();

        }
    }

    @Override
    public void showOrderTip(String msg) {
        // Also reached from submitOrder with an empty string, which shows the default load-failure
        // text.
        showMessage(TextUtils.isEmpty(msg)?"获取下单信息失败" : msg);
    }

    private void initUserInfo() {
        OrderProductUserInfoManager manager = new OrderProductUserInfoManager(this, productUserInfo);
        manager.fillUserInfo();
    }

    private void initProductInfo() {
        OrderProductInfoManager manager = new OrderProductInfoManager(this,installmentInfo);
        manager.showProductInfo();
    }
}
