/*
 * Lets the user pick a coin amount from six preset rows or an "other" row with a typed number,
 * keeps it in selectedAmount, and shows it against the wallet balance. Row clicks, typing and
 * applyInvitedReport all set the amount and then call updateTotalText, which fetches the wallet
 * while it is missing and redraws itself when the answer arrives. The OK button passes a positive
 * amount to the listener and closes the dialog. Once the balance is known, the recharge link shows
 * or hides by whether the amount exceeds it. The bound views must already be set when the super
 * constructor returns, since the constructor uses them at once.
 */
package framework.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;

import framework.rx.LoadingErrorSubscriber;
import framework.toast.ToastUtils;
import framework.tools.ColorTextBuilder;
import framework.tools.RxUtils;

/**
 * Picks how many wenbi to give with one review invitation: a preset amount or a typed one. The
 * total is compared with the wallet balance; confirming hands the amount to the listener.
 */
public class GiftSelectWenbiDialog extends BaseDialog {

    public interface OnWenbiSelectListener {
        void onWenbiSelected(int balanceUsed);
    }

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
     * Same order as presetAmounts, so one index names both a row and its amount; the last entry is
     * the "other" row.
     */
    private LinearLayout[] amountLayouts;
    /**
     * Parallel to amountLayouts; the trailing 0 is the "other" row, whose amount is typed.
     */
    private final int[] presetAmounts = {1, 2, 5, 10, 20, 50, 0};
    /**
     * The amount that OK sends; 0 or less means nothing is chosen, and OK refuses it.
     */
    private int selectedAmount;
    /**
     * Null until loadWallet succeeds; while null, the total is shown without a balance.
     */
    private WalletMessage walletInfo;
    private com.jess.arms.mvp.IView lifecycleProvider;
    private OnWenbiSelectListener selectListener;

    public GiftSelectWenbiDialog(Context context, com.jess.arms.mvp.IView lifecycleProvider) {
        super(context);
        this.lifecycleProvider = lifecycleProvider;
        amountLayouts = new LinearLayout[]{mLl1Wenbi, mLl2Wenbi, mLl5Wenbi, mLl10Wenbi,
                mLl20Wenbi, mLl50Wenbi, mLlOtherWenbi};
        for (int i = 0; i < amountLayouts.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own row index.
            final int index = i;
            amountLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkRow(index);
                    // E.g. index 3 gives presetAmounts[3] = 10, while index 6, the last row, reads
                    // the typed number instead.
                    selectedAmount = index == amountLayouts.length - 1 ? typedAmount() : presetAmounts[index];
                    updateTotalText();
                }
            });
        }
        mEtInputWenbi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing counts only while the "other" row is checked.
                if (mLlWenbiContainer.getVisibility() == View.VISIBLE) {
                    selectedAmount = typedAmount();
                    updateTotalText();
                }
            }
        });
        mTvGoRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 0.0 when the wallet has not loaded yet.
                AppRouter.goRecharge(walletInfo == null ? 0.0 : walletInfo.getMoney());
            }
        });
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative typed number also lands here; the amount is not compared with the
                // balance, which only toggles the recharge link.
                if (selectedAmount <= 0) {
                    ToastUtils.showBottomToast(GiftSelectWenbiDialog.this.context, "请选择赠送的文币", 0);
                    return;
                }
                if (selectListener != null) {
                    selectListener.onWenbiSelected(selectedAmount);
                }
                dismiss();
            }
        });
    }

    public void setOnWenbiSelectListener(OnWenbiSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Shows the amount already chosen for report: its preset row, the "other" row with the amount
     * typed in, or no row when none was chosen (amount below 1).
     */
    public void applyInvitedReport(InvitedReport report) {
        int amount = report.getAmount();
        int row = -1;
        // The loop stops before the trailing 0, so an amount of 0 never matches the "other" row;
        // e.g. an amount of 5 gives row 2.
        for (int i = 0; i < presetAmounts.length - 1; i++) {
            if (presetAmounts[i] == amount) row = i;
        }
        // An amount with no preset, e.g. 7, goes to the "other" row with "7" typed in; a 0 or
        // negative amount keeps row -1.
        if (row < 0 && amount > 0) {
            row = amountLayouts.length - 1;
            // This runs before checkRow, so the text watcher acts on it only if the "other" row
            // was already checked; selectedAmount is set directly below either way.
            mEtInputWenbi.setText(String.valueOf(amount));
        }
        checkRow(row);
        // Clamps negatives to 0, so a report with no amount leaves OK refusing.
        selectedAmount = Math.max(amount, 0);
        updateTotalText();
    }

    /**
     * Row -1 unchecks every row and hides the input box; only the last row shows it.
     */
    private void checkRow(int row) {
        for (int i = 0; i < amountLayouts.length; i++) {
            // A row's radio button, if any, must be its first child; setSelected also updates the
            // row's own state.
            View first = amountLayouts[i].getChildAt(0);
            if (first instanceof RadioButton) {
                ((RadioButton) first).setChecked(i == row);
            }
            amountLayouts[i].setSelected(i == row);
        }
        mLlWenbiContainer.setVisibility(row == amountLayouts.length - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The typed amount, or 0 for empty or non-numeric input.
     */
    private int typedAmount() {
        try {
            // Empty or non-numeric text, and numbers beyond the int range, throw
            // NumberFormatException and give 0; "-3" parses to -3.
            return Integer.parseInt(mEtInputWenbi.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void updateTotalText() {
        // Without a balance only the total is shown; loadWallet calls back here on success, and by
        // then walletInfo is set, so the request does not repeat.
        if (walletInfo == null) {
            mTvTotalWenbi.setText("共支付" + selectedAmount + "文币");
            loadWallet();
            return;
        }
        // A double, so it prints with a decimal: a balance of 10 and an amount of 5 give 5.0 left
        // with the link hidden, while a balance of 3 gives -2.0, shown as 2.0 over, with the link
        // visible.
        double more = walletInfo.getMoney() - selectedAmount;
        String text = more < 0 ? "共支付" + selectedAmount + "文币，<超出" + (-more) + "文币>"
                : "共支付" + selectedAmount + "文币，剩余<" + more + ">文币";
        mTvGoRecharge.setVisibility(more < 0 ? View.VISIBLE : View.GONE);
        // The angle brackets in text mark the part ColorTextBuilder is given the highlight colour
        // for; the rest gets the default colour.
        mTvTotalWenbi.setText(ColorTextBuilder.of(text).setDelimiter("<>")
                .setHighlightColor(ContextCompat.getColor(context, R.color.color_e21e18))
                .setDefaultColor(ContextCompat.getColor(context, R.color.main_black))
                .build());
    }

    private void loadWallet() {
        // With no modelHelper nothing is requested, and the text stays without a balance.
        if (modelHelper == null) return;
        modelHelper.getWalletMessage()
                .compose(RxUtils.<BaseJson<WalletMessage>>bindToLifecycle(lifecycleProvider))
                .subscribe(new LoadingErrorSubscriber<BaseJson<WalletMessage>>(context, errorHandler) {
                    @Override
                    public void onNext(BaseJson<WalletMessage> result) {
                        // A failed answer leaves walletInfo null, so the next update asks again.
                        if (result.isSuccess() && result.getData() != null) {
                            walletInfo = result.getData();
                            updateTotalText();
                        }
                    }
                });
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
}
