/*
 * Displays a fixed placeholder screen: an image and a string resource shown in the layout's two
 * default views. The presenter is injected through a Dagger component, and the loading, data and
 * close callbacks do nothing. initView only inflates the layout. The generated view binding fills
 * the two view fields and DEFAULT_TEXT, and initData then calls showDefaultView. That method
 * writes into those fields, so it works only after binding has run. Messages go to a snackbar and
 * intents are started through ArmsUtils, after a null check on each.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.greateteacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.di.greateteacher.DaggerGreateTeacherFragmentComponent;
import com.brivator.bican.di.module.feed.FeedModule;
import com.brivator.bican.mvp.hottopic.base.HotTopicBaseContract;
import com.brivator.bican.mvp.presenter.detail.EssayDetailPresenter;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class GreateTeacherFragment extends BaseFragment<EssayDetailPresenter> implements HotTopicBaseContract.View2 {
	@BindView(R.id.iv_default_img)
	ImageView		mIvDefaultImg;
	@BindView(R.id.tv_default_text)
	TextView		mTvDefaultText;
	@BindString(R.string.default_view_text)
	String 			DEFAULT_TEXT;

	public static GreateTeacherFragment newInstance() {
		GreateTeacherFragment fragment = new GreateTeacherFragment();
		return fragment;
	}

	@Override
	public void setupFragmentComponent(AppComponent appComponent) {
		// The component gets the app-wide AppComponent and a FeedModule built around this fragment
		// as its view. inject(this) then sets the inherited mPresenter.
		DaggerGreateTeacherFragmentComponent
				//如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.feedModule(new FeedModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_greate_teacher, container, false);
		return view;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		showDefaultView();
	}

	@Override
	public void setData(Object data) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		// A null message throws here and never reaches the snackbar.
		checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		// A null intent throws here, before ArmsUtils is asked to start anything.
		checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {

	}

	/**
	 * Reads the fields set by the generated view binding. If it ran before binding, or after
	 * unbind cleared the views, the view fields would be null and this would throw a
	 * NullPointerException.
	 */
	private void showDefaultView(){
		mIvDefaultImg.setImageResource(R.drawable.no_img);
		mTvDefaultText.setText(DEFAULT_TEXT);
	}

}
