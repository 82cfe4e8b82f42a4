/*
 * Connects a TeacherEssaySearchDialog to its layout. The constructor looks up each bound view by
 * id and type inside the given root and loads the three bound strings. unbind then clears the view
 * references.
 */
package framework.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TeacherEssaySearchDialog_ViewBinding implements Unbinder {
  private TeacherEssaySearchDialog target;

  @UiThread
  public TeacherEssaySearchDialog_ViewBinding(TeacherEssaySearchDialog target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted field name appears
    // in the error when it does not.
    target.mTvClearChoice = Utils.findRequiredViewAsType(source, R.id.tv_clear_choice, "field 'mTvClearChoice'", TextView.class);
    target.mTvOkBtn = Utils.findRequiredViewAsType(source, R.id.tv_ok_btn, "field 'mTvOkBtn'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mLlLocationContainer = Utils.findRequiredViewAsType(source, R.id.ll_location_container, "field 'mLlLocationContainer'", LinearLayout.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mLlSchoolContainer = Utils.findRequiredViewAsType(source, R.id.ll_school_container, "field 'mLlSchoolContainer'", LinearLayout.class);

    // Strings are read through the root view's context resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.default_area_tip = res.getString(R.string.please_select_area);
    target.default_school_tip = res.getString(R.string.please_select_school);
    target.ALL = res.getString(R.string.all);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEssaySearchDialog target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released; the three string fields keep their values.
    target.mTvClearChoice = null;
    target.mTvOkBtn = null;
    target.mTvLocation = null;
    target.mLlLocationContainer = null;
    target.mTvSchool = null;
    target.mLlSchoolContainer = null;
  }
}
