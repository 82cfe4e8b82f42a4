/*
 * ButterKnife binding for AboutActivity. The constructors look up tvVersion in the given view tree
 * and read the about_label string into titleStr, and unbind clears the view reference. The
 * one-argument constructor uses the window's decor view as the source, so the content view must
 * already be set.
 */
package com.brivator.bican.mvp.ui.activity.mine.setting;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

/**
 * <p>Title: AboutActivity_ViewBinding</p>
 */

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);

        Resources res = source.getContext().getResources();
        target.titleStr = res.getString(R.string.about_label);
    }

    @CallSuper
    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
    }
}
