/*
 * Declares a certificate flow. The model uploads files by path and submits or updates certificate
 * info from a string parameter map, each as an RxJava Observable over BaseJson. The view shows
 * messages, errors and the submit result, which the default onSubmitResult forwards to
 * handleAuthResult.
 */
package com.brivator.bican.mvp.famous;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.UpLoadFileEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface UploadContract {
    interface View2 extends IView {
        void showMessage(final String msg);
        void handleAuthResult(boolean isSuccess, String msg);

        void showError(String msg);

        // the presenter's name for handleAuthResult
        default void onSubmitResult(boolean isSuccess, String msg) {
            handleAuthResult(isSuccess, msg);
        }

    }

    interface Model extends IModel {
        Observable<BaseJson> submitCertificateInfo(HashMap<String,String> params);

        /**
         * One request covers the whole list of paths and is answered by a single UpLoadFileEntity.
         */
        Observable<BaseJson<UpLoadFileEntity>> uploadFiles(List<String> filePaths);

        Observable<BaseJson> updateCertificateInfo(HashMap<String,String> params);

        // the presenter's names for the calls above
        default Observable<BaseJson> submitCertificate(HashMap<String, String> params) {
            return submitCertificateInfo(params);
        }

        default Observable<BaseJson> updateCertificate(HashMap<String, String> params) {
            return updateCertificateInfo(params);
        }
    }
}
