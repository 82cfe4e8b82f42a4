/*
 * Copies a response body into a file in the cache directory and reports the outcome to a
 * DownloadListener. start subscribes to the source on the io scheduler, takes the body's byte
 * stream and writes it to filePath, then switches to the main thread, where completion calls
 * onComplete with the path and an error calls onError with its message. An optional Consumer
 * passed at construction receives the stream after the file has been written. cancel disposes the
 * subscription held from start and reports onCancel.
 */
package framework.download;

import android.text.TextUtils;

import framework.tools.FileUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileDownloader {
  /**
   * Read once when the class loads; every download goes into this one directory.
   */
  private static final String cacheDir =
      FileUtil.getCacheDir();
  private DownloadListener listener;
  private Observable<ResponseBody> source;
  private Consumer<InputStream> consumer;
  private String filePath;
  private Disposable subscription;

  public FileDownloader(Observable<ResponseBody> source, DownloadListener listener, String name) {
    this(source, listener, name, null);
  }

  public FileDownloader(Observable<ResponseBody> source, DownloadListener listener, String name,
      Consumer<InputStream> consumer) {
    this.source = source;
    this.listener = listener;
    this.consumer = consumer;
    // The last segment of name is appended to cacheDir with no separator added: "docs/a.pdf"
    // becomes cacheDir + "a.pdf".
    this.filePath = cacheDir + fileName(name);
  }

  public void start() {
    if (listener != null) {
      // Reported on the caller's thread before anything is subscribed.
      listener.onStart2();
    }
    // Subscribing on the io scheduler keeps the stream conversion and the file copy off the main
    // thread.
    Observable<InputStream> inputStreamObservable = source.subscribeOn(Schedulers.io())
        .map(new Function<ResponseBody, InputStream>() {
          @Override public InputStream apply(ResponseBody responseBody) throws Exception {
            return toStream(responseBody);
          }

          public InputStream toStream(ResponseBody responseBody) {
            return responseBody.byteStream();
          }
        })
        .doOnNext(new Consumer<InputStream>() {
          @Override public void accept(InputStream stream) throws Exception {
            saveStream(stream);
          }

          public void saveStream(InputStream inputStream) throws Exception {
            writeStream(inputStream, filePath);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(new Action() {
          @Override public void run() throws Exception {
            if (listener != null) {
              listener.onComplete(filePath);
            }
          }
        })
        .doOnError(new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            handleError(throwable);
          }

          public void handleError(Throwable throwable) throws Exception {
            if (listener != null) {
              listener.onError(throwable.getMessage());
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread());
    // doOnError above reports failures to the listener. The error callback passed to subscribe
    // only keeps the error from being raised again.
    Consumer<Throwable> onError = new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) throws Exception {
      }
    };
    if (this.consumer == null) {
      // Without a consumer an empty one is subscribed, only to start the chain.
      subscription = inputStreamObservable.subscribe(new Consumer<InputStream>() {
        @Override public void accept(InputStream stream) throws Exception {
        }
      }, onError);
    } else {
      subscription = inputStreamObservable.subscribe(consumer, onError);
    }
  }

  public void cancel() {
    // onCancel is reported even if start was never called or the download already finished.
    if (subscription != null) subscription.dispose();
    if (listener != null) listener.onCancel();
  }

  //save stream to file
  private void writeStream(InputStream inputStream, String fileName) throws IOException {
    File dir = new File(cacheDir);
    // A missing directory that cannot be created fails the copy with an IOException, which reaches
    // onError.
    if (!dir.exists() && !dir.mkdirs()) {
      throw new IOException("cannot new file directory");
    }
    File file = new File(fileName);
    if (file.exists()) {
      file.delete();
    }
    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = new FileOutputStream(file);
      // Copies in 1024-byte chunks; each round writes the ch bytes actually read, and read returns
      // -1 only at end of stream.
      byte[] buf = new byte[1024];
      int ch ;
      while ((ch = inputStream.read(buf)) != -1) {
        fileOutputStream.write(buf, 0, ch);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Rethrown after logging so the failure reaches doOnError and the listener.
      throw e;
    } finally {
      try {
        inputStream.close();
        fileOutputStream.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  //get file name
  private String fileName(String name) {
    // A null or empty name gives an empty file name, so filePath is cacheDir itself.
    if (TextUtils.isEmpty(name)) {
      return "";
    } else {
      // Keeps what follows the last slash: "a/b/c.mp4" gives "c.mp4", and "a/b/" gives "b" because
      // split drops trailing empty strings.
      String[] split = name.split("/");
      return split[(split.length - 1)];
    }
  }
}
