package framework.dialog;

import android.view.View;

/**
 * Routes every click to GiftSelectDialog.access$2500 for the dialog given at creation.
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
        GiftSelectDialog.access$2500(dialog, v);
    }
}
