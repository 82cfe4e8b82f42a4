/*
 * Shows download progress in the system notification bar instead of a dialog. create hands back a
 * fresh progress callback for each download. That callback posts a notification when the download
 * starts, updates the bar only when the whole percent rises, and removes the notification on
 * completion or error. One builder is kept and rebuilt on every post, so each update replaces the
 * same notification.
 */
package framework.update;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.brivator.bican.R;

import java.io.File;
import java.util.UUID;

import org.lzh.framework.updatepluginlib.creator.DownloadCreator;

/**
 * 使用系统通知栏显示更新进度
 */

public class NotificationUpdateUi implements DownloadCreator {
    /**
     * 创建新的通知更新界面显示
     * @param updateInfo 当前更新信息
     * @param activity 显示的Activity容器
     * @return 返回更新显示的接口对象
     */
    @Override
    public org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB create(org.lzh.framework.updatepluginlib.model.Update updateInfo, Activity activity) {
        return new NotificationProgress(activity);
    }

    /**
     * Holds the builder, the manager and the id for one download; progress remembers the last
     * percent shown so that equal values are not posted again.
     */
    private static class NotificationProgress implements org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB {

        int progress;

        NotificationManager mNotifyManager;

        NotificationCompat.Builder mBuilder;
        int notifictionId;

        /**
         * Each instance gets a random notification id, so separate downloads do not replace each
         * other's notification.
         */
        NotificationProgress(Activity activity){
            mNotifyManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(activity);
            // The bar starts at 0 of 100, shows no timestamp and is not auto-cancelled; later
            // notify calls build from this same builder.
            mBuilder.setProgress(100, 0, false)
                    .setSmallIcon(R.mipmap.notification_icon)
                    .setTicker("下载笔参app")
                    .setSubText("升级")
                    .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(false)
                    .setShowWhen(false)
                    .setContentText("下载中...")
                    .build();
            //生成随机NotifyId
            notifictionId= Math.abs(UUID.randomUUID().hashCode());
        }
        @Override
        public void onUpdateStart() {
            mNotifyManager.notify(notifictionId,mBuilder.build());

        }

        @Override
        public void onUpdateComplete(File file) {
            mNotifyManager.cancel(notifictionId);
        }

        @Override
        public void onUpdateProgress(long current, long total) {

            // The percent comes from bytes, so 2,500,000 of 10,000,000 gives 25.
            int p = (int)((float)current * 1.0f / (float)total * 100.0f);
            // Only a higher percent is posted again, which keeps it to about 100 notify calls per
            // download.
            if (progress < p) {
                progress = p;
                mBuilder.setProgress(100, p,false);
                mNotifyManager.notify(notifictionId,mBuilder.build());
            }

        }

        @Override
        public void onUpdateError(Throwable t) {
            mNotifyManager.cancel(notifictionId);
        }
    }

}
