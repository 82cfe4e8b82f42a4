/*
 * Adds TAddClassActivity's own bindings on top of BaseClassSelectActivity_ViewBinding. The
 * superclass constructor binds the base fields first, then this one binds joinBtn, sets debouncing
 * click listeners for join, area, school, class and the right button, and reads appealStr. unbind
 * clears this class's field and listeners before calling the superclass unbind.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class TAddClassActivity_ViewBinding extends BaseClassSelectActivity_ViewBinding {
    /**
     * A separate reference from the one the base binding keeps, nulled by this class's unbind.
     */
    private TAddClassActivity target;
    /**
     * The five view fields exist only so unbind can remove their listeners.
     */
    private View joinView;
    private View selectAreaView;
    private View selectSchoolView;
    private View selectClassView;
    private View rightView;

    @UiThread
    public TAddClassActivity_ViewBinding(TAddClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TAddClassActivity_ViewBinding(final TAddClassActivity target, View source) {
        // The superclass binds first, so the base fields that initData uses are set along with
        // this class's own.
        super(target, source);
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; castView throws if the view is
        // not a Button.
        view = Utils.findRequiredView(source, R.id.join_btn, "field 'joinBtn' and method 'onClickJoin'");
        target.joinBtn = Utils.castView(view, R.id.join_btn, "field 'joinBtn'", Button.class);
        joinView = view;
        // Join clicks are debounced here and also pass through checkClick in onClickJoin.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickJoin(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_area_btn, "method 'onSelectArea'");
        selectAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectArea(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_school_btn, "method 'onSelectSchool'");
        selectSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectSchool(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_class_btn, "method 'onSelectClass'");
        selectClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectClass(v);
            }
        });
        // The right button's clicks go to the appeal handler.
        view = Utils.findRequiredView(source, R.id.right_btn, "method 'onClickAppeal'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAppeal(v);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // This fills the @BindString field that initData(Bundle) uses to set the right-hand label.
        target.appealStr = res.getString(R.string.appeal_btn);
    }

    @Override
    public void unbind() {
        TAddClassActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, before the superclass unbind runs again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.joinBtn = null;
        // Each listener is removed so the views no longer keep the captured target.
        joinView.setOnClickListener(null);
        joinView = null;
        selectAreaView.setOnClickListener(null);
        selectAreaView = null;
        selectSchoolView.setOnClickListener(null);
        selectSchoolView = null;
        selectClassView.setOnClickListener(null);
        selectClassView = null;
        rightView.setOnClickListener(null);
        rightView = null;

        // The base bindings are cleared last, once this class's own references are gone.
        super.unbind();
    }
}
