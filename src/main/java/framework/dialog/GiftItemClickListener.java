package framework.dialog;

import android.view.View;

/**
 * Wraps one GiftSelectDialog and adds the clicked gift (by its position) to the selection, as the
 * dialog's own item listener does.
 */
final class GiftItemClickListener implements com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener {

    private final GiftSelectDialog dialog;

    private GiftItemClickListener(GiftSelectDialog dialog) {
        this.dialog = dialog;
    }

    public static com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener create(GiftSelectDialog dialog) {
        return new GiftItemClickListener(dialog);
    }

    @Override
    public void onItemClick(View view, int i, Object o, int i1) {
        dialog.addGift(i1);
    }
}
