package com.brivator.bican.mvp.ui.fragment.hotread.writer;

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

/**
 * Binds the writer fragment's two default views and reads its placeholder string. The views come
 * from the inflated source view and the string from that view's resources. unbind clears the view
 * fields once.
 */
public class WriterFragment_ViewBinding implements Unbinder {
	private WriterFragment target;

	@UiThread
	public WriterFragment_ViewBinding(WriterFragment target, View source) {
		this.target = target;

		// A missing id or a wrong view type makes this throw. The quoted field name appears in
		// that error.
		target.mIvDefaultImg    = Utils.findRequiredViewAsType(source, R.id.iv_default_img, "field 'mIvDefaultImg'", ImageView.class);
		target.mTvDefaultText    = Utils.findRequiredViewAsType(source, R.id.tv_default_text, "field 'mTvDefaultText'", TextView.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		// The string is resolved through the source view's context, so it matches that context's
		// configuration.
		target.DEFAULT_TEXT = res.getString(R.string.default_view_text);
	}

	@Override
	@CallSuper
	public void unbind() {
		WriterFragment target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvDefaultImg    = null;
		// DEFAULT_TEXT is left in place; only the view references are released.
		target.mTvDefaultText    = null;
	}
}
