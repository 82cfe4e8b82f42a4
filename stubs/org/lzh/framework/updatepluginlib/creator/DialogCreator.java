// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): builds the dialog that offers an update, and passes
// the user's answer back to the UpdateBuilder that showed it.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DialogCreator {
    private UpdateBuilder builder;

    public abstract Dialog create(Update update, Activity activity);

    public void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    /** The user accepted: download the update. */
    protected void sendDownloadRequest(Update update) {
        if (builder != null) {
            builder.download(update);
        }
    }

    /** The user declined. */
    protected void sendUserCancel() {
        if (builder != null) {
            builder.finish();
        }
    }

    /** The dialog is gone, whatever the answer. */
    protected void sendDialogDismiss() {
        if (builder != null) {
            builder.dialogClosed();
        }
    }
}
