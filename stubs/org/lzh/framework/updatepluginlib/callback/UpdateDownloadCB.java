// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): receives the download's start, progress, end and error.
package org.lzh.framework.updatepluginlib.callback;

import java.io.File;

public interface UpdateDownloadCB {
    void onUpdateStart();

    void onUpdateComplete(File file);

    void onUpdateProgress(long current, long total);

    void onUpdateError(Throwable t);
}
