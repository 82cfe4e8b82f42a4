// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): downloads the new package and reports progress to an
// UpdateDownloadCB on the main thread.
package org.lzh.framework.updatepluginlib.business;

import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;

import java.io.File;

public abstract class DownloadWorker {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UpdateDownloadCB callback;

    protected abstract void download(String url, File target) throws Exception;

    /** Downloads url into target on a new thread. */
    public void start(final String url, final File target, UpdateDownloadCB cb) {
        this.callback = cb;
        post(() -> { if (callback != null) callback.onUpdateStart(); });
        new Thread(() -> {
            try {
                download(url, target);
            } catch (Throwable t) {
                post(() -> { if (callback != null) callback.onUpdateError(t); });
            }
        }, "update-download").start();
    }

    protected void sendDownloadProgress(final long current, final long total) {
        post(() -> { if (callback != null) callback.onUpdateProgress(current, total); });
    }

    protected void sendDownloadComplete(final File file) {
        post(() -> { if (callback != null) callback.onUpdateComplete(file); });
    }

    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
