/*
 * Wires TeacherFamousActivity to its layout: it finds six views into fields, attaches click
 * listeners to the search icon and the four action entries, and reads two strings from resources.
 * Each listener forwards to the matching activity method. References to the clicked views are kept
 * so that unbind can detach the listeners. Clicks arrive through DebouncingOnClickListener.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;
import com.youth.banner.Banner;

public class TeacherFamousActivity_ViewBinding implements Unbinder {
    private TeacherFamousActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners. Four of them have no
     * matching field on the activity.
     */
    private View rightSearchView;
    private View identityView;
    private View updateFileView;
    private View submitArticleView;
    private View manageUrlView;

    @UiThread
    public TeacherFamousActivity_ViewBinding(TeacherFamousActivity target) {
        // Looks the ids up from the window's decor view, so every id must already be in the
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherFamousActivity_ViewBinding(final TeacherFamousActivity target, View source) {
        // target is final in the signature so the listeners below can call it. This field holds it
        // only until unbind.
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mImgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'mImgRightSearch'", ImageView.class);
        // right_search is both a field and a click target. It is found once without a type, then
        // cast for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.right_search, "field 'mRightSearch' and method 'rightSearchClick'");
        target.mRightSearch = Utils.castView(view, R.id.right_search, "field 'mRightSearch'", RelativeLayout.class);
        rightSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightSearchClick();
            }
        });
        target.mIdStickynavlayoutIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mIdStickynavlayoutIndicator'", LinearLayout.class);
        target.mIdStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mIdStickynavlayoutViewpager'", FrameLayout.class);
        target.mIdStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'mIdStickynavlayoutTopview'", Banner.class);
        // The four action entries have no field on the activity; only the view is kept here, for
        // unbind.
        identityView = Utils.findRequiredView(source, R.id.ll_teacher_identify, "method 'teacherIdentity'");
        identityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view and is passed on. The activity handlers ignore it and
                // send a fixed type code instead.
                target.teacherIdentity(p0);
            }
        });
        updateFileView = Utils.findRequiredView(source, R.id.ll_teacher_update_file, "method 'teacherUpdate_file'");
        updateFileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.teacherUpdate_file(p0);
            }
        });
        submitArticleView = Utils.findRequiredView(source, R.id.ll_teacher_submit, "method 'teacherSubmitArticle'");
        submitArticleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.teacherSubmitArticle(p0);
            }
        });
        manageUrlView = Utils.findRequiredView(source, R.id.ll_teacher_url_manage, "method 'teacherManageUrl'");
        manageUrlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.teacherManageUrl(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // famousTeacherTip is filled here at binding time, the same way as the failure string.
        target.famousTeacherTip = res.getString(R.string.go_identify_famous_teacher_tip);
        target.GET_AUTH_STATUS_FAILURE = res.getString(R.string.get_auth_status_failure);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherFamousActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the two strings keep their values.
        target.mToolbarTitle = null;
        target.mImgRightSearch = null;
        target.mRightSearch = null;
        target.mIdStickynavlayoutIndicator = null;
        target.mIdStickynavlayoutViewpager = null;
        target.mIdStickynavlayoutTopview = null;

        // Detaching the listeners stops a click that arrives after unbind from calling into the
        // activity.
        rightSearchView.setOnClickListener(null);
        rightSearchView = null;
        identityView.setOnClickListener(null);
        identityView = null;
        updateFileView.setOnClickListener(null);
        updateFileView = null;
        submitArticleView.setOnClickListener(null);
        submitArticleView = null;
        manageUrlView.setOnClickListener(null);
        manageUrlView = null;
    }
}
