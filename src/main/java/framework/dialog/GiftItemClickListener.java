package framework.dialog;

import android.view.View;

/**
 * Wraps one GiftSelectDialog and forwards every item click to GiftSelectDialog.access$2300 with
 * all arguments unchanged.
 */
final class GiftItemClickListener implements com.jess.arms.base.i.a_2 {

    private final GiftSelectDialog dialog;

    private GiftItemClickListener(GiftSelectDialog dialog) {
        this.dialog = dialog;
    }

    public static com.jess.arms.base.i.a_2 create(GiftSelectDialog dialog) {
        return new GiftItemClickListener(dialog);
    }

    @Override
    public void a(View view, int i, Object o, int i1) {
        GiftSelectDialog.access$2300(dialog, view, i, o, i1);
    }
}
