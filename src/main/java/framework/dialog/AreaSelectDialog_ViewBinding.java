/*
 * Runs the base class bindings, then loads the area-select title string into titleStr, which
 * initViews shows.
 */
package framework.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import com.brivator.bican.R;

public class AreaSelectDialog_ViewBinding extends BaseSelectDialog_ViewBinding {
  @UiThread public AreaSelectDialog_ViewBinding(AreaSelectDialog target, View source) {
    super(target, source);
    target.titleStr = source.getContext().getResources().getString(R.string.select_area_title);
  }
}
