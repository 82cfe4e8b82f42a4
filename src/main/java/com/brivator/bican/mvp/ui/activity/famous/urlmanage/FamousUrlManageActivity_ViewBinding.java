/*
 * Binds the activity's views and two strings from a root view, and clears the view fields on
 * unbind. The constructors look up six views by id and read two string resources. unbind nulls the
 * view references and blocks a second call.
 */
package com.brivator.bican.mvp.ui.activity.famous.urlmanage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class FamousUrlManageActivity_ViewBinding implements Unbinder {
  private FamousUrlManageActivity target;

  @UiThread
  public FamousUrlManageActivity_ViewBinding(FamousUrlManageActivity target) {
    // The window's decor view is the root used to search for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousUrlManageActivity_ViewBinding(FamousUrlManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the expected
    // type, and the field name in the message helps find which one failed.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    target.mEtInputWeixin = Utils.findRequiredViewAsType(source, R.id.et_input_weixin, "field 'mEtInputWeixin'", EditText.class);
    target.mTvHelpGetUid = Utils.findRequiredViewAsType(source, R.id.tv_help_get_uid, "field 'mTvHelpGetUid'", TextView.class);
    target.mEtInputWeibo = Utils.findRequiredViewAsType(source, R.id.et_input_weibo, "field 'mEtInputWeibo'", EditText.class);
    target.mEtInputBoke = Utils.findRequiredViewAsType(source, R.id.et_input_boke, "field 'mEtInputBoke'", EditText.class);

    Context context = source.getContext();
    // The strings come from the source view's context, so they match that view's resource
    // configuration.
    Resources res = context.getResources();
    target.SAVE_SUCCESS = res.getString(R.string.save_url_success);
    target.SAVE_FAILURE = res.getString(R.string.save_url_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousUrlManageActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared here; SAVE_SUCCESS and SAVE_FAILURE keep their values.
    target.mTvRight = null;
    target.mRightBtn = null;
    target.mEtInputWeixin = null;
    target.mTvHelpGetUid = null;
    target.mEtInputWeibo = null;
    target.mEtInputBoke = null;
  }
}
