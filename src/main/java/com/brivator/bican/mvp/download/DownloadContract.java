package com.brivator.bican.mvp.download;

import com.jess.arms.c.c;
import com.jess.arms.c.e;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Url;

public interface DownloadContract {

    interface DownloadModel extends c {

        /**
         * fileUrl is passed whole; the raw ResponseBody is returned unparsed.
         */
        Observable<ResponseBody> downloadFile(@Url String fileUrl);
    }

    interface DownloadView extends e {}
}
