/*
 * Extends the base binding for the class dialog. The superclass constructor binds the shared views
 * first, then this one adds the closeBtn field, routes confirm taps to onClickConfirm and loads
 * the title string. unbind clears its own field and listener, then hands over to the base unbind.
 */
package framework.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class ClassSelectDialog_ViewBinding extends BaseSelectDialog_ViewBinding {
  private ClassSelectDialog target;

  private View confirmBtnView;

  @UiThread
  public ClassSelectDialog_ViewBinding(final ClassSelectDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // close_btn already gets its close listener from the base binding; this only stores the same
    // view so its visibility can be switched.
    target.closeBtn = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn'");
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClickConfirm'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Taps are debounced, so a rapid double tap confirms once.
        target.onClickConfirm();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleStr = res.getString(R.string.select_class_title);
  }

  @Override
  public void unbind() {
    ClassSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;

    // The base cleanup runs last, and it also throws if its own target was already cleared.
    super.unbind();
  }
}
