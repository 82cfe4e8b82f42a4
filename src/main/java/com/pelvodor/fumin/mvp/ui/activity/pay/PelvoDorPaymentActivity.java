/*
 * Shows the amount due for one order and starts payment for it by the chosen method.
 * setupActivityComponent injects a PayPresenter, and initData sets the title and the highlighted
 * amount. The pay button calls requestAliPay or requestWxPay with orderId, depending on the
 * checked radio button. The presenter answers through showPayResult, which on success posts an
 * event, closes this screen and opens the success tip, and otherwise shows a toast.
 */
package com.pelvodor.fumin.mvp.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.pay.PayComponent;
import com.pelvodor.fumin.di.module.pay.PayModule;
import com.pelvodor.fumin.mvp.contract.wxpay.WxPayContract;
import com.pelvodor.fumin.mvp.pay.PayPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;

import framework.toast.ToastUtils;
import framework.tools.ColorTextBuilder;

import org.simple.eventbus.EventBus;

@Route(path = "/pelvodor/pelvodor_payment")
public class PelvoDorPaymentActivity extends BaseActivity<PayPresenter>
        implements WxPayContract.View2 {

    /**
     * Both fields come from intent extras of the same names, and either is null when its extra is
     * absent.
     */
    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name = "orderMoney")
    String orderMoney;

    @BindView(R.id.tv_payment_money)
    TextView mTvPaymentMoney;
    @BindView(R.id.rg_pay_group)
    RadioGroup mRgPayGroup;
    @BindView(R.id.btn_order_pay)
    TextView mBtnOrderPay;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with a PayModule bound to this activity and injecting it is what
        // supplies the mPresenter used by submitPayment.
        PayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_payment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pay_title);
        // orderMoney must already be set here, or the amount line shows the text null.
        showPaymentMoney();
    }

    @Override
    public void showLoading() {
        // mLoadingView is a base-class field, and the null check makes both loading calls do
        // nothing when there is no loading view.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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

    @Override
    public void showPayResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            // An empty string is posted under the tag pelvodor_order_pay_success, so subscribers
            // registered for that tag can react to the payment.
            EventBus.getDefault().post("", "pelvodor_order_pay_success");
            killMyself();
            // Concatenating with an empty string makes a null orderId reach the tip as the text
            // null instead of as null.
            AppRouter.openPaySuccessTip("" + orderId);
        } else {
            // A null or empty msg is replaced by a fixed failure text, so the toast is never
            // blank.
            showMessage(TextUtils.isEmpty(msg) ? "支付失败" : msg);
        }
    }

    @OnClick(R.id.btn_order_pay)
    public void submitPayment(View v) {
        // getCheckedRadioButtonId returns -1 when no button is checked. That falls to the default
        // branch, which asks the user to pick a method and sends no request.
        switch (mRgPayGroup.getCheckedRadioButtonId()) {
            case R.id.rb_zhifubao_btn:
                mPresenter.requestAliPay(orderId);
                break;
            case R.id.rb_weixin_btn:
                mPresenter.requestWxPay(orderId);
                break;
            default:
                showMessage("请选择支付方式");
        }
    }

    //显示实际支付金额
    private void showPaymentMoney() {
        // The amount is wrapped in < and >, which are passed as the markers. The builder also gets
        // color_ff003f as the marked color and main_black as the normal one. For orderMoney 12.50
        // the input text is ￥<12.50>元.
        CharSequence money = ColorTextBuilder.create((CharSequence) ("￥" + "<"+orderMoney+">" + "元"))
                .markers("<>")
                .markedColor(ContextCompat.getColor(this, R.color.color_ff003f))
                .normalColor(ContextCompat.getColor(this, R.color.main_black))
                .build();
        mTvPaymentMoney.setText(money);
    }
}
