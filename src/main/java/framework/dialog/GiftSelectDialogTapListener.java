package framework.dialog;

import android.view.View;

/**
 * Confirm click for the dialog given at creation: passes the prepared selection to its callback
 * and closes it.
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
        dialog.giftHelper.prepareSelectedGifts(dialog.selectedGifts);
        if (dialog.finishCallback == null) {
            throw new IllegalArgumentException("SelectFinishCallback == null");
        }
        dialog.finishCallback.onSelectFinish(dialog.selectedGifts);
        dialog.dismissDialog();
    }
}
