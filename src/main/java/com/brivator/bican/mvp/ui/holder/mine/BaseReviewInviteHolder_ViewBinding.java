/*
 * Attaches the eighteen view fields of a BaseReviewInviteHolder to its row layout and releases
 * them on unbind. The constructor runs on the UI thread and performs every lookup up front. A
 * layout lacking any of these ids therefore fails when the binding is built, not later in setData
 * or setOperateState.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class BaseReviewInviteHolder_ViewBinding implements Unbinder {
  private BaseReviewInviteHolder target;

  @UiThread
  public BaseReviewInviteHolder_ViewBinding(BaseReviewInviteHolder target, View source) {
    this.target = target;

    // The three operate containers are plain Views fetched without a cast, which is all
    // setOperateState needs, since it only toggles their visibility.
    target.operateContainer1 = Utils.findRequiredView(source, R.id.operate_container1, "field 'operateContainer1'");
    target.operateContainer2 = Utils.findRequiredView(source, R.id.operate_container2, "field 'operateContainer2'");
    target.operateContainer3 = Utils.findRequiredView(source, R.id.operate_container3, "field 'operateContainer3'");
    // From here on, each view is cast to its field's type. The quoted field name appears in the
    // exception thrown when the id is missing or the view's class does not fit.
    target.leftTv2 = Utils.findRequiredViewAsType(source, R.id.left_tv2, "field 'leftTv2'", TextView.class);
    target.leftTv1 = Utils.findRequiredViewAsType(source, R.id.left_tv1, "field 'leftTv1'", TextView.class);
    target.operateBtn1 = Utils.findRequiredViewAsType(source, R.id.operate_btn1, "field 'operateBtn1'", TextView.class);
    target.operateBtn2 = Utils.findRequiredViewAsType(source, R.id.operate_btn2, "field 'operateBtn2'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.doubtBtn = Utils.findRequiredViewAsType(source, R.id.doubt_btn, "field 'doubtBtn'", ImageView.class);
    target.rejectBtn = Utils.findRequiredViewAsType(source, R.id.reject_btn, "field 'rejectBtn'", TextView.class);
    target.acceptBtn = Utils.findRequiredViewAsType(source, R.id.accept_btn, "field 'acceptBtn'", TextView.class);
    target.timeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'timeTip'", TextView.class);
    // The layout must supply a FrameLayout for bottomContainer and a CheckBox for cbSelect, or the
    // type check throws while binding.
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.fl_bottom_container, "field 'bottomContainer'", FrameLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseReviewInviteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw at the guard above. Nulling
    // every field below stops the holder from keeping the old row's views alive.
    this.target = null;

    target.operateContainer1 = null;
    target.operateContainer2 = null;
    target.operateContainer3 = null;
    target.leftTv2 = null;
    target.leftTv1 = null;
    target.operateBtn1 = null;
    target.operateBtn2 = null;
    target.dateTv = null;
    target.nameTv = null;
    target.schoolTv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.doubtBtn = null;
    target.rejectBtn = null;
    target.acceptBtn = null;
    target.timeTip = null;
    target.bottomContainer = null;
    target.cbSelect = null;
  }
}
