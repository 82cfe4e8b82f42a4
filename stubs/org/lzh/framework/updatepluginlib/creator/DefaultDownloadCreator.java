// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): the default download UI, a progress dialog.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.ProgressDialog;

import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;

import java.io.File;

public class DefaultDownloadCreator implements DownloadCreator {
    @Override
    public UpdateDownloadCB create(Update update, Activity activity) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(!update.isForced());
        return new UpdateDownloadCB() {
            @Override
            public void onUpdateStart() {
                dialog.show();
            }

            @Override
            public void onUpdateComplete(File file) {
                SafeDialogOper.safeDismissDialog(dialog);
            }

            @Override
            public void onUpdateProgress(long current, long total) {
                dialog.setProgress(total <= 0 ? 0 : (int) (current * 100 / total));
            }

            @Override
            public void onUpdateError(Throwable t) {
                SafeDialogOper.safeDismissDialog(dialog);
            }
        };
    }
}
