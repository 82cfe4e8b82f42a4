/*
 * Object reachable from page JavaScript. Its openImage method receives the image URLs and the
 * tapped index from the script that UrlInterceptWebViewClient injects, copies them into a list and
 * opens AppRouter's photo viewer.
 */
package framework.tools.web;

import timber.log.Timber;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.brivator.bican.app.AppRouter;

import java.util.ArrayList;

public class JsImageBridge {
    private static final String TAG = "JavaScriptInterface";
    private Context context;
    private ArrayList<String> imageList;

    public JsImageBridge(Context c) {
        context = c;
        imageList = new ArrayList<String>();
    }

    /***图片预览**/
    @JavascriptInterface
    public void openImage(String[] imgsurl, int currentPosition) {
        // An empty array or a negative index is ignored; the injected script passes -1 when
        // indexOf finds no match.
        if (null == imgsurl || imgsurl.length <= 0 || currentPosition < 0) {
            return;
        }
        Timber.d(TAG + ":" + imgsurl.toString() + "--->" + currentPosition);//输出调试信息
        //解析图片链接数组
        imageList.clear();
        for (String url : imgsurl) {
            imageList.add(url);
        }
        AppRouter.openPhotoPicker((Activity) context, imageList, currentPosition);
    }
}
