/*
 * Connects a GiftSelectDialog.SelectedHolder to the views of one selected-gift row. The
 * constructor finds the name label, the minus and plus images and the count label by id in the row
 * view and stores them in the holder, and unbind sets them back to null.
 */
package framework.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class GiftSelectDialog$SelectedHolder_ViewBinding implements Unbinder {
  private GiftSelectDialog.SelectedHolder target;

  @UiThread
  public GiftSelectDialog$SelectedHolder_ViewBinding(GiftSelectDialog.SelectedHolder target,
      View source) {
    this.target = target;

    // The quoted field text only appears in the error raised when the row layout has no view with
    // that id, or the view has another type.
    target.tvSelectedFlower = Utils.findRequiredViewAsType(source, R.id.tvSelectedFlower, "field 'tvSelectedFlower'", TextView.class);
    target.imgSubCount = Utils.findRequiredViewAsType(source, R.id.imgSubCount, "field 'imgSubCount'", ImageView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tvSelectedCount, "field 'tvSelectedCount'", TextView.class);
    target.imgAddCount = Utils.findRequiredViewAsType(source, R.id.imgAddCount, "field 'imgAddCount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSelectDialog.SelectedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedFlower = null;
    target.imgSubCount = null;
    target.tvSelectedCount = null;
    target.imgAddCount = null;
  }
}
