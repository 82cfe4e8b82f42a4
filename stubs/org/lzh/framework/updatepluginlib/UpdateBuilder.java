// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): one update run. check() asks the server on a
// background thread (UpdateWorker), reads the answer (UpdateParser), lets the UpdateChecker and
// UpdateStrategy decide, offers the update (DialogCreator) and downloads it (DownloadWorker) to the
// file named by ApkFileCreator, showing progress through DownloadCreator; then starts the installer.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.lzh.framework.updatepluginlib.business.DownloadWorker;
import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.creator.ApkFileCreator;
import org.lzh.framework.updatepluginlib.creator.DefaultDownloadCreator;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.creator.DownloadCreator;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateChecker;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

import java.io.File;

public class UpdateBuilder {
    private static final String TAG = "UpdateBuilder";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UpdateWorker checkWorker;
    private DownloadWorker downloadWorker;
    private DialogCreator updateDialogCreator;
    private DownloadCreator downloadCreator = new DefaultDownloadCreator();
    private ApkFileCreator fileCreator;
    private UpdateStrategy strategy;
    private UpdateChecker updateChecker;
    private boolean running;
    private boolean downloading;

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder checkWorker(UpdateWorker worker) {
        this.checkWorker = worker;
        return this;
    }

    public UpdateBuilder downloadWorker(DownloadWorker worker) {
        this.downloadWorker = worker;
        return this;
    }

    public UpdateBuilder updateDialogCreator(DialogCreator creator) {
        this.updateDialogCreator = creator;
        return this;
    }

    public UpdateBuilder downloadCreator(DownloadCreator creator) {
        this.downloadCreator = creator;
        return this;
    }

    public UpdateBuilder fileCreator(ApkFileCreator creator) {
        this.fileCreator = creator;
        return this;
    }

    public UpdateBuilder strategy(UpdateStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public UpdateBuilder updateChecker(UpdateChecker checker) {
        this.updateChecker = checker;
        return this;
    }

    /** Starts a check unless one of this builder's runs is still going. */
    public void check() {
        final UpdateConfig config = UpdateConfig.getConfig();
        if (running) {
            return;
        }
        if (config.url == null || config.parser == null || checkWorker == null) {
            Log.w(TAG, "update check skipped: url, parser or check worker not set");
            return;
        }
        running = true;
        final CheckEntity entity = new CheckEntity(config.method, config.url, config.params);
        new Thread(() -> {
            try {
                final Update update = config.parser.parse(checkWorker.run(entity));
                mainHandler.post(() -> onChecked(update));
            } catch (Throwable t) {
                Log.w(TAG, "update check failed", t);
                mainHandler.post(this::finish);
            }
        }, "update-check").start();
    }

    private void onChecked(Update update) {
        try {
            if (update == null || (updateChecker != null && !updateChecker.check(update))) {
                finish();
                return;
            }
        } catch (Exception e) {
            Log.w(TAG, "update checker failed", e);
            finish();
            return;
        }
        Activity activity = UpdateConfig.getConfig().topActivity();
        if (strategy != null && !strategy.isShowUpdateDialog(update)) {
            download(update);
            return;
        }
        if (activity == null || updateDialogCreator == null) {
            finish();
            return;
        }
        updateDialogCreator.setBuilder(this);
        Dialog dialog = updateDialogCreator.create(update, activity);
        if (dialog == null) {
            finish();
            return;
        }
        dialog.show();
    }

    /** Downloads the update; called when the user accepts it. */
    public void download(final Update update) {
        if (downloadWorker == null || fileCreator == null || update.getUpdateUrl() == null) {
            finish();
            return;
        }
        downloading = true;
        final File target = fileCreator.create(update.getVersionName());
        Activity activity = UpdateConfig.getConfig().topActivity();
        final UpdateDownloadCB ui = activity != null && downloadCreator != null
                && (strategy == null || strategy.isShowDownloadDialog(update))
                ? downloadCreator.create(update, activity) : null;
        downloadWorker.start(update.getUpdateUrl(), target, new UpdateDownloadCB() {
            @Override
            public void onUpdateStart() {
                if (ui != null) ui.onUpdateStart();
            }

            @Override
            public void onUpdateComplete(File file) {
                if (ui != null) ui.onUpdateComplete(file);
                finish();
                if (strategy == null || strategy.isAutoInstall()) {
                    install(file);
                }
            }

            @Override
            public void onUpdateProgress(long current, long total) {
                if (ui != null) ui.onUpdateProgress(current, total);
            }

            @Override
            public void onUpdateError(Throwable t) {
                if (ui != null) ui.onUpdateError(t);
                finish();
            }
        });
    }

    /** Ends this run; a later check() starts a new one. */
    public void finish() {
        running = false;
        downloading = false;
    }

    /** The offer dialog closed; a run without a download ends here. */
    public void dialogClosed() {
        if (!downloading) {
            finish();
        }
    }

    private void install(File file) {
        Activity activity = UpdateConfig.getConfig().topActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
