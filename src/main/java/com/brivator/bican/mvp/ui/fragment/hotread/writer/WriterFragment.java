/*
 * Displays a placeholder image and text. The presenter is injected through a Dagger component
 * built with a DetailModule around this fragment, and the loading, data and close callbacks do
 * nothing. The generated view binding sets the two view fields and DEFAULT_TEXT, and initData then
 * calls showDefaultView, which depends on that binding. Messages are shown in a snackbar and
 * intents are started through ArmsUtils, each after a null check.
 */
package com.brivator.bican.mvp.ui.fragment.hotread.writer;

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
import com.brivator.bican.di.writer.DaggerWriterComponent;
import com.brivator.bican.di.detail.DetailModule;
import com.brivator.bican.mvp.hottopic.extra.HotTopicExtraContract;
import com.brivator.bican.mvp.detail.DetailPresenter;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class WriterFragment extends BaseFragment<DetailPresenter> implements HotTopicExtraContract.View2 {
	@BindView(R.id.iv_default_img)
	ImageView		mIvDefaultImg;
	@BindView(R.id.tv_default_text)
	TextView		mTvDefaultText;
	@BindString(R.string.default_view_text)
	String 			DEFAULT_TEXT;
	public static WriterFragment newInstance() {
		WriterFragment fragment = new WriterFragment();
		return fragment;
	}

	@Override
	public void setupFragmentComponent(AppComponent appComponent) {
		// The AppComponent supplies app-wide objects, and the DetailModule receives this fragment
		// as its view. inject(this) then fills mPresenter.
		DaggerWriterComponent
				//如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.detailModule(new DetailModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_writer, container, false);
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
		// A null message throws here instead of being passed on to the snackbar.
		checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		// A null intent is rejected before ArmsUtils tries to start it.
		checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {

	}
	/**
	 * Uses the bound fields. If it were called before binding or after unbind, the null view
	 * fields would cause a NullPointerException.
	 */
	private void showDefaultView(){
		mIvDefaultImg.setImageResource(R.drawable.no_img);
		mTvDefaultText.setText(DEFAULT_TEXT);
	}
}
