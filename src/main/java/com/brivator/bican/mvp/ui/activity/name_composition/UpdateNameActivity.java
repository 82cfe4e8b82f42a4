/*
 * Screen for submitting an entry with a title, a source, body text and up to three pictures.
 * initData sizes the picture slots and wires the submit button. Tapping a slot opens PhotoPicker
 * with the current selection. onActivityResult copies the returned paths into selectedPhotos, and
 * showPhotos redraws them. Submit checks the source and body, then hands the photos, title, source
 * and HTML body to the injected UploadPostPresenter, which answers through onTopicUploaded.
 */
package com.brivator.bican.mvp.ui.activity.name_composition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.name.di.DaggerUpdateNameComponent;
import com.brivator.bican.di.module.SplashModule;
import com.brivator.bican.mvp.contract.topic.TopicUploadContract;
import com.brivator.bican.mvp.presenter.post.UploadPostPresenter;
import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.iwf.photopicker.PhotoPicker;

/**
 * 上传命题作文
 */

@Route(path = "/name/UpdateNameActivity")
public class UpdateNameActivity extends com.jess.arms.base.BaseActivity<UploadPostPresenter> implements TopicUploadContract.TopicUploadView {

	/**
	 * This limit sets the size of photoViews, the picker's maximum selection and the divisor for
	 * slot width, so all three change together.
	 */
	private static final int MAX_PHOTOS = 3;

	@BindView(R.id.tv_submit)
	TextView mTvSubmit;
	@BindView(R.id.ll_pic_container)
	LinearLayout mLlPicContainer;
	@BindView(R.id.et_name_title)
	EditText mEtNameTitle;
	@BindView(R.id.et_name_from)
	EditText mEtNameFrom;
	@BindView(R.id.et_name_content)
	EditText mEtNameContent;

	/**
	 * Slots are filled by index from the children of mLlPicContainer in initPhotoViews.
	 */
	private ImageView[] photoViews = new ImageView[MAX_PHOTOS];

	/**
	 * Stays null until a slot is tapped or a picker result arrives. If neither has happened, null
	 * is what gets submitted.
	 */
	private ArrayList<String> selectedPhotos;

	@Override
	public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
		// Builds the activity's component from the app component and a SplashModule bound to this
		// activity, then injects into it, which is how mPresenter gets set.
		DaggerUpdateNameComponent.builder()
				.setAppComponent(appComponent)
				.setModule(new SplashModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_update_name;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		initPhotoViews();
		bindSubmitClick();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ToastUtils.showBottomToast(this, message, 0);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		com.jess.arms.utils.ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a RESULT_OK result with request code 233 is read. A null data intent leaves the
		// current selection unchanged.
		if (resultCode == RESULT_OK && requestCode == 233) {
			if (data != null) {
				ArrayList<String> photos =
						data.getStringArrayListExtra("SELECTED_PHOTOS");
				if (selectedPhotos == null) {
					selectedPhotos = new ArrayList<>();
				}
				// The existing list is cleared and refilled in place, so the same instance goes to
				// setSelected the next time a slot is tapped.
				selectedPhotos.clear();
				selectedPhotos.addAll(photos);
				showPhotos(selectedPhotos);
			}
		}
	}

	private void initPhotoViews() {
		for (int i = 0; i < mLlPicContainer.getChildCount(); i++) {
			final ImageView photoView = (ImageView) mLlPicContainer.getChildAt(i);
			// 按屏幕宽度平分3块显示/screen_left_margin
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) photoView.getLayoutParams();
			// Width is the screen width minus four margins, split three ways. For example, a 1080
			// px screen with a 30 px margin gives (1080 - 120) / 3 = 320 px. Height is set equal
			// to it, so each slot is square.
			int width = (int) (DeviceUtils.getScreenWidth(this)
					- getResources().getDimensionPixelOffset(R.dimen.screen_left_margin) * 4)
					/ MAX_PHOTOS;
			params.width = width;
			params.height = width;

			photoViews[i] = photoView;

			photoView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (selectedPhotos == null) {
						selectedPhotos = new ArrayList<>();
					}
					// Every slot opens the same three-column picker, seeded with the current
					// selection.
					PhotoPicker.builder()
							.setPhotoCount(MAX_PHOTOS)
							.setGridColumnCount(3)
							.setSelected(selectedPhotos)
							.start(UpdateNameActivity.this);
				}
			});
		}
	}

	/**
	 * 显示图片,并根据图片多少隐藏加号
	 */
	private void showPhotos(List<String> photos) {

		// The slot at index photos.size() shows the add icon, and slots after it are hidden. For
		// example, with one photo, slot 0 shows the image, slot 1 shows the plus and slot 2 is
		// gone. With three photos, no index equals the size, so no plus is shown.
		for (int i = 0; i < photoViews.length; i++) {
			if (i == photos.size()) {
				photoViews[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				photoViews[i].setImageResource(R.drawable.add);
				photoViews[i].setVisibility(View.VISIBLE);
			} else if (i > photos.size()) {
				//加号后面的imageview被隐藏掉
				photoViews[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				photoViews[i].setImageResource(R.drawable.add);
				photoViews[i].setVisibility(View.GONE);
			}
		}
		// Filled slots load their path with Glide using center crop, replacing any add icon set
		// earlier.
		for (int i = 0; i < photos.size(); i++) {
			String url = photos.get(i);
			photoViews[i].setVisibility(View.VISIBLE);
			Glide.with(this)
					.load(url)
					.apply(new RequestOptions().centerCrop())
					.into(photoViews[i]);
		}
	}

	private void bindSubmitClick() {
		// throttleFirst keeps the first tap and drops any further taps within one second, which
		// avoids duplicate uploads.
		RxView.clicks(mTvSubmit)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						// The source is checked after trimming but submitted as typed. The title
						// is optional and may be sent empty.
						String from = mEtNameFrom.getText().toString();
						if (TextUtils.isEmpty(from.trim())) {
							showMessage("请输入命题来源");
						} else if (TextUtils.isEmpty(mEtNameContent.getText().toString().trim())) {
							showMessage("请输入命题内容");
						} else {
							String title = mEtNameTitle.getText().toString().trim();
							// The body is sent as HTML from Html.toHtml, so spans in the editable
							// text are kept.
							mPresenter.uploadAndPost(
									selectedPhotos,
									title,
									from,
									Html.toHtml(mEtNameContent.getText()));
						}
					}
				});
	}


	@Override
	public void onTopicUploaded(boolean success, String error) {
		// On success the screen closes through onBackPressed. On failure the server error is shown
		// if it is not empty, otherwise a default message.
		if (success) {
			showMessage("上传命题成功");
			onBackPressed();
		} else {
			showMessage(!TextUtils.isEmpty(error) ? error : "上传命题失败");
		}
	}
}
