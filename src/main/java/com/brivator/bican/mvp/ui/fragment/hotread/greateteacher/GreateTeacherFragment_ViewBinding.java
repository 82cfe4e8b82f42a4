/*
 * Binds the fragment's two default views and its placeholder string. The constructor looks up the
 * views in the inflated source view and reads the string from that view's resources. unbind clears
 * the view references and may be called only once per binding.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.greateteacher;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

public class GreateTeacherFragment_ViewBinding implements Unbinder {
	private GreateTeacherFragment target;

	@UiThread
	public GreateTeacherFragment_ViewBinding(GreateTeacherFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent from the layout or the view has a
		// different type. The quoted field name is used in that error message.
		target.mIvDefaultImg    = Utils.findRequiredViewAsType(source, R.id.iv_default_img, "field 'mIvDefaultImg'", ImageView.class);
		target.mTvDefaultText    = Utils.findRequiredViewAsType(source, R.id.tv_default_text, "field 'mTvDefaultText'", TextView.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		// The string comes from the source view's context, so it follows that context's current
		// configuration.
		target.DEFAULT_TEXT = res.getString(R.string.default_view_text);
	}

	@Override
	@CallSuper
	public void unbind() {
		GreateTeacherFragment target = this.target;
		// target is nulled before the views are cleared, so a second unbind finds null and throws
		// instead of silently passing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only the view fields are cleared; DEFAULT_TEXT keeps its value after unbind.
		target.mIvDefaultImg    = null;
		target.mTvDefaultText    = null;
	}
}
