/*
 * Form screen where a teacher submits or edits certification details: a certificate number, an
 * introduction and one certificate photo. When ARouter supplies an existing authInfo, initData
 * pre-fills the fields from it and the submit button sends an update through the presenter;
 * otherwise the button sends a new submission. Photos come from PhotoPicker and return through
 * onActivityResult into selectedPhotos. Together with hasPickedPhotos, that list goes to the
 * presenter with each request. The outcome arrives through the UploadContract.View2 callbacks
 * handleAuthResult and showError.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.component.famous.FamousTeacherDoAuthComponent;
import com.brivator.bican.di.list.ItemModule;
import com.brivator.bican.mvp.famous.UploadContract;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;
import com.brivator.bican.mvp.presenter.famous.TeacherCertificatePresenter;

import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.iwf.photopicker.PhotoPicker;

/**
 *
 * 名师进行 提交认证界面
 */
@Route(path = "/famous/famous_teacher_do_auth")
public class FamousTeacherDoAuthActivity extends BaseActivity<TeacherCertificatePresenter> implements UploadContract.View2 {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    @BindView(R.id.et_input_teacher_num)
    EditText mEtInputTeacherNum;
    @BindView(R.id.iv_update_pic)
    ImageView mIvUpdatePic;
    @BindView(R.id.et_input_teacher_introduce)
    EditText mEtInputTeacherIntroduce;

    /**
     * Null for a first submission. When set, the form edits an existing certification, and that
     * record's id and current image URL go into the update request.
     */
    @Autowired(name = "authInfo")
    FamousTeacherAuthInfoEntity authInfo;

    @BindString(R.string.teacher_auth_success)
    String AUTH_SUCCESS;

    @BindString(R.string.teacher_auth_failure)
    String AUTH_FAILURE;

    /**
     * Paths picked in PhotoPicker. The list stays null until the image is first tapped, so a
     * submit before that passes null to the presenter.
     */
    private ArrayList<String> selectedPhotos;

    /**
     * Becomes true only after a successful pick. It is passed first to updateTeacherCertificate,
     * alongside the old certificate URL and selectedPhotos.
     */
    private boolean hasPickedPhotos = false;

    /**
     * Used as the PhotoPicker photo count, so the picker allows one image.
     */
    private final static int PICK_MODE = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with an ItemModule wrapping this activity, then injects this
        // activity.
        FamousTeacherDoAuthComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_famous_teacher_do_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.famous_teacher_identify);
        setSubmitButtonText();
        initClickEvents();
        fillFormFromAuthInfo();
    }

    @Override
    public void showLoading() {
        if(mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this,message,0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    private void setSubmitButtonText()
    {
        mTvRight.setText(R.string.submit);
    }

    private void initClickEvents()
    {
        // throttleFirst lets the first click through and drops the rest for one second, so a
        // double tap sends one request.
        RxView.clicks(mRightBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                       // Both fields are trimmed, so input made only of whitespace reaches the
                       // presenter as an empty string.
                       String introduce = mEtInputTeacherIntroduce.getText().toString().trim();
                       String num = mEtInputTeacherNum.getText().toString().trim();
                       // With no authInfo this is a new certification. Otherwise the existing
                       // record is updated, and its id is turned into a string by concatenating it
                       // with "".
                       if(authInfo == null)
                       {
                           mPresenter.submitTeacherCertificate(introduce, num, selectedPhotos);
                       }
                       else {
                           mPresenter.updateTeacherCertificate(hasPickedPhotos,
                                   authInfo.getCertifcateId()+"",
                                   introduce,
                                   num,
                                   authInfo.getCertificateUrl(),
                                   selectedPhotos);
                       }
                    }
                });

        RxView.clicks(mIvUpdatePic)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The list is created here, on the first tap. PhotoPicker then gets a list
                        // for marking the current selection, and onActivityResult can later clear
                        // and refill it.
                        if(selectedPhotos == null)
                            selectedPhotos = new ArrayList<>();
                        // Opens the picker in a three-column grid with at most PICK_MODE photos,
                        // pre-selecting what was picked before.
                        PhotoPicker.builder()
                                .setPhotoCount(PICK_MODE)
                                .setGridColumnCount(3)
                                .setSelected(selectedPhotos)
                                .start(FamousTeacherDoAuthActivity.this);
                    }
                });
    }

    @Override
    public void handleAuthResult(boolean isSuccess, String msg)
    {
        if(isSuccess) {
            // On success, the info screen is closed through the app's activity manager, this form
            // finishes, and the info screen is opened again with true.
            showMessage(AUTH_SUCCESS);

            //关闭 查看认证信息的界面
            ((App) getApplication())
                    .getAppComponent()
                    .appManager()
                    .killActivity(ViewFamousTeacherAuthInfoActivity.class);

            killMyself();

            AppRouter.goViewFamousTeacherAuthInfo(true);
        }
        else {
            // An empty or null message falls back to the generic failure string.
            showMessage(TextUtils.isEmpty(msg)?AUTH_FAILURE:msg);
        }
    }

    @Override
    public void showError(String msg)
    {
        showMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data and have request code 0xe9 are handled. The paths are
        // read from the SELECTED_PHOTOS extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 0xe9 && data != null) {
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Clearing before addAll replaces the previous pick rather than appending to it.
            selectedPhotos.clear();
            selectedPhotos.addAll(photos);
            showPhotoPreview(selectedPhotos);
            hasPickedPhotos = true;
        }
    }

    /**
     * 显示上次选择的图片
     */
    private void showPhotoPreview(List<String> selectedPhotos)
    {
        // Only the first path is previewed, centre-cropped into the tap target. An empty list
        // leaves the current image in place.
        if(selectedPhotos != null && !selectedPhotos.isEmpty())
        {
            String path = selectedPhotos.get(0);
            Glide.with(this)
                    .load(path)
                    .apply(new RequestOptions()
                            .centerCrop())
                    .into(mIvUpdatePic);
        }
    }

    private void fillFormFromAuthInfo()
    {
        // Without authInfo the form stays blank. Otherwise the number, the certificate image
        // (through the app image loader) and the introduction are pre-filled.
        if(authInfo != null)
        {
            mEtInputTeacherNum.setText(authInfo.getCertificateNumber());

            //加载名师证书照片
            com.brivator.bican.app.BCApplication.getImageLoader()
                    .loadImage(this, ImageConfigImpl.builder()
                            .url(authInfo.getCertificateUrl())
                            .imageView(mIvUpdatePic)
                            .build());

            mEtInputTeacherIntroduce.setText(authInfo.getIntroduction());
        }
    }
}
