/*
 * Connects a WenbiRewardDialog to its layout. The constructor looks up twelve bound views by id
 * and expected type inside the given root and assigns them to the dialog's fields. unbind sets
 * those same fields back to null.
 */
package framework.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class WenbiRewardDialog_ViewBinding implements Unbinder {
  private WenbiRewardDialog target;

  @UiThread
  public WenbiRewardDialog_ViewBinding(WenbiRewardDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws during the lookup, naming the field in the message.
    target.mOkBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'mOkBtn'", TextView.class);
    target.mLl1Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_1_wenbi, "field 'mLl1Wenbi'", LinearLayout.class);
    target.mLl2Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_2_wenbi, "field 'mLl2Wenbi'", LinearLayout.class);
    target.mLl5Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_5_wenbi, "field 'mLl5Wenbi'", LinearLayout.class);
    target.mLl10Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_10_wenbi, "field 'mLl10Wenbi'", LinearLayout.class);
    target.mLl20Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_20_wenbi, "field 'mLl20Wenbi'", LinearLayout.class);
    target.mLl50Wenbi = Utils.findRequiredViewAsType(source, R.id.ll_50_wenbi, "field 'mLl50Wenbi'", LinearLayout.class);
    target.mLlOtherWenbi = Utils.findRequiredViewAsType(source, R.id.ll_other_wenbi, "field 'mLlOtherWenbi'", LinearLayout.class);
    target.mEtInputWenbi = Utils.findRequiredViewAsType(source, R.id.et_input_wenbi, "field 'mEtInputWenbi'", EditText.class);
    target.mTvTotalWenbi = Utils.findRequiredViewAsType(source, R.id.tv_total_wenbi, "field 'mTvTotalWenbi'", TextView.class);
    target.mTvGoRecharge = Utils.findRequiredViewAsType(source, R.id.tv_go_recharge, "field 'mTvGoRecharge'", TextView.class);
    target.mLlWenbiContainer = Utils.findRequiredViewAsType(source, R.id.ll_wenbi_container, "field 'mLlWenbiContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenbiRewardDialog target = this.target;
    // A binding can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released once nothing else holds them; a
    // subclass that overrides unbind must call this one.
    target.mOkBtn = null;
    target.mLl1Wenbi = null;
    target.mLl2Wenbi = null;
    target.mLl5Wenbi = null;
    target.mLl10Wenbi = null;
    target.mLl20Wenbi = null;
    target.mLl50Wenbi = null;
    target.mLlOtherWenbi = null;
    target.mEtInputWenbi = null;
    target.mTvTotalWenbi = null;
    target.mTvGoRecharge = null;
    target.mLlWenbiContainer = null;
  }
}
