/*
 * Shows and edits the account rows through UserInfoPresenter2. Taps open a dialog or route to an
 * editor, and onResume reloads the user info. The presenter writes each row back through the View2
 * callbacks. The avatar passes through up to three started activities, keyed by REQUEST_CAMERA,
 * REQUEST_ALBUM and REQUEST_CROP. onActivityResult feeds each result to the next presenter step,
 * and photoPath and cropPath are the files shared between those steps.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.factory.mine.UserAccountModule;
import com.brivator.bican.di2.DaggerUserAccountComponent;
import com.brivator.bican.mvp.contract2.AvatarUploadContract;
import com.brivator.bican.mvp.presenter3.UserInfoPresenter2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.tools.ClickUtils;

/**
 * The signed-in user's account: avatar (camera or album, cropped and uploaded), pen name, sex,
 * phone, real name and, for students, the student number. Each row opens its editor.
 */
@Route(path = "/mine/account")
public class UserAccountActivity extends BaseActivity<UserInfoPresenter2> implements AvatarUploadContract.View2 {
    /**
     * These request codes tell onActivityResult which avatar step finished, so the three values
     * must stay distinct.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CROP = 3;

    private CircleImageView avatarIv;
    private TextView penNameTv;
    private TextView sexTv;
    private TextView phoneTv;
    private TextView nameTv;
    private TextView sccTv;
    private TextView roleTv;
    /**
     * This is the camera's file, set in initData and read again when the REQUEST_CAMERA result
     * arrives.
     */
    private String photoPath;
    /**
     * The cropper is told to write here in handleCameraResult, and the REQUEST_CROP branch uploads
     * this file.
     */
    private String cropPath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This builds the Dagger component with this activity as the view of UserAccountModule,
        // which fills mPresenter. Every mPresenter call below depends on it.
        DaggerUserAccountComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new UserAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.account_label));
        avatarIv = findViewById(R.id.avatar_iv);
        penNameTv = findViewById(R.id.pen_name_tv);
        sexTv = findViewById(R.id.sex_tv);
        phoneTv = findViewById(R.id.phone_tv);
        nameTv = findViewById(R.id.name_tv);
        sccTv = findViewById(R.id.scc_tv);
        roleTv = findViewById(R.id.role_tv);
        // This prefers the external cache and falls back to the internal cache when
        // getExternalCacheDir returns null.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The file names are fixed, so each new photo or crop overwrites the previous file.
        photoPath = new File(dir, "avatar_photo.jpg").getPath();
        cropPath = new File(dir, "avatar_crop.jpg").getPath();
        findViewById(R.id.avatar_btn).setOnClickListener(v -> {
            if (ClickUtils.canClick()) {
                CommonDialogs.showPhotoSourceDialog(this, UserAccountActivitySelectListener.create(this));
            }
        });
        findViewById(R.id.sex_btn).setOnClickListener(v -> {
            if (ClickUtils.canClick()) {
                CommonDialogs.showSexSwitchDialog(this, UserAccountActivityTypeListener.create(this));
            }
        });
        // These rows route straight to their editors, and their changes appear through the reload
        // in onResume.
        findViewById(R.id.pen_name_btn).setOnClickListener(v -> AppRouter.openEditPenName());
        findViewById(R.id.phone_btn).setOnClickListener(v -> AppRouter.openPhoneInfo());
        findViewById(R.id.name_btn).setOnClickListener(v -> AppRouter.openPersonInfo());
        findViewById(R.id.scc_container).setOnClickListener(v -> AppRouter.openStudentClassInfo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the editors opened from here change the session user, so the rows are read again
        mPresenter.loadUserInfo();
    }

    /** The photo source picked in the dialog: 0 camera, 1 album, 2 cancel. */
    static void initSelectOptions(UserAccountActivity activity, int which) {
        // Any other value, such as 2 for cancel, falls through and does nothing.
        if (which == 0) {
            // photoPath is passed here, so the later REQUEST_CAMERA branch works on the same file.
            activity.mPresenter.takePhoto(activity.photoPath);
        } else if (which == 1) {
            activity.mPresenter.pickPhoto();
        }
    }

    /** The sex picked in the dialog: 0 male, 1 female; sent as 1 and 2. */
    static void initTypeOptions(UserAccountActivity activity, int which) {
        // For example, which 1 (female) is sent as 2; any value other than 0 also becomes 2.
        activity.mPresenter.updateSex(which == 0 ? 1 : 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step ends the flow here, so no crop or upload follows.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // This branch ignores data and hands the file at photoPath to cropImage with false as
            // the last argument.
            mPresenter.cropImage(Uri.fromFile(new File(photoPath)), photoPath, false);
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            // The last argument is true from API 19 upward; for example, it is false on API 18.
            mPresenter.handleImageResult(this, data.getData(), Build.VERSION.SDK_INT >= 19);
        } else if (requestCode == REQUEST_CROP) {
            // This is the last step, and it uploads the file the cropper wrote at cropPath.
            mPresenter.uploadAvatar(cropPath);
        }
    }

    @Override
    public void launchGallery(Intent intent) {
        // The intent is started under REQUEST_CAMERA, so its result is cropped from photoPath in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void launchCropper(Intent intent) {
        // The intent is started under REQUEST_ALBUM, so a returned Uri goes to handleImageResult.
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void handleCameraResult(Intent intent) {
        // This sets the cropper's output to cropPath before the start, which is where the
        // REQUEST_CROP branch reads it.
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cropPath)));
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    public void showCropResult(Uri resultUri, String croppedFilePath, boolean matchesCurrent) {
        // The values go straight back to the presenter's crop step, unchanged.
        mPresenter.cropImage(resultUri, croppedFilePath, matchesCurrent);
    }

    @Override
    public CircleImageView getAvatarView() {
        // This returns the view found in initData, which is null if called before initData runs.
        return avatarIv;
    }

    /**
     * The following View2 callbacks fill account rows in this order: pen name here, then sex,
     * phone, full name and student number. Go by what each one writes, not by its name.
     */
    @Override
    public void showError(String penName) {
        penNameTv.setText(penName);
    }

    @Override
    public void displayHint(String sex) {
        sexTv.setText(sex);
    }

    @Override
    public void showCropError(String phone) {
        phoneTv.setText(phone);
    }

    @Override
    public void showAvatarFile(String firstName, String lastName) {
        // The two parts are joined with no space and null counts as empty; for example, "A" and
        // null give "A".
        nameTv.setText((firstName == null ? "" : firstName) + (lastName == null ? "" : lastName));
    }

    @Override
    public void showFileError(String scc) {
        sccTv.setText(scc);
    }

    @Override
    public void showUploadProgress(int roleType) {
        // roleType 2 shows teacher and any other value shows student. Only roleType 1 shows the
        // student number row, so 0 reads as student but hides that row.
        roleTv.setText(roleType == 2 ? R.string.role_teacher : R.string.role_student);
        findViewById(R.id.scc_container).setVisibility(roleType == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUploadResult(boolean isSuccess, String message) {
        // A null message becomes empty because showMessage rejects null. The user info reloads
        // whether or not the upload succeeded.
        showMessage(message == null ? "" : message);
        mPresenter.loadUserInfo();
    }

    /**
     * finishPage, requestPermissions and resetAvatar each show one fixed toast: saved, save failed
     * and read failed.
     */
    @Override
    public void finishPage() {
        showMessage(getString(R.string.avatar_saved));
    }

    @Override
    public void requestPermissions() {
        showMessage(getString(R.string.avatar_save_failed));
    }

    @Override
    public void resetAvatar() {
        showMessage(getString(R.string.avatar_read_failed));
    }

    @Override
    public void showNoSdCardError(String message) {
        showMessage(message);
    }

    @Override
    public RxPermissions getPermissions() {
        // Each call builds a new RxPermissions bound to this activity.
        return new RxPermissions(this);
    }

    @Override
    public void showLoading() {
        // mLoadingView comes from the base class and may be null, so show and hide are both
        // guarded.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null, so no toast is shown for a null message.
        checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        // The intent is started through ArmsUtils, not through this activity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
