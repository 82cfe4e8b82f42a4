/*
 * Copies the five views that TaskBeautifulEssaySelectDialog uses, including the back image, from a
 * source view into its fields, and clears them on unbind. Each lookup goes through ButterKnife's
 * required-view helper, which throws if the id is absent or the view has another type.
 */
package framework.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TaskBeautifulEssaySelectDialog_ViewBinding implements Unbinder {
  private TaskBeautifulEssaySelectDialog target;

  @UiThread
  public TaskBeautifulEssaySelectDialog_ViewBinding(TaskBeautifulEssaySelectDialog target,
      View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
    // The source layout must also hold an ImageView with id iv_back, or binding fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBeautifulEssaySelectDialog target = this.target;
    // Calling unbind twice throws; the target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mProgressBar = null;
    target.mLayoutNone = null;
    target.mConfirmBtn = null;
    target.iv_back = null;
  }
}
