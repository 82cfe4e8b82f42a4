/*
 * Downloads the APK with a blocking OkHttp GET and writes the body into the target file, reporting
 * progress and completion through the base worker. One static client serves every download. A
 * status outside 2xx throws, and the response is closed on every path.
 */
package framework.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OKHttp自定义文件下载
 */

public class OkHttpFileDownloader extends org.lzh.framework.updatepluginlib.business.DownloadWorker {

    /**
     * okhttp网路请求实例
     */
    private static OkHttpClient httpClient=new OkHttpClient();

    @Override
    protected void download(String url, File apkFile) throws Exception {
        Request request=new Request.Builder().url(url).get().build();
        // Any existing file is deleted before the request runs, and the stream below overwrites
        // rather than appends.
        Call call=httpClient.newCall(request);
        //使用同步请求下载文件并且保存的文件中
        apkFile.delete();
        Response response= call.execute();
        try {
        int code = response.code();
        if (code>=200&&code<300){
            // contentLength is -1 when the server sends no length; that value is passed on as the
            // total.
            long len = response.body().contentLength();
            InputStream input=response.body().byteStream();
            OutputStream output=new FileOutputStream(apkFile, false);
            try {
            byte[] buffer=new byte[8192];
            int read;
            int total=0;
            long t1=System.currentTimeMillis();
            while ((read=input.read(buffer))!=-1){
                output.write(buffer,0,read);
                output.flush();
                total+=read;
                // t1 is set only once, so after the first second every buffer read reports
                // progress.
                if (System.currentTimeMillis()-t1>1000){
                    sendDownloadProgress(total,len);
                }
            }
            } finally {
                // The stream is closed before sendDownloadComplete, so every byte is written by
                // the time the file is reported.
                output.close();
            }
            //完成下载
            sendDownloadComplete(apkFile);
        }else{
            throw new RuntimeException("下载失败");
        }
        } finally {
            response.close();
        }
    }
}
