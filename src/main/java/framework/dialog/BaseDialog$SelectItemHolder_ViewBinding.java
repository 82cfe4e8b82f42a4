/*
 * Binds a select-item row's views to a SelectItemHolder: the constructor finds the left and right
 * labels and the check image by id in the row view and stores them on the holder, and unbind
 * clears those fields and the stored holder.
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

public class BaseDialog$SelectItemHolder_ViewBinding implements Unbinder {
  private BaseDialog.SelectItemHolder target;

  @UiThread public BaseDialog$SelectItemHolder_ViewBinding(BaseDialog.SelectItemHolder target,
      View source) {
    this.target = target;

    target.leftLabelTv = Utils.findRequiredViewAsType(source, R.id.left_label_tv, "field 'leftLabelTv'", TextView.class);
    target.rightLabelTv = Utils.findRequiredViewAsType(source, R.id.right_label_tv, "field 'rightLabelTv'", TextView.class);
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    BaseDialog.SelectItemHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLabelTv = null;
    target.rightLabelTv = null;
    target.selectImage = null;
  }
}
