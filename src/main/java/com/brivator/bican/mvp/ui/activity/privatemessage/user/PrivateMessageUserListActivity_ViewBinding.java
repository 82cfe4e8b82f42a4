/*
 * Binds the indicator and pager views of the user-list activity and loads the tab-title string
 * array into it. Unbind clears the two view fields and drops the target, so a second unbind throws
 * IllegalStateException. The title array stays assigned after unbind, since only the two view
 * fields are nulled.
 */
package com.brivator.bican.mvp.ui.activity.privatemessage.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PrivateMessageUserListActivity_ViewBinding implements Unbinder {
  private PrivateMessageUserListActivity target;

  @UiThread
  public PrivateMessageUserListActivity_ViewBinding(PrivateMessageUserListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateMessageUserListActivity_ViewBinding(PrivateMessageUserListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type. That makes a layout
    // missing either widget fail at bind time instead of later in initTabs.
    target.mMessageUserIndicatorView = Utils.findRequiredViewAsType(source, R.id.message_user_indicator_view, "field 'mMessageUserIndicatorView'", MagicIndicator.class);
    target.mMessageUserViewPager = Utils.findRequiredViewAsType(source, R.id.message_user_viewPager, "field 'mMessageUserViewPager'", ViewPager.class);

    // The titles are resolved through the source view's context, so they come from the resources
    // for the current configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.messageTitles = res.getStringArray(R.array.private_message_user_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateMessageUserListActivity target = this.target;
    // Guards against unbinding twice. The target is cleared just below, so a repeat call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageUserIndicatorView = null;
    target.mMessageUserViewPager = null;
  }
}
