/*
 * Binds ViewFamousTeacherAuthInfoActivity's view fields, click handler and colours from a root
 * view. The constructor runs once on the UI thread. It looks up each required view by id, casts
 * it, attaches the right-button click listener and resolves the three colour resources. The unbind
 * method reverses the view and listener work once, nulls the fields, and marks the binding as
 * cleared.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class ViewFamousTeacherAuthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Set to null in unbind so a second unbind can be detected.
   */
  private ViewFamousTeacherAuthInfoActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View rightButtonView;

  @UiThread
  public ViewFamousTeacherAuthInfoActivity_ViewBinding(ViewFamousTeacherAuthInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewFamousTeacherAuthInfoActivity_ViewBinding(final ViewFamousTeacherAuthInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The right button is both a field and a click target, so it is looked up as a plain view
    // first and cast separately. A missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onAlterClick'");
    target.mRightBtn = Utils.castView(view, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    rightButtonView = view;
    // The debouncing listener keeps rapid repeat taps from each firing onAlterClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAlterClick(clickedView);
      }
    });
    target.mTvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'mTvAuthStatus'", TextView.class);
    target.mTvErroTip = Utils.findRequiredViewAsType(source, R.id.tv_erro_tip, "field 'mTvErroTip'", TextView.class);
    target.mTvAuthName = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'mTvAuthName'", TextView.class);
    target.mTvAuthTeacherNumber = Utils.findRequiredViewAsType(source, R.id.tv_auth_teacher_number, "field 'mTvAuthTeacherNumber'", TextView.class);
    target.mIvAuthPic = Utils.findRequiredViewAsType(source, R.id.iv_auth_pic, "field 'mIvAuthPic'", ImageView.class);
    target.mTvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'mTvTeacherIntroduce'", TextView.class);
    target.mLlCertificationContainer = Utils.findRequiredViewAsType(source, R.id.ll_certification_container, "field 'mLlCertificationContainer'", LinearLayout.class);

    // Colours are resolved through the source view's context, which gives the activity's current
    // theme and resources.
    Context context = source.getContext();
    target. PASS_COLOR = ContextCompat.getColor(context, R.color.color_2db173);
    target. NO_PASS_COLOR = ContextCompat.getColor(context, R.color.color_fb6864);
    target. ING_COLOR = ContextCompat.getColor(context, R.color.main_yello);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewFamousTeacherAuthInfoActivity target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that this binding is already marked as released.
    this.target = null;

    target.mTvRight = null;
    target.mRightBtn = null;
    target.mTvAuthStatus = null;
    target.mTvErroTip = null;
    target.mTvAuthName = null;
    target.mTvAuthTeacherNumber = null;
    target.mIvAuthPic = null;
    target.mTvTeacherIntroduce = null;
    target.mLlCertificationContainer = null;

    // The listener is removed so the button no longer calls back into the released activity.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
