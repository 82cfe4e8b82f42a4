/*
 * Adapts GiftSelectDialog's CountChangeListener onto one dialog instance, forwarding each position
 * and count change unchanged to that dialog's changeCount.
 */
package framework.dialog;

final class GiftSelectionListener implements GiftSelectDialog.CountChangeListener {
    private final GiftSelectDialog dialog;

    private GiftSelectionListener(GiftSelectDialog dialog) {
        this.dialog = dialog;
    }

    public static GiftSelectDialog.CountChangeListener create(GiftSelectDialog dialog) {
        return new GiftSelectionListener(dialog);
    }

    @Override
    public void onCountChanged(int earPosition, int valueCount) {
        dialog.changeCount(earPosition, valueCount);
    }
}
