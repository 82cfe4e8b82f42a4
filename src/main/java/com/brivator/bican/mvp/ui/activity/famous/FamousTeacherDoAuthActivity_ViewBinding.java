/*
 * Fills FamousTeacherDoAuthActivity's five view fields and two string fields from its layout and
 * resources, and clears the view fields again on unbind.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class FamousTeacherDoAuthActivity_ViewBinding implements Unbinder {
    private FamousTeacherDoAuthActivity target;

    @UiThread
    public FamousTeacherDoAuthActivity_ViewBinding(FamousTeacherDoAuthActivity target) {
        // The one-argument form searches the activity's decor view, so every id must already be in
        // the window's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamousTeacherDoAuthActivity_ViewBinding(FamousTeacherDoAuthActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
        target.mEtInputTeacherNum = Utils.findRequiredViewAsType(source, R.id.et_input_teacher_num, "field 'mEtInputTeacherNum'", EditText.class);
        target.mIvUpdatePic = Utils.findRequiredViewAsType(source, R.id.iv_update_pic, "field 'mIvUpdatePic'", ImageView.class);
        target.mEtInputTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.et_input_teacher_introduce, "field 'mEtInputTeacherIntroduce'", EditText.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings are read once, here, so they reflect the configuration in effect at binding
        // time.
        target.AUTH_SUCCESS = res.getString(R.string.teacher_auth_success);
        target.AUTH_FAILURE = res.getString(R.string.teacher_auth_failure);

    }

    @Override
    @CallSuper
    public void unbind() {
        FamousTeacherDoAuthActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the two strings keep their values.
        target.mTvRight = null;
        target.mRightBtn = null;
        target.mEtInputTeacherNum = null;
        target.mIvUpdatePic = null;
        target.mEtInputTeacherIntroduce = null;
    }
}
