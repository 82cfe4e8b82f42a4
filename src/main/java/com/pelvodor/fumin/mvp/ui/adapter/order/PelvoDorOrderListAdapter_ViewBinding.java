/*
 * Fills PelvoDorOrderListAdapter's two payer-tip format strings from resources. The View
 * constructor only takes the view's Context and delegates. Binding reads both strings, and unbind
 * has nothing to release.
 */
package com.pelvodor.fumin.mvp.ui.adapter.order;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.brivator.bican.R;

public class PelvoDorOrderListAdapter_ViewBinding implements Unbinder {

    @UiThread
    @Deprecated
    public PelvoDorOrderListAdapter_ViewBinding(PelvoDorOrderListAdapter target, View source) {
        // The row view supplies only its Context, which is used to reach the Resources.
        this(target, source.getContext());
    }

    @UiThread
    public PelvoDorOrderListAdapter_ViewBinding(PelvoDorOrderListAdapter target, Context context) {
        Resources res = context.getResources();
        target.OTHER_TO_SELF_TIP = res.getString(R.string.pelvodor_order_payer_other_to_self);
        target.SELF_TO_OTHER_TIP = res.getString(R.string.pelvodor_order_payer_self_to_other);
    }

    /**
     * Nothing to clear, since only strings were assigned and no views are held.
     */
    @CallSuper
    @Override
    public void unbind() {

    }
}
