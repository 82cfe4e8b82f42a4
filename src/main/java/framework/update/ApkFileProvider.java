/*
 * Decides where a downloaded APK is saved: a bicanApk folder under external storage, created if
 * missing, with the file name prefixed by bicanApk_.
 */
package framework.update;

import android.os.Environment;

import java.io.File;

/**
 * APK下载文件保存生成的方案
 */

public class ApkFileProvider implements org.lzh.framework.updatepluginlib.creator.ApkFileCreator {
    @Override
    public File create(String fileName) {
        //自定义文件保存的路径
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/bicanApk");
        dir.mkdirs();
        // For a fileName of x.apk the result is bicanApk_x.apk inside that folder; if the folder
        // already exists, mkdirs just returns false and the folder is reused.
        return new File(dir, "bicanApk_" +fileName);
    }
}
