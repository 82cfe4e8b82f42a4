// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): says whether to ask the user, show download
// progress and install once downloaded.
package org.lzh.framework.updatepluginlib.strategy;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {
    boolean isShowUpdateDialog(Update update);

    boolean isAutoInstall();

    boolean isShowDownloadDialog(Update update);
}
