package framework.dialog;

import android.view.View;

/**
 * Cancel click for the dialog given at creation: hands the selection back and closes it.
 */
final class GiftSelectDialogClickListener implements View.OnClickListener {

    private final GiftSelectDialog dialog;

    private GiftSelectDialogClickListener(GiftSelectDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(GiftSelectDialog dialog) {
        return new GiftSelectDialogClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.clearSelection();
        dialog.dismissDialog();
    }
}
