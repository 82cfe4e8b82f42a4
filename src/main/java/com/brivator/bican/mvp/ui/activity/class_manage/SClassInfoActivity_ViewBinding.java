/*
 * Connects SClassInfoActivity's annotated fields and click methods to a view tree. The constructor
 * finds each required view by id, stores it in the target's fields, adds debouncing click
 * listeners that call quitClass and changeClass, and reads the three strings from resources.
 * unbind undoes this: it nulls the target's view fields, removes the two listeners, and marks the
 * binding as cleared so that a second call throws.
 */
package com.brivator.bican.mvp.ui.activity.class_manage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class SClassInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind uses this to detect a repeat call.
     */
    private SClassInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View quitClassView;
    private View rightView;

    @UiThread
    public SClassInfoActivity_ViewBinding(SClassInfoActivity target) {
        // Uses the window's decor view as the root, so the search covers the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SClassInfoActivity_ViewBinding(final SClassInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
        target.classContainer = Utils.findRequiredView(source, R.id.class_container, "field 'classContainer'");
        target.withoutClassContainer = Utils.findRequiredView(source, R.id.without_class_container,
                "field 'withoutClassContainer'");
        target.mSchoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'mSchoolTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.quit_class_btn, "method 'quitClass'");
        quitClassView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that comes right after another,
        // before quitClass applies its own checkClick gate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.quitClass(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn, "method 'changeClass'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeClass(v);
            }
        });

        // The strings come from the root view's context, which is the activity itself when the
        // one-argument constructor is used.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.titleStr = res.getString(R.string.class_label);
        target.changeClassStr = res.getString(R.string.change_class_btn);
        target.joinClassStr = res.getString(R.string.join_class_btn);
    }

    @Override
    @CallSuper
    public void unbind() {
        SClassInfoActivity target = this.target;
        if (target == null) {
            // A second unbind fails here before any field is touched.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.classTv = null;
        target.rightTv = null;
        target.classContainer = null;
        target.withoutClassContainer = null;
        target.mSchoolTv = null;

        // Removing the listeners frees the anonymous classes that capture target.
        quitClassView.setOnClickListener(null);
        quitClassView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
