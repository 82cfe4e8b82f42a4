package framework.dialog;

import android.view.View;

/**
 * Confirm listener that fixes a position and value at creation. On confirm it passes them, with
 * the clicked view, to GiftSelectDialog.access$2700.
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
        GiftSelectDialog.access$2700(dialog, position, value, view);
    }
}
