package framework.dialog;

import framework.widget.DialogBuilder;

/**
 * Stateless singleton dismiss listener; like GiftSelectDialog's own, it has nothing to do on
 * dismissal.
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
        // nothing to do when the dialog is dismissed
    }
}
