// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): names the file the package is downloaded to.
package org.lzh.framework.updatepluginlib.creator;

import java.io.File;

public interface ApkFileCreator {
    File create(String versionName);
}
