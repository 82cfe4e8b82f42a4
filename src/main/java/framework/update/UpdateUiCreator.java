/*
 * Chooses how download progress is shown: forced updates use the library's default download
 * creator, and all others use the notification bar through NotificationUpdateUi.
 */
package framework.update;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.creator.DownloadCreator;

/**
 * 更新UI创建器
 */

public class UpdateUiCreator implements DownloadCreator {
    @Override
    public org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB create(org.lzh.framework.updatepluginlib.model.Update updateInfo, Activity activity) {
        //选择更新界面的方案
        return updateInfo.isForced()?new org.lzh.framework.updatepluginlib.creator.DefaultDownloadCreator().create(updateInfo, activity):new NotificationUpdateUi().create(updateInfo, activity);
    }

}
