/*
 * Binds TReceivedInvitationActivity's annotated views, click methods and resources to a root view.
 * The constructor finds six required views by id and casts them into the activity's fields. It
 * attaches debouncing click listeners to the multi-select icon and the right button, keeping both
 * views for later. It also copies the tab title array and the title string from resources. unbind
 * clears the fields and listeners once and throws if called again.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.NoPullViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TReceivedInvitationActivity_ViewBinding implements Unbinder {
  private TReceivedInvitationActivity target;

  private View multiSelectView;

  private View rightBtnView;

  @UiThread
  public TReceivedInvitationActivity_ViewBinding(TReceivedInvitationActivity target) {
    // With only the activity given, the root searched is its window decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TReceivedInvitationActivity_ViewBinding(final TReceivedInvitationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoPullViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_multi_select, "field 'mIvMultiSelect' and method 'toMultiSelect'");
    target.mIvMultiSelect = Utils.castView(view, R.id.iv_multi_select, "field 'mIvMultiSelect'", ImageView.class);
    // Kept so unbind can detach this listener; the view is also cast into mIvMultiSelect.
    multiSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, since toMultiSelect and onClickAll both take a View
        // argument.
        target.toMultiSelect(p0);
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mFlIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.fl_indicator_container, "field 'mFlIndicatorContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onClickAll'");
    target.mRightBtn = Utils.castView(view, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAll(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title array and the title string are read from resources at bind time rather than found
    // as views.
    target.inviteTitles = res.getStringArray(R.array.invite_student);
    target.titleStr = res.getString(R.string.need_operate_invitation);
  }

  @Override
  @CallSuper
  public void unbind() {
    TReceivedInvitationActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorView = null;
    target.mViewPager = null;
    target.mIvMultiSelect = null;
    target.mTvRight = null;
    target.mFlIndicatorContainer = null;
    target.mRightBtn = null;

    // Detaching both listeners drops their hold on the activity, and nulling the view fields
    // releases the views.
    multiSelectView.setOnClickListener(null);
    multiSelectView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
