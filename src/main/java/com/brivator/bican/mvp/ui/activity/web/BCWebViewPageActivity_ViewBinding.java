/*
 * Binds BCWebViewPageActivity's views with Butter Knife. The constructor finds the WebView,
 * progress bar, toolbar title, share image and share container under the given root, stores them
 * in the activity's fields, and routes debounced clicks on the share container to shareClick.
 * unbind nulls those fields and removes the listener, and each binding can be cleared only once.
 */
package com.brivator.bican.mvp.ui.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.progressbar.RxRoundProgressBar;

public class BCWebViewPageActivity_ViewBinding implements Unbinder {
    private BCWebViewPageActivity activity;
    /**
     * The share view is kept so unbind can remove its listener after the activity's mRightSearch
     * has already been nulled.
     */
    private View shareView;

    @UiThread
    public BCWebViewPageActivity_ViewBinding(BCWebViewPageActivity activity) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required-view lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BCWebViewPageActivity_ViewBinding(final BCWebViewPageActivity activity, View view) {
        this.activity = activity;
        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the message.
        activity.mWeb = Utils.findRequiredViewAsType(view, R.id.web, "field 'mWeb'", WebView.class);
        activity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'mProgressBar'", RxRoundProgressBar.class);
        activity.mToolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        activity.mImgRightSearch = Utils.findRequiredViewAsType(view, R.id.img_right_search, "field 'mImgRightSearch'", ImageView.class);

        // right_search is both a field and a click target, so it is looked up once, then cast and
        // reused for the listener.
        View share = Utils.findRequiredView(view, R.id.right_search, "field 'mRightSearch' and method 'shareClick'");
        activity.mRightSearch = Utils.castView(share, R.id.right_search, "field 'mRightSearch'", RelativeLayout.class);
        shareView = share;
        // Debounced clicks pass the clicked view on to shareClick.
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.shareClick(clickedView);

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BCWebViewPageActivity activity = this.activity;
        // A null activity means the bindings are already cleared, so a second unbind fails here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mWeb = null;
        activity.mProgressBar = null;
        activity.mToolbarTitle = null;
        activity.mImgRightSearch = null;
        activity.mRightSearch = null;

        // Clearing the listener drops the closure's reference to the activity.
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
