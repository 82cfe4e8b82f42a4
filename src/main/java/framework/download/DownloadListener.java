/*
 * Callbacks FileDownloader uses to report a download's start, end, failure and cancellation.
 */
package framework.download;

public interface DownloadListener {
  void onProgress(int total, int current, int percent);

  void onComplete(String filePath);

  void onError(String msg);

  void onCancel();

  void onStart2();
}
