/*
 * Lets the user reward an article with a chosen number of coins paid from their wallet. initViews
 * wires seven option rows to a single selectedAmount, each row holding a RadioButton as its first
 * child, and the last row takes a typed value. loadWallet fetches the balance into walletInfo, and
 * updateTotalText compares that balance with selectedAmount to show either what remains or the
 * shortfall plus a recharge link. Confirming checks the amount and the balance, asks for payment
 * confirmation, and then posts the reward through rewardArticle, which dismisses the dialog on any
 * reply. While walletInfo is missing, both the total text and the confirm button start a new
 * wallet fetch.
 */
package framework.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.toast.ToastUtils;
import framework.tools.ColorTextBuilder;
import framework.tools.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WenbiRewardDialog extends BaseDialog{

    @BindView(R.id.ok_btn)
    TextView mOkBtn;
    @BindView(R.id.ll_1_wenbi)
    LinearLayout mLl1Wenbi;
    @BindView(R.id.ll_2_wenbi)
    LinearLayout mLl2Wenbi;
    @BindView(R.id.ll_5_wenbi)
    LinearLayout mLl5Wenbi;
    @BindView(R.id.ll_10_wenbi)
    LinearLayout mLl10Wenbi;
    @BindView(R.id.ll_20_wenbi)
    LinearLayout mLl20Wenbi;
    @BindView(R.id.ll_50_wenbi)
    LinearLayout mLl50Wenbi;
    @BindView(R.id.ll_other_wenbi)
    LinearLayout mLlOtherWenbi;
    @BindView(R.id.et_input_wenbi)
    EditText mEtInputWenbi;
    @BindView(R.id.tv_total_wenbi)
    TextView mTvTotalWenbi;
    @BindView(R.id.tv_go_recharge)
    TextView mTvGoRecharge;
    @BindView(R.id.ll_wenbi_container)
    LinearLayout mLlWenbiContainer;
    /**
     * rewardLayouts and rewardAmounts are parallel: a row's index, stored as its tag, picks its
     * amount. The final 0 belongs to the custom row, whose value comes from the EditText instead.
     */
    private LinearLayout[] rewardLayouts;
    private int[] rewardAmounts;
    /**
     * Whole-coin amount used for the total text, the balance check and the reward request; a value
     * of 0 or less means no valid choice.
     */
    private int selectedAmount;
    /**
     * Null until the first successful wallet fetch; several paths reload the wallet while it is
     * null.
     */
    private WalletMessage walletInfo;
    private com.jess.arms.mvp.IView lifecycleProvider;//视图层的生命周期管理器
    private boolean isAuthor;
    private int articleId;

    public WenbiRewardDialog(Context context, com.jess.arms.mvp.IView repositoryManager, boolean isAuthor, int articleId) {
        super(context);
        this.lifecycleProvider = repositoryManager;
        this.isAuthor = isAuthor;
        this.articleId = articleId;
        // lifecycleProvider is assigned before loadWallet because the request is composed with it;
        // the views must already be bound when initViews reads them.
        initViews();
        loadWallet();
    }
    private void initViews() {
        rewardLayouts = new LinearLayout[]{
                mLl1Wenbi, mLl2Wenbi, mLl5Wenbi, mLl10Wenbi,
                mLl20Wenbi, mLl50Wenbi, mLlOtherWenbi
        };
        rewardAmounts = new int[]{1, 2, 5, 10, 20, 50,0};
        // Defaults to the first option, 1 coin.
        selectedAmount = rewardAmounts[0];
        for (int i = 0; i < rewardLayouts.length; i++) {
            final LinearLayout layout = rewardLayouts[i];
            final RadioButton radioButton = (RadioButton) layout.getChildAt(0);

            layout.setTag(i);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already checked does nothing, so its amount is not
                    // read again.
                    if (!radioButton.isChecked()) {
                        //清除所有选中状态
                        for (LinearLayout layout : rewardLayouts) {
                            ((RadioButton) layout.getChildAt(0)).setChecked(false);
                        }
                        radioButton.setChecked(true);
                        // For the custom row, the input is shown and parsed at once. Empty,
                        // non-numeric or out-of-int-range text throws NumberFormatException and
                        // gives 0, which confirm rejects; for example, "8" gives 8 and "abc" gives
                        // 0.
                        if (v == mLlOtherWenbi) {
                            mLlWenbiContainer.setVisibility(View.VISIBLE);
                            try {
                                String inputText = mEtInputWenbi.getText().toString().trim();
                                int inputAmount = Integer.parseInt(inputText);
                                selectedAmount = inputAmount;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                selectedAmount = 0;
                            }
                        } else {
                            try {
                                // The tag set in the loop maps the row back to its amount; for
                                // example, tag 3 gives 10.
                                int clickIndex = (int) v.getTag();
                                int amount = rewardAmounts[clickIndex];
                                selectedAmount = amount;
                            } catch (Exception e) {
                                e.printStackTrace();
                                selectedAmount = 0;
                            }
                            mLlWenbiContainer.setVisibility(View.GONE);
                        }
                        updateTotalText();
                    }
                }
            });
        }
        ///跳转到充值界面
        RxView.clicks(mTvGoRecharge).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // If the wallet has not loaded, walletInfo is null, the call throws, and the
                // recharge screen opens with a balance of 0.0.
                try {
                    AppRouter.goRecharge(walletInfo.getMoney());
                } catch (Exception e) {
                    AppRouter.goRecharge(0.0);
                }
            }
        });
        // Keeps selectedAmount in step with typing, but only while the custom row is checked, so
        // typing never overrides a fixed option.
        RxTextView.textChanges(mEtInputWenbi).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                RadioButton btn = (RadioButton) mLlOtherWenbi.getChildAt(0);
                if (btn.isChecked()) {
                    String inputText = mEtInputWenbi.getText().toString().trim();

                    try {
                        int inputAmount = Integer.parseInt(inputText);
                        selectedAmount = inputAmount;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        selectedAmount = 0;
                    }
                    updateTotalText();
                }
            }
        });
        //点击确定
        RxView.clicks(mOkBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
             // Rejects a missing or non-positive amount, including a typed negative number, with a
             // toast.
             if (selectedAmount <=0){
                 ToastUtils.showBottomToast(context,"请选择要赞赏的金额",0);
                 return;
             }

                // Without wallet data, the tap only starts a reload, and the user has to tap again
                // once it arrives.
                if (walletInfo != null) {
                    if (hasEnoughBalance()) {
                        // The reward is sent only from the confirmation callback, which reads
                        // selectedAmount at the moment of confirming.
                        PaymentDialogs.showPayConfirmDialog(context, selectedAmount, new PaymentDialogs.PayConfirmListener() {
                            @Override
                            public void onPayConfirmed(View v) {
                                rewardArticle(articleId, selectedAmount);
                            }
                        });
                    } else {
                        // When the balance is short, the insufficient-coin dialog opens with the
                        // current balance and the requested amount.
                        PaymentDialogs.showInsufficientCoinDialog(context, walletInfo.getMoney(), selectedAmount);
                    }
                } else {
                    loadWallet();
                }
            }
        });
    }
    private void updateTotalText() {
        if (walletInfo != null) {
            double balance = walletInfo.getMoney();
            int needPay = selectedAmount;
            // more is a double. With a balance of 30.0, amount 50 gives -20.0, so the text shows
            // an excess of 20.0 coins and the recharge link appears; amount 10 gives 20.0
            // remaining and hides the link. The part between < and > is drawn in the highlight
            // colour.
            double more = balance - needPay;
            if (more < 0) {//余额不足，需要充值
                mTvGoRecharge.setVisibility(View.VISIBLE);
                CharSequence textSpan = ColorTextBuilder.of("共支付" + needPay + "文币，<超出" + (-more) + "文币>").setDelimiter("<>")
                        .setHighlightColor(ContextCompat.getColor(context, R.color.color_e21e18))
                        .setDefaultColor(ContextCompat.getColor(context, R.color.main_black))
                        .build();
                mTvTotalWenbi.setText(textSpan);
            } else {//剩余xxx
                mTvGoRecharge.setVisibility(View.GONE);
                CharSequence textSpan = ColorTextBuilder.of("共支付" + needPay + "文币，剩余<" + (more) + ">文币").setDelimiter("<>")
                        .setHighlightColor(ContextCompat.getColor(context, R.color.color_e21e18))
                        .setDefaultColor(ContextCompat.getColor(context, R.color.main_black))
                        .build();
                mTvTotalWenbi.setText(textSpan);
            }
        } else {
            // With no wallet yet, a fetch is started, and its success calls back into this method.
            loadWallet();
        }
    }
    private void loadWallet() {
        modelHelper.getWalletMessage().compose(RxUtils.<BaseJson<WalletMessage>>bindToLifecycle(lifecycleProvider)).subscribe(new LoadingErrorSubscriber<BaseJson<WalletMessage>>(context, errorHandler) {
            @Override
            public void onNext(BaseJson<WalletMessage> walletInfoBaseJson) {
                handleWallet(walletInfoBaseJson);
            }

            // Only a successful response replaces walletInfo and refreshes the total; a failed one
            // leaves the old value in place.
            public void handleWallet(BaseJson<WalletMessage> walletInfoResult) {
                if (walletInfoResult.isSuccess()) {
                    walletInfo = walletInfoResult.getData();
                    updateTotalText();
                }
            }
        });
    }

    private void rewardArticle(int articleId, int rewardAmount) {
        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string: type is fixed at 1, and role is 1 when isAuthor is set
        // and 2 otherwise.
        params.put("articleId", articleId + "");
        params.put("amount", rewardAmount + "");
        params.put("type", "1");
        params.put("role", isAuthor ? "1" : "2");
        modelHelper.postTeacherAction((HashMap<String, String>) params).compose(RxUtils.<BaseJson>bindToLifecycle(lifecycleProvider)).subscribe(new LoadingErrorSubscriber<BaseJson>(context, errorHandler, lifecycleProvider, true) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleRewardResult(baseJson);
            }

            public void handleRewardResult(BaseJson baseJson) {
                // Either outcome closes the dialog; only the toast text differs.
                if (baseJson.isSuccess()) {
                    dismiss();
                    ToastUtils.showBottomToast(context, "赞赏成功", 0);
                } else {
                    dismiss();
                    ToastUtils.showBottomToast(context, "赞赏失败", 0);
                }
            }
        });
    }
    private boolean hasEnoughBalance() {
        // Compares whole coins with the double balance, so 10 against 10.0 passes; callers check
        // that walletInfo is non-null first.
        return selectedAmount <= walletInfo.getMoney();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reward_article_layout;
    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected void setTitle(String title) {

    }

    @Override
    protected void configureWindow(View root) {
        dialog.setView(root).setGravity(Gravity.BOTTOM).setAnimationStyle(R.style.dialog_anim).setCanceledOnTouchOutside(true).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
