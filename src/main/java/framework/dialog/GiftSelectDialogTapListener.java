package framework.dialog;

import android.view.View;

/**
 * Routes every click to GiftSelectDialog.access$2600 for the dialog given at creation.
 */
final class GiftSelectDialogTapListener implements View.OnClickListener {

    private final GiftSelectDialog dialog;

    private GiftSelectDialogTapListener(GiftSelectDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(GiftSelectDialog dialog){
        return new GiftSelectDialogTapListener(dialog);
    }

    @Override
    public void onClick(View v) {
        GiftSelectDialog.access$2600(dialog,v);
    }
}
