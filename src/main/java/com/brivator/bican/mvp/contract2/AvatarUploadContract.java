/*
 * Links avatar editing to a model and a view. The model uploads image files, updates or deletes
 * the avatar and returns the current user. The view launches gallery and cropper intents and
 * handles camera results. It reports crop, upload and file results and upload progress, and can
 * reset the avatar. It also supplies its CircleImageView and an RxPermissions instance for
 * permission requests.
 */
package com.brivator.bican.mvp.contract2;

import android.content.Intent;
import android.net.Uri;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.List;

public interface AvatarUploadContract {
    interface Model extends IModel{
        Observable<BaseJson> updateAvatar(String avatar);
        Observable<BaseJson<UpLoadFileEntity>> uploadAvatarFiles(List<String> images);
        Observable<BaseJson> deleteAvatar(int userId);
        /**
         * Returns the user directly rather than as an Observable, so it can be read without
         * subscribing.
         */
        UserMessage getCurrentUser();
    }

    interface View2 extends IView{
        void showUploadProgress(int progress);
        void showFileError(String errorMessage);
        CircleImageView getAvatarView();
        void finishPage();
        void showError(String errorMessage);
        void launchGallery(Intent intent);
        void launchCropper(Intent intent);
        void handleCameraResult(Intent intent);
        void showCropResult(Uri resultUri, String croppedFilePath,boolean matchesCurrent);
        void showUploadResult(boolean isSuccess,String message);
        void showCropError(String errorMessage);
        void resetAvatar();
        void showAvatarFile(String filePath, String imageUrl);
        void requestPermissions();
        /**
         * Gives the caller the view's RxPermissions instance, through which runtime permission
         * requests are made.
         */
        RxPermissions getPermissions();
        void displayHint(String errorMessage);
        void showNoSdCardError(String message);
    }
}
