/*
 * Fills the dialog's bound view fields from the view tree and clears them again on unbind; it sets
 * no listeners, since the dialog attaches its own in code.
 */
package framework.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

/**
 * Binds the coin picker's preset rows, typed amount, total, recharge link and OK button.
 */
public class GiftSelectWenbiDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private GiftSelectWenbiDialog target;

  @UiThread
  public GiftSelectWenbiDialog_ViewBinding(GiftSelectWenbiDialog target, View source) {
    this.target = target;
    // Each lookup must find the id with the given view type; the quoted text names the field in
    // the error butterknife raises when it does not.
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
    // The dialog's constructor uses every one of these fields right after its super call, so a
    // missing id fails here first.
    target.mLlWenbiContainer = Utils.findRequiredViewAsType(source, R.id.ll_wenbi_container, "field 'mLlWenbiContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftSelectWenbiDialog target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fields drops the references to the views; dialog code that touches a view after
    // this meets null.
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
