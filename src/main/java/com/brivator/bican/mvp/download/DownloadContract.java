/*
 * Declares a model whose downloadFile emits the raw OkHttp ResponseBody for a full URL marked with
 * Retrofit's @Url, and a view that adds no methods.
 */
package com.brivator.bican.mvp.download;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Url;

public interface DownloadContract {

    interface DownloadModel extends IModel {

        Observable<ResponseBody> downloadFile(@Url String fileUrl);
    }

    interface DownloadView extends IView {}
}
