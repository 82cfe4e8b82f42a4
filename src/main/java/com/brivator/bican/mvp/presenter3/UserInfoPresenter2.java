/*
 * Drives a user profile screen. loadUserInfo fills the view from the model's current user,
 * updateSex sends a sex change, and a photo flow goes from camera or gallery through cropping to
 * upload. takePhoto and pickPhoto check for an SD card and a permission before handing an intent
 * to the view. handleImageResult takes a picked image's Uri and, when it resolves to a path,
 * passes it to the view's showCropResult; cropImage builds the crop intent. uploadAvatar shows the
 * chosen file at once, uploads it, stores the returned URL as the avatar, and redraws the profile
 * from the model. The application, image loader and error handler are used throughout and are set
 * to null in onDestroy.
 */
package com.brivator.bican.mvp.presenter3;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.WindowManager;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.app.RoleIconHelper;
import com.brivator.bican.mvp.contract2.AvatarUploadContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.AppUtils;
import framework.tools.FileUriHelper;
import framework.tools.RxUtils;
import framework.tools.TextDateUtils;
import framework.tools.UriPathResolver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class UserInfoPresenter2 extends BasePresenter<AvatarUploadContract.Model, AvatarUploadContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private com.jess.arms.integration.AppManager imageLoader;

    @Inject
    public UserInfoPresenter2(AvatarUploadContract.Model model, AvatarUploadContract.View2 rootView,
                              RxErrorHandler handler, Application application,
                              ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; after the references are cleared, methods that use application,
        // repositoryManager or errorHandler would meet null fields.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * Reads everything from mModel.getCurrentUser() on each call, which is why uploadAvatar can
     * call it again to redraw the screen.
     */
    public void loadUserInfo() {
        RoleIconHelper roleIconHelper = null;
        // 加载用户数据
        UserMessage info = mModel.getCurrentUser();
        // A blank avatar URL skips image loading and leaves the view's current image. Otherwise
        // the placeholder is the level 2 icon, chosen by whether the session user is a teacher.
        if (!TextDateUtils.isBlank(info.getAvatar())) {
            repositoryManager.loadImage(
                    application,
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl
                            .builder()
                            .url(info.getAvatar())
                            .placeholder(roleIconHelper.getIconForLevel(2, UserSession.isTeacher()))
                            .imageView(mRootView.getAvatarView())
                            .build());
        }
        mRootView.showError(info.getNickname("未设置笔名"));
        mRootView.displayHint(info.getSex());
        mRootView.showCropError(TextDateUtils.maskPhoneNumber(info.getMobile()));
        mRootView.showAvatarFile(info.getFirstName(), info.getLastName());
        // Only role type 1 also shows the SCC value, while the role type itself is passed to the
        // view for every user.
        if(info.getRoleType() == 1){
            mRootView.showFileError(info.getSCC());
        }
        mRootView.showUploadProgress(info.getRoleType());
    }

    public void updateSex(final int sex){
        mModel.deleteAvatar(sex)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        handleResult(json);
                    }

                    public void handleResult(@NonNull BaseJson json) {
                        if(json.isSuccess()){
                            // Only a successful response changes the session user: 1 maps to "男"
                            // and any other value, such as 0 or 2, maps to "女".
                            UserSession.getUser().setSex(sex == 1 ? "男" : "女");
                        }
                        // The result and the server message are shown whether or not the change
                        // succeeded.
                        mRootView.showUploadResult(json.isSuccess(), json.getMsg());
                    }
                });
    }

    /**
     * 调用相机拍照
     */
    public void takePhoto(final String path) {
        // 检查SD卡是否存在
        if(!AppUtils.isSdCardAvailable()){
            // With no SD card the no_SD_card string is shown and no permission is requested.
            mRootView.showNoSdCardError(application.getString(R.string.no_SD_card));
            return;
        }
        // The capture intent is built only after the camera permission is granted; a denial does
        // nothing here.
        com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent takePictIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT < 24) {
                    takePictIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                } else {
                    final ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, path);
                    takePictIntent.putExtra(MediaStore.EXTRA_OUTPUT, application.getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
                }
                mRootView.launchGallery(takePictIntent);
            }

            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getPermissions(), errorHandler);
    }

    public void handleImageResult(Activity activity, Uri uri, boolean isKitKat) {
        // Only a non-blank resolved path is passed on to the view; a blank or null one resets the
        // avatar instead.
        String imgPath = UriPathResolver.resolvePath(activity, uri, isKitKat);
        if (!TextDateUtils.isBlank(imgPath)) {
            mRootView.showCropResult(uri, imgPath, isKitKat);
        } else {
            mRootView.resetAvatar();
        }
    }

    /**
     * 请求裁切图片
     */
    public void cropImage(Uri originalUri, String path, boolean isKitKat) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // On API 24 and above with isKitKat set, the source is the file at path turned into a
        // content Uri by FileUriHelper. In every other case the original Uri is cropped.
        if(Build.VERSION.SDK_INT >= 24 && isKitKat) {
            File file = new File(path);
            Uri outUri = FileUriHelper.getUriForFile(application, file);
            intent.setDataAndType(outUri, "image/*");
        } else{
            intent.setDataAndType(originalUri, "image/*");
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));// 输出路径
        intent.putExtra("crop", "true");// 可裁剪
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX , outputY : 裁剪图片宽高
        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The output is a square sized to the shorter screen side. For example, a 1080 x 1920
        // display gives 1080 x 1080, which matches the 1:1 aspect set above.
        intent.putExtra("outputX", Math.min(width, height));
        intent.putExtra("outputY", Math.min(width, height));
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        mRootView.handleCameraResult(intent);
    }

    public void pickPhoto(){
        // 检查SD卡是否存在
        if(!AppUtils.isSdCardAvailable()){
            mRootView.showNoSdCardError(application.getString(R.string.no_SD_card));
            return;
        }
        // Picks from the external images collection; the intent reaches the view's launchCropper
        // only after storage permission is granted, and a denial does nothing.
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.launchCropper(intent);
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, mRootView.getPermissions(), errorHandler);
    }

    /**
     * Shows the local file in the avatar view right away, before the upload result is known.
     */
    private void updateAvatarUrl(String path){
        repositoryManager.loadImage(
                application,
                com.jess.arms.http.imageloader.glide.ImageConfigImpl
                        .builder()
                        .url(path)
                        .imageView(mRootView.getAvatarView())
                        .placeholder(((RoleIconHelper) null).getIconForLevel(2, UserSession.isTeacher()))
                        .build());
    }

    public void uploadAvatar(String path){
        updateAvatarUrl(path);
        // A one-element array lets the anonymous classes below record the upload result, since a
        // captured local variable must be effectively final.
        final UpLoadFileEntity[] avatar = new UpLoadFileEntity[1];
        List<String> files = new ArrayList<>();
        files.add(path);
        // The path list is uploaded first. On success, flatMap chains updateAvatar with the
        // returned URL, so both requests end in the single subscriber below.
        mModel.uploadAvatarFiles(files)
                .compose(RxUtils.<BaseJson<UpLoadFileEntity>>bindToLifecycle(mRootView))
                .flatMap(new Function<BaseJson<UpLoadFileEntity>, ObservableSource<BaseJson>>() {
                    @Override
                    public ObservableSource<BaseJson> apply(BaseJson<UpLoadFileEntity> upLoadFileEntityBaseJson) throws Exception {
                        return handleUploadResult(upLoadFileEntityBaseJson);
                    }

                    public Observable<BaseJson> handleUploadResult(BaseJson<UpLoadFileEntity> result) {
                        Observable<BaseJson> observable = null;
                        if (result.isSuccess()) {
                            UpLoadFileEntity uploadFileEntity = result.getData();
                            avatar[0] = uploadFileEntity;
                            observable = mModel.updateAvatar(avatar[0].getUrl());
                        } else {
                            // A failed upload becomes a locally built BaseJson with status
                            // "100002" and an upload-failed message. The subscriber below then
                            // handles it on the same path as an updateAvatar response.
                            BaseJson json = new BaseJson();
                            json.setStatus("100002");
                            json.setMsg("文件上传失败");
                            observable = Observable.just(json);
                        }
                        return observable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingErrorSubscriber<BaseJson>(application, errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        handleAvatarResult(json);
                    }

                    public void handleAvatarResult(BaseJson json) {
                        if(json.isSuccess()){
                            // Success finishes the page; any failure, whether of the upload or the
                            // avatar update, goes to the view's requestPermissions.
                            mRootView.finishPage();
                        } else{
                            mRootView.requestPermissions();
                        }
                        // avatar[0] is set as soon as the upload succeeds, so the session user
                        // takes the new URL even if updateAvatar then fails. After a failed upload
                        // it stays null and the session avatar is not changed.
                        if(avatar[0] != null) {
                            UserSession.getUser().setAvatar(avatar[0].getUrl());
                        }
                        // The profile is redrawn from the model whatever the outcome.
                        loadUserInfo();
                    }
                });
    }
}
