/*
 * Fills the adapter's padding field with the pixel size of the margin_11dp dimension, read from
 * the resources of a given context or of a view's context. Nothing else is bound, so unbind has
 * nothing to release.
 */
package com.pelvodor.fumin.mvp.ui.adapter.write;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.brivator.bican.R;

public class PelvoDorProductColumnListAdapter_ViewBinding implements Unbinder{
    @Deprecated
    @UiThread
    public PelvoDorProductColumnListAdapter_ViewBinding(PelvoDorProductColumnListAdapter target, View source) {
        // Delegates to the context constructor using the view's own context.
        this(target, source.getContext());
    }

    @UiThread
    public PelvoDorProductColumnListAdapter_ViewBinding(PelvoDorProductColumnListAdapter target, Context context) {
        Resources res = context.getResources();
      
        target.padding = res.getDimensionPixelSize(R.dimen.margin_11dp);
    }

    @Override
    @CallSuper
    public void unbind() {
   
    }
}
