/*
 * Turns a stored file path into a loadable address. Paths under one of three upload folders are
 * prefixed with SERVER and that folder's context path, and any other path is returned as given.
 */
package framework.network;

import android.text.TextUtils;

import com.jess.arms.http.imageloader.UrlResolver;

/**
 * 将服务器返回的相对上传路径补全为完整地址
 */

public class UploadUrlResolver implements UrlResolver {
    @Override
    public String resolve(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            // Null or empty input returns the literal "img" rather than a server address.
            return "img";
        }

        if (filePath.startsWith("/appUploadFiles")) {
            // filePath keeps its leading slash, so it joins directly after the context prefix with
            // no separator added.
            return com.brivator.bican.app.GlobalConfiguration.SERVER + "/bican_interface" + filePath;
        } else if (filePath.startsWith("/webUploadFiles")) {
            return com.brivator.bican.app.GlobalConfiguration.SERVER + "/bican_web" + filePath;
        } else if (filePath.startsWith("/pcUploadFiles")) {
            return com.brivator.bican.app.GlobalConfiguration.SERVER + "/bican_pc" + filePath;
        } else {
            // Paths that match no folder, such as full URLs, are returned as they are.
            return filePath;
        }
    }
}
