/*
 * ButterKnife binding for FeedBackActivity. It finds the two ClearEditText fields, wires the
 * btnCommit view to onViewClicked through a DebouncingOnClickListener, and loads feedback_label
 * into titleStr. The button is kept in commitButton so unbind can detach its listener. unbind
 * clears the edit fields and the button, and calling it twice throws.
 */
package com.brivator.bican.mvp.ui.activity.mine.setting;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;

/**
 * <p>Title: FeedBackActivity_ViewBinding</p>
 */

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;
    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View commitButton;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;

        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.etDescribe, "field 'etDescribe'", ClearEditText.class);
        target.etYourNumber = Utils.findRequiredViewAsType(source, R.id.etYourNumber, "field 'etYourNumber'", ClearEditText.class);

        View view;
        // The description names the handler, so a layout without btnCommit fails here with an
        // error that says which binding needed it.
        view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onViewClicked'");
        this.commitButton = view;
        // Clicks pass through ButterKnife's debouncing before doClick, and onViewClicked then
        // applies its own ClickUtils.isClickAllowed gate as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        Resources res = source.getContext().getResources();
        target.titleStr = res.getString(R.string.feedback_label);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDescribe = null;
        target.etYourNumber = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // button would otherwise keep holding.
        commitButton.setOnClickListener(null);
        commitButton = null;
    }
}
