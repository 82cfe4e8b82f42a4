/*
 * Binds a class row holder to its item view by filling the left label, right label and check image
 * fields from the view by id, and clears them again in unbind.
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

public class ClassSelectDialog$SpecialSelectItemHolder_ViewBinding implements Unbinder {
  private ClassSelectDialog.SpecialSelectItemHolder target;

  @UiThread
  public ClassSelectDialog$SpecialSelectItemHolder_ViewBinding(ClassSelectDialog.SpecialSelectItemHolder target,
      View source) {
    this.target = target;

    // All three views must exist in source; a missing id or a wrong view type throws during
    // binding.
    target.leftLabelTv = Utils.findRequiredViewAsType(source, R.id.left_label_tv, "field 'leftLabelTv'", TextView.class);
    target.rightLabelTv = Utils.findRequiredViewAsType(source, R.id.right_label_tv, "field 'rightLabelTv'", TextView.class);
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSelectDialog.SpecialSelectItemHolder target = this.target;
    // Clearing target first makes any second unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLabelTv = null;
    target.rightLabelTv = null;
    target.selectImage = null;
  }
}
