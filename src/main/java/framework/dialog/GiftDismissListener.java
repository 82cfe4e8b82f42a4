package framework.dialog;

import framework.widget.DialogBuilder;

/**
 * Stateless singleton dismiss listener that forwards each dismissal to
 * GiftSelectDialog.access$2200.
 */
final class GiftDismissListener implements DialogBuilder.DismissListener {

    private static final GiftDismissListener INSTANCE = new GiftDismissListener();

    private GiftDismissListener() {
    }

    public static DialogBuilder.DismissListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDismissed() {
        GiftSelectDialog.access$2200();
    }
}
