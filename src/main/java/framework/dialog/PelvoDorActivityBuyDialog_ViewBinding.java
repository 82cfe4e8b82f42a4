/*
 * Fills each view field of the dialog from the inflated layout by resource id and clears them
 * again on unbind. ButterKnife.bind(this, rootView) in the dialog creates this class by its name
 * pattern, so field names and types here must match the dialog's annotated fields.
 */
package framework.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class PelvoDorActivityBuyDialog_ViewBinding implements Unbinder {
  private PelvoDorActivityBuyDialog target;

  @UiThread
  public PelvoDorActivityBuyDialog_ViewBinding(PelvoDorActivityBuyDialog target, View source) {
    this.target = target;

    target.mIvDialogActivityImage = Utils.findRequiredViewAsType(source, R.id.iv_dialog_activity_image, "field 'mIvDialogActivityImage'", ImageView.class);
    target.mTvDialogActivityName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_activity_name, "field 'mTvDialogActivityName'", TextView.class);
    target.mTvDialogActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_activity_price, "field 'mTvDialogActivityPrice'", TextView.class);
    target.mRvActivitiesList = Utils.findRequiredViewAsType(source, R.id.rv_activities_list, "field 'mRvActivitiesList'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mEtBuyerName = Utils.findRequiredViewAsType(source, R.id.et_buyer_name, "field 'mEtBuyerName'", EditText.class);
    target.mEtBuyerSex = Utils.findRequiredViewAsType(source, R.id.et_buyer_sex, "field 'mEtBuyerSex'", EditText.class);
    target.mEtBuyerCard = Utils.findRequiredViewAsType(source, R.id.et_buyer_card, "field 'mEtBuyerCard'", EditText.class);
    target.mEtBuyerYearold = Utils.findRequiredViewAsType(source, R.id.et_buyer_yearold, "field 'mEtBuyerYearold'", EditText.class);
    target.mEtBuyerSchool = Utils.findRequiredViewAsType(source, R.id.et_buyer_school, "field 'mEtBuyerSchool'", EditText.class);
    target.mEtBuyerClass = Utils.findRequiredViewAsType(source, R.id.et_buyer_class, "field 'mEtBuyerClass'", EditText.class);
    target.mEtBuyerPhone = Utils.findRequiredViewAsType(source, R.id.et_buyer_phone, "field 'mEtBuyerPhone'", EditText.class);
    target.mEtBuyerAddress = Utils.findRequiredViewAsType(source, R.id.et_buyer_address, "field 'mEtBuyerAddress'", EditText.class);
    target.mEtBuyerExtra = Utils.findRequiredViewAsType(source, R.id.et_buyer_extra, "field 'mEtBuyerExtra'", EditText.class);
    // The shadow is bound as a plain View, so any view type in the layout works for it.
    target.mShadowBg = Utils.findRequiredView(source, R.id.shadow_bg, "field 'mShadowBg'");
    target.mLlDialogContent = Utils.findRequiredViewAsType(source, R.id.ll_dialog_content, "field 'mLlDialogContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelvoDorActivityBuyDialog target = this.target;
    // A second unbind() fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be garbage-collected while the dialog object lives on.
    target.mIvDialogActivityImage = null;
    target.mTvDialogActivityName = null;
    target.mTvDialogActivityPrice = null;
    target.mRvActivitiesList = null;
    target.mProgressBar = null;
    target.mEtBuyerName = null;
    target.mEtBuyerSex = null;
    target.mEtBuyerCard = null;
    target.mEtBuyerYearold = null;
    target.mEtBuyerSchool = null;
    target.mEtBuyerClass = null;
    target.mEtBuyerPhone = null;
    target.mEtBuyerAddress = null;
    target.mEtBuyerExtra = null;
    target.mShadowBg = null;
    target.mLlDialogContent = null;
  }
}
