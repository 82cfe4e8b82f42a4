/*
 * Fills SearchUserAdapter's YELLOW field with the R.color.main_yello colour resolved through
 * ContextCompat. The View-taking constructor just passes that view's context to the Context-taking
 * one.
 */
package com.brivator.bican.mvp.ui.adapter.search;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brivator.bican.R;

@SuppressWarnings("ConstantConditions")
public class SearchUserAdapter_ViewBinding implements Unbinder {

	@Deprecated
	@UiThread
	public SearchUserAdapter_ViewBinding(SearchUserAdapter target, View source) {
		this(target, source.getContext());
	}

	@UiThread
	public SearchUserAdapter_ViewBinding(SearchUserAdapter target, Context context) {
		target.YELLOW = ContextCompat.getColor(context, R.color.main_yello);
	}

	@CallSuper
	@Override
	public void unbind() {

	}
}
