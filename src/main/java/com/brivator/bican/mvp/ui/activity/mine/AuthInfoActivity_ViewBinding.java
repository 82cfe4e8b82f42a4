/*
 * Binds AuthInfoActivity's views and title string, and sends next-button clicks to onClickNext
 * through a debouncing listener. unbind clears every bound view field, detaches that listener, and
 * may run only once.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import framework.widget.ClearEditText;

public class AuthInfoActivity_ViewBinding implements Unbinder {

	private AuthInfoActivity activity;
	private View nextBtnView;

	@UiThread
	public AuthInfoActivity_ViewBinding(AuthInfoActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public AuthInfoActivity_ViewBinding(AuthInfoActivity activity, View view) {
		this.activity = activity;
		activity.tipTv = Utils.findRequiredViewAsType(view, R.id.tip_tv, "field 'tipTv'", TextView.class);
		activity.firstNameTv = Utils.findRequiredViewAsType(view, R.id.first_name_tv, "field 'firstNameTv'", ClearEditText.class);
		activity.lastNameTv = Utils.findRequiredViewAsType(view, R.id.last_name_tv, "field 'lastNameTv'", ClearEditText.class);
		activity.qualificationContainer = Utils.findRequiredView(view, R.id.qualification_container, "field 'qualificationContainer'");
		activity.qualificationTv = Utils.findRequiredViewAsType(view, R.id.qualification_tv, "field 'qualificationTv'", ClearEditText.class);
		activity.penNameTv = Utils.findRequiredViewAsType(view, R.id.pen_name_tv, "field 'penNameTv'", ClearEditText.class);
		activity.penNameTipTv = Utils.findRequiredViewAsType(view, R.id.pen_name_tip_tv, "field 'penNameTipTv'", TextView.class);
		// The button is looked up once and kept in nextBtnView so unbind can remove its listener.
		// The message names both the field and the method that need it.
		View view2 = Utils.findRequiredView(view, R.id.next_btn, "field 'nextBtn' and method 'onClickNext'");
		activity.nextBtn = Utils.castView(view2, R.id.next_btn, "field 'nextBtn'", Button.class);
		nextBtnView = view2;
		// DebouncingOnClickListener drops rapid repeat clicks before they reach onClickNext, on
		// top of the ClickUtils gate inside that method.
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				activity.onClickNext(clicked);
			}
		});
		Context context = view.getContext();
		activity.titleStr = context.getResources().getString(R.string.edit_personal_info_title);
	}

	@Override
	@CallSuper
	public void unbind() {
		AuthInfoActivity activity = this.activity;
		// A second unbind fails here, because activity was cleared by the first.
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;
		activity.tipTv = null;
		activity.firstNameTv = null;
		activity.lastNameTv = null;
		activity.qualificationContainer = null;
		activity.qualificationTv = null;
		activity.penNameTv = null;
		activity.penNameTipTv = null;
		activity.nextBtn = null;

		// Removing the listener drops its captured reference to the activity, which clearing the
		// fields above does not do.
		nextBtnView.setOnClickListener(null);
		nextBtnView = null;
	}

}
