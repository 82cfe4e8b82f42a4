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
            return "img";
        }

        if (filePath.startsWith("/appUploadFiles")) {
            return "http://www.api-host.example/bican_interface " + filePath;
        } else if (filePath.startsWith("/webUploadFiles")) {
            return "http://www.api-host.example/bican_web " + filePath;
        } else if (filePath.startsWith("/pcUploadFiles")) {
            return "http://www.api-host.example/bican_pc " + filePath;
        } else {
            return filePath;
        }
    }
}
