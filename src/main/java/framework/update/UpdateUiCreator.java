package framework.update;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.b.h;

/**
 * 更新UI创建器
 */

public class UpdateUiCreator implements h {
    @Override
    public org.lzh.framework.updatepluginlib.a.e a(org.lzh.framework.updatepluginlib.c.c updateInfo, Activity activity) {
        //选择更新界面的方案
        return updateInfo.a()?new org.lzh.framework.updatepluginlib.b.d().a(updateInfo, activity):new NotificationUpdateUi().a(updateInfo, activity);
    }

}
