/*
 * Sets the dialog's view fields and title string from the view tree, wires the close button to the
 * dialog's close method, and undoes this on unbind.
 */
package framework.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

/**
 * Binds the school picker's title, list, progress and empty views, its close click and its title string.
 */
public class SchoolSelectDialog_ViewBinding implements Unbinder {
  private SchoolSelectDialog target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View closeBtnView;

  @UiThread
  public SchoolSelectDialog_ViewBinding(final SchoolSelectDialog target, View source) {
    this.target = target;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.schoolRecycler = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'schoolRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    closeBtnView = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
    // Butterknife's debouncing listener drops clicks that arrive before it re-enables itself, so a
    // quick double tap calls close once.
    closeBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    // Read at bind time, so the dialog constructor can set the title from it.
    target.titleStr = source.getContext().getResources().getString(R.string.please_select_school);
  }

  @Override
  public void unbind() {
    SchoolSelectDialog target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleTv = null;
    target.schoolRecycler = null;
    target.progressBar = null;
    target.layoutNone = null;
    // titleStr is left as it is, since it holds no view.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
