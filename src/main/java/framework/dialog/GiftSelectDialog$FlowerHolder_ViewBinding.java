/*
 * Connects a GiftSelectDialog.FlowerHolder to the views of one gift grid row. The constructor
 * finds the icon, name, count and over-count views by id in the row view and stores them in the
 * holder, and unbind sets those fields back to null.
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

public class GiftSelectDialog$FlowerHolder_ViewBinding implements Unbinder {
  private GiftSelectDialog.FlowerHolder target;

  @UiThread
  public GiftSelectDialog$FlowerHolder_ViewBinding(GiftSelectDialog.FlowerHolder target, View source) {
    this.target = target;

    target.imgFlowerIcon = Utils.findRequiredViewAsType(source, R.id.imgFlowerIcon, "field 'imgFlowerIcon'", ImageView.class);
    target.tvFlowerName = Utils.findRequiredViewAsType(source, R.id.tvFlowerName, "field 'tvFlowerName'", TextView.class);
    target.tvFlowerCount = Utils.findRequiredViewAsType(source, R.id.tvFlowerCount, "field 'tvFlowerCount'", TextView.class);
    target.tvOverCount = Utils.findRequiredViewAsType(source, R.id.tvOverCount, "field 'tvOverCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSelectDialog.FlowerHolder target = this.target;
    // Because target is cleared just below, a second unbind reaches this check, so unbinding twice
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlowerIcon = null;
    target.tvFlowerName = null;
    target.tvFlowerCount = null;
    target.tvOverCount = null;
  }
}
