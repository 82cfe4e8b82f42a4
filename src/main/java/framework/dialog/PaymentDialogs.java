/*
 * Builds two payment bottom sheets on the sex-switch layout: the top row shows a message, the
 * second row is the action and the last row cancels. Each method shows the dialog, wires the
 * buttons, writes the message into the top row through the dialog's window, then calls show again.
 * Confirming payment calls the listener before dismissing; the insufficient-coin action dismisses
 * first and then opens recharge with the current balance.
 */
package framework.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;

import framework.tools.ClickUtils.DebouncedClickListener;
import framework.widget.DialogBuilder;

public class PaymentDialogs {

    public interface PayConfirmListener {
        void onPayConfirmed(View view);
    }

    public static void showPayConfirmDialog(Context context, final int amount, PayConfirmListener listener) {
        final DialogBuilder dialog = new DialogBuilder(context, R.style.dialog_mohu);
        View rootView = LayoutInflater.from(context).inflate(R.layout.switch_sex_layout,
                null, false);
        dialog.setContentView(rootView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();

        TextView okTv = (TextView) rootView.findViewById(R.id.female_btn);
        TextView cancelTv = rootView.findViewById(R.id.cancel_btn);

        okTv.setText("确定");
        cancelTv.setText(R.string.cancel);
        okTv.setTextColor(ContextCompat.getColor(context,R.color.color_ffd200));

        okTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is optional here; it gets the tapped row, and the dialog is
                // dismissed after it returns.
                if(listener != null){
                    listener.onPayConfirmed(v);
                }
                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        // The message row is looked up through the shown dialog rather than rootView; after
        // setContentView both lead to the same inflated view.
        TextView messageTv = dialog.getDialog().findViewById(R.id.male_btn);
        // For an amount of 30 the message reads "共需支付30文币"; the int is appended as plain digits.
        messageTv.setText("共需支付"+amount+"文币");
        dialog.show();
    }

    public static void showInsufficientCoinDialog(Context context, final double balance, final int amount) {
        final DialogBuilder dialog = new DialogBuilder(context, R.style.dialog_mohu);
        View rootView = LayoutInflater.from(context).inflate(R.layout.switch_sex_layout,
                null, false);
        dialog.setContentView(rootView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();

        TextView okTv = (TextView) rootView.findViewById(R.id.female_btn);
        TextView cancelTv = rootView.findViewById(R.id.cancel_btn);

        okTv.setText("去充值");
        cancelTv.setText(R.string.cancel);
        okTv.setTextColor(ContextCompat.getColor(context,R.color.color_ffd200));

        okTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // The balance passed in is handed unchanged to the recharge screen after this
                // dialog closes.
                AppRouter.openRecharge(balance);
            }
        });
        cancelTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        TextView messageTv = dialog.getDialog().findViewById(R.id.male_btn);
        // balance is a double, so string concatenation prints it with a decimal part: a balance of
        // 12 appears as "12.0", while amount is an int and prints as digits only.
        messageTv.setText("文币不足,需支付"+amount+"文币,我的余额"+balance+"文币");
        dialog.show();
    }
}
