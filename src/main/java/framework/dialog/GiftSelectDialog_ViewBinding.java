/*
 * Connects a GiftSelectDialog to the views of its inflated layout. The constructor finds both
 * lists, the tip label and the cancel and confirm buttons by id and writes them into the dialog's
 * fields, and unbind sets those fields back to null. Each lookup is required, so a layout missing
 * any of these ids fails during construction.
 */
package framework.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class GiftSelectDialog_ViewBinding implements Unbinder {
  private GiftSelectDialog target;

  @UiThread
  public GiftSelectDialog_ViewBinding(GiftSelectDialog target, View source) {
    this.target = target;

    target.flowerRecyclerView = Utils.findRequiredViewAsType(source, R.id.flowerRecyclerView, "field 'flowerRecyclerView'", RecyclerView.class);
    target.selectedRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectedRecyclerView, "field 'selectedRecyclerView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.btnCancle = Utils.findRequiredViewAsType(source, R.id.btnCancle, "field 'btnCancle'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind fails at the check
    // above instead of touching the dialog again.
    this.target = null;

    target.flowerRecyclerView = null;
    target.selectedRecyclerView = null;
    target.tvTip = null;
    target.btnCancle = null;
    target.btnSure = null;
  }
}
