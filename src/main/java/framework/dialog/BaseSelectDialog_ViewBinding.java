/*
 * Connects a BaseSelectDialog to its inflated layout. The constructor looks up each required view
 * by id and writes it into the dialog's fields, wires the close button to close, and resolves the
 * three bound colors. Later, unbind nulls the view fields and detaches the click listener.
 */
package framework.dialog;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseSelectDialog_ViewBinding implements Unbinder {
  private BaseSelectDialog target;

  private View closeBtnView;

  @UiThread
  public BaseSelectDialog_ViewBinding(BaseSelectDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing from source. The AsType form also
    // throws if the view has a different class.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.confirmBtn = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn'");
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
    closeBtnView = view;
    // The debounced listener collapses rapid repeat taps into a single close call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    Context context = source.getContext();
    // The colors are plain ints copied at bind time, which is why unbind leaves them in place.
    target.indicatorColor = ContextCompat.getColor(context, R.color.indicator_color);
    target.indicatorTextColor1 = ContextCompat.getColor(context, R.color.main_black);
    target.indicatorTextColor2 = ContextCompat.getColor(context, R.color.color_ffd200);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSelectDialog target = this.target;
    // The first unbind clears target, so a second call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.viewPager = null;
    target.progressBar = null;
    target.titleTv = null;
    target.confirmBtn = null;
    target.noneTv = null;
    target.layoutNone = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
