/*
 * Update strategy that answers yes to every question the update library asks: it always shows the
 * update dialog, always shows the download dialog and always installs automatically.
 */
package framework.update;

/**
 * 所有判断均返回true的实现
 */

public class AllowAllUpdateChecker implements org.lzh.framework.updatepluginlib.strategy.UpdateStrategy {
    @Override
    public boolean isShowUpdateDialog(org.lzh.framework.updatepluginlib.model.Update updateInfo) {
        return true;
    }

    @Override
    public boolean isAutoInstall() {
        return true;
    }

    @Override
    public boolean isShowDownloadDialog(org.lzh.framework.updatepluginlib.model.Update updateInfo) {
        return true;
    }
}
