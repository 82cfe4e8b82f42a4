package framework.update.download;

import android.app.Activity;
import android.net.Uri;

import framework.update.AllowAllUpdateChecker;
import framework.update.ApkFileProvider;
import framework.update.OkHttpFileDownloader;
import framework.update.UpdateUiCreator;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Downloads the apk of a new release, showing its progress, and installs it when done.
 */
public class UpdateInstaller {
    private final Activity activity;
    private final String appUrl;

    public UpdateInstaller(Activity activity, String appUrl) {
        this.activity = activity;
        this.appUrl = appUrl;
    }

    /**
     * Starts the download; a forced release shows the progress in a dialog that cannot be closed.
     */
    public void start() {
        Update update = new Update();
        update.setSuccess(true);
        update.setUpdateUrl(appUrl);
        update.setVersionName(Uri.parse(appUrl).getLastPathSegment());
        update.setForced(true);
        UpdateBuilder.create()
                .downloadWorker(new OkHttpFileDownloader())
                .downloadCreator(new UpdateUiCreator())
                .fileCreator(new ApkFileProvider())
                .strategy(new AllowAllUpdateChecker())
                .download(update);
    }

    public void show() {
        if (!activity.isFinishing()) {
            start();
        }
    }
}
