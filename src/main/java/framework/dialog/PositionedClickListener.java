package framework.dialog;

import android.view.View;

/**
 * Confirm listener that fixes a position and value at creation. On confirm it hands the count
 * back and removes the selected gift at that position, as the dialog's delete prompt does.
 */
final class PositionedClickListener implements CommonDialogs.ConfirmClickListener {
    private final GiftSelectDialog dialog;
    private final int position;
    private final int value;

    private PositionedClickListener(GiftSelectDialog dialog, int position, int value) {
        this.dialog = dialog;
        this.position = position;
        this.value = value;
    }

    public static CommonDialogs.ConfirmClickListener create(GiftSelectDialog dialog, int position, int value) {
        return new PositionedClickListener(dialog, position, value);
    }

    @Override
    public void onConfirmClicked(View view) {
        dialog.returnCount(position, value);
        dialog.selectedGifts.remove(position);
        dialog.selectedAdapter.notifyItemRemoved(position);
        dialog.selectedAdapter.notifyItemRangeChanged(0, dialog.selectedGifts.size());
        dialog.tvTip.setText(dialog.selectedGifts.isEmpty() ? "请选择礼物" : "已选");
    }
}
