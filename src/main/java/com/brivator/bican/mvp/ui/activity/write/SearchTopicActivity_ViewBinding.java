/*
 * Connects SearchTopicActivity to its layout. It looks up seven views by id into the activity's
 * fields, attaches debounced click handlers from the search icon to clickSearchIcon and from the
 * cancel button to onViewClicked, and loads titleString from resources. unbind() reverses this
 * once, nulling the view fields and detaching both listeners.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;

public class SearchTopicActivity_ViewBinding implements Unbinder {
    private SearchTopicActivity target;

    private View view2131689721;
    private View view2131689722;

    @UiThread
    public SearchTopicActivity_ViewBinding(SearchTopicActivity target) {
        // Resolves every view from the window's decor view, so ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTopicActivity_ViewBinding(final SearchTopicActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the field name in its message if the id is absent or
        // the view has another type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.etKeyWord, "field 'etKeyWord'", ClearEditText.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        // The search icon and cancel button get only click handlers, not fields; both views are
        // kept so unbind() can remove the listeners.
        view = Utils.findRequiredView(source, R.id.imgSearch, "method 'clickSearchIcon'");
        view2131689721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSearchIcon(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancle, "method 'onViewClicked'");
        view2131689722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        // Resources come from the source view's context; titleString is the only resource binding
        // here.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.titleString = res.getString(R.string.check_topic);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTopicActivity target = this.target;
        // Clearing twice throws. titleString is left set, since only the views and listeners are
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.rightBtn = null;
        target.view = null;
        target.recyclerView = null;
        target.etKeyWord = null;
        target.tvNone = null;
        target.layoutNone = null;

        view2131689721.setOnClickListener(null);
        view2131689721 = null;
        view2131689722.setOnClickListener(null);
        view2131689722 = null;
    }
}
