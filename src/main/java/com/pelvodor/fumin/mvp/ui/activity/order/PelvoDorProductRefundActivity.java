/*
 * Lets the user request a refund for one order. initData asks the presenter to load refund info
 * for the intent's orderId, and the presenter replies through showRefundInfo, which stores the
 * info and shows the product info, the order number and a tappable customer service line. The
 * stored refundInfo gates both clicks: the reason picker opens only once it holds a non-empty
 * reason list, and the refund button sends only after it has loaded. Picking a reason sets
 * selectedReasonId and enables the free-text field only for reason id 0. showRefundStatus reports
 * the result and closes the page on success.
 */
package com.pelvodor.fumin.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.pelvodor.fumin.di.component.order.PelvoDorProductRefundComponent;
import com.pelvodor.fumin.di.module.order.PelvoDorProductRefundModule;
import com.pelvodor.fumin.mvp.contract.order.OrderRefundContract;
import com.pelvodor.fumin.mvp.presenter.order2.RefundPresenter;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.order.PelvoDorOrderRefundInfo;
import com.pelvodor.fumin.mvp.ui.adapter.order.OrderProductInfoManager;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.tools.ClickUtils;

/**
 * 退款页
 */
@Route(path = "/pelvodor/pelvodor_order_refund")
public class PelvoDorProductRefundActivity extends com.jess.arms.base.BaseActivity<RefundPresenter> implements OrderRefundContract.View2 {

    /**
     * Taken from the "orderId" intent extra. It is used both to load the refund info and to apply
     * for the refund.
     */
    @Autowired(name = "orderId")
    String orderId;

    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.tv_refund_reason)
    TextView mTvRefundReason;
    @BindView(R.id.et_refund_other_reason)
    EditText mEtRefundOtherReason;
    @BindView(R.id.tv_order_refund_money)
    TextView mTvOrderRefundMoney;
    @BindView(R.id.tv_refund_btn)
    TextView mTvRefundBtn;

    /**
     * Created the first time the picker is opened and then kept, so later opens reuse it.
     */
    private OptionsPickerView reasonPickerView;

    /**
     * 订单的退款信息，包含退款原因列表
     */
    private PelvoDorOrderRefundInfo refundInfo;
    /**
     * 所选中的原因id
     */
    private int selectedReasonId = -1;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PelvoDorProductRefundComponent
                .builder()
                .appComponent(appComponent)
                .pelvoDorProductRefundModule(new PelvoDorProductRefundModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_product_refund;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pelvodor_refund);
        // The reply does not come back here; it arrives later through showRefundInfo, or the page
        // stays without refund info.
        mPresenter.loadRefundInfo(orderId);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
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

    @OnClick(R.id.tv_refund_reason)
    public void clickSelectRefundReason(View view) {
        // The click must pass ClickUtils.isValidClick, and refund info with at least one reason
        // must have arrived; taps made before loading finishes do nothing.
        if (ClickUtils.isValidClick() && refundInfo != null && refundInfo.getReasonList() != null && !refundInfo.getReasonList().isEmpty()) {
            showReasonPicker();
        }
    }

    @OnClick(R.id.tv_refund_btn)
    public void clickDoRefund(View view) {
        if (ClickUtils.isValidClick() && refundInfo != null) {
            // The trimmed free text is sent even when the field is disabled. If no reason was
            // chosen, the reason id sent is -1.
            mPresenter.applyRefund(orderId, selectedReasonId, mEtRefundOtherReason.getText().toString().trim());
        }
    }

    private void showReasonPicker() {
        if (reasonPickerView == null) {
            // options1 is the index of the chosen row in the list given to the picker. The id and
            // the label are both read from that same list position.
            reasonPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    reasonPickerView.dismiss();
                    selectedReasonId = refundInfo.getReasonList().get(options1).getReasonId();
                    mTvRefundReason.setText(refundInfo.getReasonList().get(options1).getReason() + "");
                    // Reason id 0 unlocks the other-reason field and shows its hint. Any other id
                    // disables the field and clears the hint but leaves any typed text in place.
                    if (refundInfo.getReasonList().get(options1).getReasonId() == 0) {
                        mEtRefundOtherReason.setEnabled(true);
                        mEtRefundOtherReason.setHint(R.string.hint_pelvodor_input_refund_reason);
                    } else {
                        mEtRefundOtherReason.setEnabled(false);
                        mEtRefundOtherReason.setHint("");
                    }
                }
            })
                    .setLayoutRes(R.layout.dialog_pelvodor_refund_reason_selector, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            v.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reasonPickerView.returnData();
                                }
                            });
                        }
                    })
                    .setOutSideColor(0x33000000)
                    .build();
            // The reasons are set only when the picker is first built, so if refundInfo is
            // replaced later, the picker still shows the earlier list.
            reasonPickerView.setPicker(refundInfo.getReasonList());
        }
        reasonPickerView.show();
    }

    /**
     * Both tip strings are filled from resources by the view binding when it is constructed.
     */
    @BindString(R.string.pelvodor_order_refund_success_tip)
    String SUCESS_TIP;
    @BindString(R.string.pelvodor_order_refund_failure_tip)
    String FAILURE_TIP;

    @Override
    public void showRefundInfo(PelvoDorOrderRefundInfo refundInfo, ActivityInstallmentListEntity info) {
        // Storing refundInfo is what activates both click handlers and the picker's selection
        // lookup.
        this.refundInfo = refundInfo;
        new OrderProductInfoManager(this, info).showProductInfo();
        // Appending an empty string turns the order number into text for setText.
        mTvOrderId.setText(refundInfo.getOrderNumber() + "");
        showCustomerServiceTel(refundInfo);
    }

    @Override
    public void showRefundStatus(boolean success, String tip) {
        // On success, the page shows the bound success text and finishes. On failure, it shows the
        // supplied tip, or the bound failure text when the tip is null or empty.
        if (success) {
            showMessage(SUCESS_TIP);
            finish();
        } else {
            showMessage(TextUtils.isEmpty(tip) ? FAILURE_TIP : tip);
        }
    }

    /**
     * Builds the prefix text followed by the phone number, with only the number clickable. A tap
     * first asks for confirmation in a dialog, and only on confirm does the presenter call the
     * number.
     */
    private void showCustomerServiceTel(final PelvoDorOrderRefundInfo refundInfo) {
        final String tel = refundInfo.getTel();
        String pre = "具体金额请咨询电话：";
        // If getTel returns null, the text ends in "null", and that null is what gets passed to
        // callPhone.
        String content = pre + tel;
        SpannableString spanTest = new SpannableString(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                CommonDialogs.showTipDialog(PelvoDorProductRefundActivity.this, "向客服进行相关咨询?", "",
                        new CommonDialogs.ConfirmClickListener() {
                            @Override
                            public void onConfirmClicked(View v) {
                                mPresenter.callPhone(PelvoDorProductRefundActivity.this, tel);
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link colour with color_5897ff and keeps the underline.
                ds.setColor(getResources().getColor(R.color.color_5897ff));
                ds.setUnderlineText(true);
            }
        };
        // The span runs from the end of the prefix to the end of the text. For example, the
        // 10-character prefix plus an 11-digit number covers indexes 10 to 21. Being inclusive at
        // both ends, it would also take in text inserted at either edge.
        spanTest.setSpan(clickableSpan, pre.length(), content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTvOrderRefundMoney.setText(spanTest);
        // Without a LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        mTvOrderRefundMoney.setMovementMethod(new LinkMovementMethod());
    }
}
